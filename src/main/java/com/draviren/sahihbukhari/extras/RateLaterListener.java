/*
 * Handles the rating dialog's Later button. It resets the first-launch time and the launch count,
 * sets remindmelater so showRateDialog switches to its remind thresholds, and clears
 * dontshowagain, then saves and closes the dialog.
 */
package com.draviren.sahihbukhari.extras;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class RateLaterListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final AppCompatDialog dialog;

    RateLaterListener(SharedPreferences.Editor editor, final AppCompatDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (editor != null) {
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
            editor.putLong("launch_count", 0);
            editor.putBoolean("remindmelater", true);
            editor.putBoolean("dontshowagain", false);

            AppRater.savePreferences(editor);
        }
        dialog.dismiss();
    }
}
