/*
 * Click listener that dismisses the Dialog passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.View;

final class AboutDismissListener implements View.OnClickListener {
    final About about;
    final Dialog dialog;

    AboutDismissListener(@NonNull final About about, @NonNull final Dialog dialog) {
        this.about = about;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
