// Stand-in for outside code not available here: Google Play Services Analytics
// (com.google.android.gms.analytics.Tracker). Hits are only logged, never sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void send(Map<String, String> params) {
        Log.d("Tracker", "hit (config " + configResId + "): " + params);
    }
}
