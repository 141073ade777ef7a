/*
 * Dismiss callback that does nothing when the dialog closes. The Main reference it stores is never
 * read.
 */
package com.draviren.sahihbukhari;

import android.content.DialogInterface;

final class MainDismissListener implements DialogInterface.OnDismissListener
{
    final Main activity;

    MainDismissListener(Main main)
    {
        activity = main;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface)
    {
    }
}
