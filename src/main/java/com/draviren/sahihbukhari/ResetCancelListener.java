/*
 * Click listener for the No button of the reset dialog: it cancels the dialog, so no preferences
 * are cleared, and any cancel listener set on that dialog runs as it would for a back press.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class ResetCancelListener implements View.OnClickListener {
    final ResetAppClickListener owner;
    final AppCompatDialog dialog;

    ResetCancelListener(@NonNull final ResetAppClickListener owner, @NonNull final AppCompatDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
