/*
 * Clears the FIRST_LAUNCH flag in Main's static preferences, then calls Main.onFirstLaunchDone
 * with the activity. apply() writes asynchronously, so the flag may reach disk only after that
 * call.
 */
package com.draviren.sahihbukhari;

import android.content.SharedPreferences;

final class FirstLaunchRunnable implements Runnable
{
    final Main activity;

    FirstLaunchRunnable(Main main)
    {
        activity = main;
    }

    @Override
    public final void run()
    {
        SharedPreferences.Editor editor = Main.prefs.edit();
        editor.putBoolean("FIRST_LAUNCH", false);
        editor.apply();
        Main.onFirstLaunchDone(activity);
    }
}
