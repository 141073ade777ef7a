/*
 * Handles the rating dialog's Rate button. It opens the store page, then sets dontshowagain so
 * showRateDialog stops prompting, and saves and closes the dialog. The flag is set even when
 * openMarket finds no store app, because that failure is only logged.
 */
package com.draviren.sahihbukhari.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class RateYesListener implements View.OnClickListener {
    final Context context;
    final SharedPreferences.Editor editor;
    final AppCompatDialog dialog;

    RateYesListener(Context context, SharedPreferences.Editor editor, final AppCompatDialog dialog) {
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppRater.openMarket(context);
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            AppRater.savePreferences(editor);
        }
        dialog.dismiss();
    }
}
