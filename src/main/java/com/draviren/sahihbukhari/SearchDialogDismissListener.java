/*
 * Click handler that dismisses the dialog shown from Search. The stored Search reference is not
 * used in onClick.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.view.View;

final class SearchDialogDismissListener implements View.OnClickListener
{
    final Search search;
    final Dialog dialog;

    SearchDialogDismissListener(Search searchActivity, Dialog shownDialog)
    {
        search = searchActivity;
        dialog = shownDialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
