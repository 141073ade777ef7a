/*
 * Finds and shows one hadith for IntentHandler in the two phases of an AsyncTask. In the
 * background it searches the bukhari string array for the first entry that contains activity.link.
 * It then takes the bukhariValues entry at the same index as a string resource name. On the UI
 * thread it cuts the hadith numbered by the data URI's host out of that resource and shows it with
 * its title. It also sets the star icon from the saved bookmarks and installs both toolbar
 * listeners, which read resourceName back through this task. If nothing matched, it only shows a
 * toast.
 */
package com.draviren.sahihbukhari;

import android.os.AsyncTask;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
import android.view.MenuItem;

import com.draviren.sahihbukhari.extras.ToastHelper;

public final class HadithLoaderTask extends AsyncTask {
    String resourceName;
    final IntentHandler activity;

    public HadithLoaderTask(IntentHandler activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] voids) {
        // This runs off the UI thread and sets only resourceName; AsyncTask makes the value
        // visible to onPostExecute.
        String[] entries = this.activity.getResources().getStringArray(R.array.bukhari);
        // Looks for the bukhari entry that contains activity.link. Its position indexes
        // bukhariValues, so both arrays must be the same length and in the same order. If several
        // entries match, the first one wins, as in SearchNumberTask.
        for (String entry : entries) {
            if (entry.indexOf(activity.link) >= 0) {
                // A reference comparison is enough here, because entry is an element of this
                // same array.
                int i = 0;
                while (true) {
                    if (i >= entries.length) {
                        i = -1;
                        break;
                    } else if (entries[i] == entry) {
                        break;
                    } else {
                        i++;
                    }
                }
                resourceName = this.activity.getResources().getStringArray(R.array.bukhariValues)[i];
                break;
            }
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object o) {
        // resourceName stays null when no entry matched, so it also serves as the found flag.
        if (this.resourceName != null) {
            String fullHadithText = this.activity.getString(
                this.activity.getResources().getIdentifier(this.resourceName, "string", this.activity.getPackageName())
            );
            String startMarker = ">«" + this.activity.dataUri.getHost();
            // The host must parse as a decimal integer, and the end marker uses the next number:
            // host "12" gives the markers ">«12" and ">«13".
            String endMarker = ">«" + (Integer.parseInt(String.valueOf(this.activity.dataUri.getHost())) + 1);
            
            // The cut starts 15 characters before the start marker and ends 15 before the end
            // marker, so markers at 200 and 900 give characters 185 to 884. If the end marker is
            // missing, indexOf returns -1, the test fails and the text runs to the end of the
            // resource.
            String hadithText = fullHadithText.indexOf(endMarker) - 15 > 0
                ? fullHadithText.substring(fullHadithText.indexOf(startMarker) - 15, fullHadithText.indexOf(endMarker) - 15)
                : fullHadithText.substring(fullHadithText.indexOf(startMarker) - 15);

            this.activity.bodyView.setText(Html.fromHtml(hadithText));
            IntentHandler.stripUnderlines(this.activity, this.activity.bodyView);
            
            // The title resource has the hadith resource's name with "_ttl" added.
            String titleString = this.activity.getString(
                this.activity.getResources().getIdentifier(this.resourceName + "_ttl", "string", this.activity.getPackageName())
            );
            this.activity.titleView.setText(titleString);
            
            MenuItem bookmarkItem = this.activity.secondaryToolbar.getMenu().findItem(R.id.menu_star);
            String hadithTextStr = String.valueOf(this.activity.bodyView.getText());
            // This key has no resourceName prefix, so the contains check below finds a stored
            // entry whatever its prefix. For example, saved "b3-12," contains "-12,".
            this.activity.hadithKey = "-" + hadithTextStr.substring(1, hadithTextStr.indexOf("»", 0)) + ",";
            IntentHandler.savedBookmarks = IntentHandler.prefs.getString("BKMRK_HADITHS", "");
            
            IntentHandler.bookmarked = IntentHandler.savedBookmarks.contains(this.activity.hadithKey);
            if (!IntentHandler.bookmarked) {
                bookmarkItem.setIcon(R.drawable.ic_star_border_black_24dp);
            } else {
                bookmarkItem.setIcon(R.drawable.ic_star_black_24dp);
            }
            
            // The star listener gets the displayed text, so its key is built from the same string
            // as the one above.
            this.activity.secondaryToolbar.setOnMenuItemClickListener(new FavoriteMenuListener(this, hadithTextStr, bookmarkItem));
            this.activity.shareProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(this.activity.primaryToolbar.getMenu().findItem(R.id.menu_share));
            
            this.activity.primaryToolbar.setOnMenuItemClickListener(new HadithMenuListener(this));
        } else {
            // This is the only feedback when no entry contained the link; nothing is written to
            // the views.
            ToastHelper.showToastAtOffset(this.activity, R.string.no_number, 140);
        }
        super.onPostExecute(o);
    }

    @Override
    protected final void onCancelled() {
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
