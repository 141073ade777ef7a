/*
 * When the language preference changes, sends an analytics event and starts Main with
 * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing Main. It then finishes the
 * settings screen.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.preference.Preference;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;

final class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    final Settings settings;

    LanguageChangeListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        settings.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Item Click")
                .setAction("Settings Change Language")
                .build());
        Intent i = new Intent(settings, Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        settings.startActivity(i);
        settings.finish();
        // Returning true lets the preference store newValue.
        return true;
    }
}
