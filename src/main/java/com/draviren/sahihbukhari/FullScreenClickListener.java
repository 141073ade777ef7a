/*
 * Preference click handler for the full screen setting. It sends an "Item Click" analytics event
 * through the settings screen's tracker, calls Settings.onResume directly, and returns true to
 * mark the click as handled.
 */
package com.draviren.sahihbukhari;

import android.preference.Preference;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;

final class FullScreenClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    FullScreenClickListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        settings.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Item Click")
                .setAction("Settings Full Screen")
                .build());
        settings.onResume();
        return true;
    }
}
