/*
 * Flags any preference change it is attached to by setting the static Settings.settingsChanged,
 * and accepts the new value; the flag stays true until some other code assigns it again.
 */
package com.draviren.sahihbukhari;

import android.preference.Preference;
import android.support.annotation.NonNull;

final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {
    final Settings settings;

    SettingsChangeListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Settings.settingsChanged = true;
        return true;
    }
}
