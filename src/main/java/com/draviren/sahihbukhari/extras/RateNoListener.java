/*
 * Handles the rating dialog's No button. It sets dontshowagain, which makes every later
 * showRateDialog call return without counting or prompting. It also clears remindmelater, resets
 * the count and first-launch time, then saves and closes the dialog.
 */
package com.draviren.sahihbukhari.extras;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class RateNoListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final AppCompatDialog dialog;

    RateNoListener(SharedPreferences.Editor editor, final AppCompatDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.putBoolean("remindmelater", false);

            editor.putLong("date_firstlaunch", System.currentTimeMillis());
            editor.putLong("launch_count", 0);
            AppRater.savePreferences(editor);
        }
        dialog.dismiss();
    }
}
