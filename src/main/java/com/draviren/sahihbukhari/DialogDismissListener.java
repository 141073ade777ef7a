/*
 * Click handler that dismisses a plain platform dialog. onClick stores a Main reference but never
 * reads it.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener
{
    final Main activity;
    final Dialog dialog;

    DialogDismissListener(Main main, Dialog shownDialog)
    {
        activity = main;
        dialog = shownDialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
