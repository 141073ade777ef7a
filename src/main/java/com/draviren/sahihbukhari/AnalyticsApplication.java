/*
 * Lazily creates one shared analytics Tracker from the app_tracker config; getTracker is
 * synchronized, so concurrent first calls build only one.
 */
package com.draviren.sahihbukhari;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {

    private Tracker tracker;

    public final synchronized Tracker getTracker(){
        if(tracker == null){
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        }
        return tracker;
    }
}
