/*
 * Carries out a confirmed reset: it clears the default preferences and the apprater file, closes
 * the dialog, finishes the settings screen and starts Main with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

final class ResetConfirmListener implements View.OnClickListener {
    final ResetAppClickListener owner;
    final SharedPreferences defaultPrefs;
    final SharedPreferences appRaterPrefs;
    final AppCompatDialog dialog;

    ResetConfirmListener(@NonNull final ResetAppClickListener owner, @NonNull final SharedPreferences defaultPrefs,
                         @NonNull final SharedPreferences appRaterPrefs, @NonNull final AppCompatDialog dialog) {
        this.owner = owner;
        this.defaultPrefs = defaultPrefs;
        this.appRaterPrefs = appRaterPrefs;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // code running afterwards in this process already sees them empty.
        defaultPrefs.edit().clear().apply();
        appRaterPrefs.edit().clear().apply();
        dialog.dismiss();
        Intent i = new Intent(owner.settings, Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The settings activity is finished before Main is started; finish only schedules its
        // removal, so startActivity on it still runs.
        owner.settings.finish();
        owner.settings.startActivity(i);
    }
}
