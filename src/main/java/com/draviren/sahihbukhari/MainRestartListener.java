/*
 * Preference change listener that returns to Main with FLAG_ACTIVITY_CLEAR_TOP, finishes the
 * settings screen and accepts the new value; unlike LanguageChangeListener, it sends no analytics
 * event.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.preference.Preference;
import android.support.annotation.NonNull;

final class MainRestartListener implements Preference.OnPreferenceChangeListener {
    final Settings settings;

    MainRestartListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Intent i = new Intent(settings, Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        settings.startActivity(i);
        settings.finish();
        return true;
    }
}
