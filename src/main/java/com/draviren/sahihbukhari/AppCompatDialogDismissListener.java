/*
 * Click handler that closes the given AppCompat dialog on any tap. onClick never reads the stored
 * Main reference.
 */
package com.draviren.sahihbukhari;

import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class AppCompatDialogDismissListener implements View.OnClickListener
{
    final Main activity;

    final AppCompatDialog dialog;

    AppCompatDialogDismissListener(Main main, AppCompatDialog appcompatdialog)
    {
        activity = main;
        dialog = appcompatdialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
