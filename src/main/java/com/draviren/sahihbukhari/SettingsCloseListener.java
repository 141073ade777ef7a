/*
 * Click listener that finishes the settings activity, returning to whatever screen lies below it
 * in the task.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.view.View;

final class SettingsCloseListener implements View.OnClickListener {
    final Settings settings;

    SettingsCloseListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.finish();
    }
}
