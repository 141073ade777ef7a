/*
 * Looks up a hadith by query on a background thread and then opens it. doInBackground scans the
 * bukhari string array for the first entry that contains search.query and stores that entry's
 * counterpart from bukhariValues in position. onPostExecute runs on the main thread and either
 * starts Chapters with that value and the query as extras or shows the no_number toast. It sends a
 * Found or Not Found analytics event in each case.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;
import com.draviren.sahihbukhari.extras.ToastHelper;

public final class SearchNumberTask extends AsyncTask<Object, Void, String> {
    /**
     * Stays null when nothing matches, and onPostExecute reads null as not found; the task itself
     * returns null, so the result travels in this field instead of the return value.
     */
    String position;
    final Search search;

    public SearchNumberTask(@NonNull final Search search) {
        super();
        this.search = search;
    }

    @Override
    protected String doInBackground(Object... params) {
        String[] hadiths = search.getResources().getStringArray(R.array.bukhari);
        // The value for a matching entry sits at the same index in the values array
        for (String s : hadiths) {
            // An empty query matches every entry, because indexOf("") is 0.
            // The outer loop stops at the first matching entry.
            if (s.indexOf(search.query) >= 0) {
                // The == test finds the slot of s itself, because s is an element of this same
                // array; the matching index is then used for the values lookup.
                for (int i = 0; i < hadiths.length; i++)
                    if (hadiths[i] == s) {
                        // bukhariValues is fetched again here and needs at least as many entries
                        // as bukhari, or this index throws.
                        position = search.getResources().getStringArray(R.array.bukhariValues)[i];
                        break;
                    }
                break;
            }
        }
        return null;
    }

    @Override
    protected void onCancelled() {

    }

    @Override
    protected void onPostExecute(String result) {
        if (position != null) {
            Intent i = new Intent(search, Chapters.class);
            i.putExtra("POSITION_SKEY", position);
            i.putExtra("FROM_SEARCH_NO", true);
            i.putExtra("SEARCH_KEY", search.query);
            search.startActivity(i);
            search.tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Search")
                    .setAction("Number Found")
                    .setLabel(search.query)
                    .build());
        } else {
            ToastHelper.showToastAtOffset(search, R.string.no_number, 140);
            search.tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Search")
                    .setAction("Number Not Found")
                    .setLabel(search.query)
                    .build());
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
