package com.draviren.sahihbukhari.extras;

import android.content.Context;
import android.content.pm.PackageManager;

import com.draviren.sahihbukhari.About;

/**
 * State of one update check started from About: the URL, what the server answered and the
 * listener of the update dialog's buttons.
 */
public final class UpdateChecker {
    final About activity;
    public final Context context;
    public String updateUrl;
    int versionCode;
    String content;
    final UpdateClickListener updateListener;

    public UpdateChecker(About activity) {
        this.activity = activity;
        this.context = activity;
        this.updateListener = new UpdateClickListener(this);
    }

    /**
     * The installed versionCode, or 0 when the package can't be read.
     */
    int getCurrentVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
