package com.draviren.sahihbukhari.extras;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

final class UpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateChecker manager;

    UpdateClickListener(UpdateChecker manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // The neutral "Later" button shares this listener and falls to default, doing nothing.
            case DialogInterface.BUTTON_POSITIVE:
                // Falls back to the Play Store page of this app when no update URL is set
                String updateUrl;
                if (manager.updateUrl != null) {
                    updateUrl = manager.updateUrl;
                } else {
                    updateUrl = "market://details?id=" + manager.activity.getApplicationInfo().packageName;
                }
                if (updateUrl != null) {
                    // A malformed URL or a missing handler app is logged, not thrown.
                    try {
                        manager.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                    } catch (Exception e) {
                        Log.e("WVersionManager", "is update url correct?" + e);
                    }
                }
                break;
            default:
        }
    }
}
