/*
 * Toggles the shown hadith in the bookmark string that IntentHandler's shared preferences keep
 * under BKMRK_HADITHS, for the star item of the secondary toolbar. HadithLoaderTask creates it
 * after showing a hadith and passes itself, the displayed text and the star item. A click builds
 * the key, then adds or removes it, swaps the icon and shows a toast; only an add also sends an
 * analytics event. It then writes the whole string back. It works through IntentHandler's static
 * preference fields, so those must be set before any click.
 */
package com.draviren.sahihbukhari;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.draviren.sahihbukhari.extras.ToastHelper;

final class FavoriteMenuListener implements Toolbar.OnMenuItemClickListener {
    final HadithLoaderTask loader;
    final String hadithText;
    final MenuItem starItem;

    FavoriteMenuListener(HadithLoaderTask loader, String text, MenuItem item) {
        this.loader = loader;
        this.hadithText = text;
        this.starItem = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_star:
                // A fresh builder on each click keeps text from an earlier click out of the saved
                // value.
                IntentHandler.bookmarkBuilder = new StringBuilder();
                IntentHandler.savedBookmarks = IntentHandler.prefs.getString("BKMRK_HADITHS", "");
                // The key is resourceName, a dash, the text from index 1 up to the first "»", and
                // a comma, so resourceName "b3" and text "«12» …" give "b3-12,". The text must
                // contain "»" after its first character, or substring throws.
                this.loader.activity.hadithKey = this.loader.resourceName + "-" + 
                    this.hadithText.substring(1, this.hadithText.indexOf("»", 0)) + ",";
                
                // Because of the trailing comma, "b3-12," is not found inside "b3-123,".
                IntentHandler.bookmarked = IntentHandler.savedBookmarks.contains(this.loader.activity.hadithKey);
                if (!IntentHandler.bookmarked) {
                    IntentHandler.bookmarkBuilder.append(IntentHandler.savedBookmarks).append(this.loader.activity.hadithKey);
                    this.starItem.setIcon(R.drawable.ic_star_black_24dp);
                    ToastHelper.showToast(
                        this.loader.activity.secondaryToolbar.getContext(),
                        this.loader.activity.secondaryToolbar.getContext().getString(R.string.added_hadith)
                    );
                    IntentHandler.tracker = this.loader.activity.app.getTracker();
                    IntentHandler.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Item Click")
                        .setAction("Favorite Hadith")
                        .setLabel(this.loader.activity.hadithKey)
                        .build());
                } else {
                    // replace drops every copy of the key, so a duplicated entry is removed as
                    // well.
                    IntentHandler.savedBookmarks = IntentHandler.savedBookmarks.replace(this.loader.activity.hadithKey, "");
                    IntentHandler.bookmarkBuilder.append(IntentHandler.savedBookmarks);
                    this.starItem.setIcon(R.drawable.ic_star_border_black_24dp);
                    ToastHelper.showToast(
                        this.loader.activity.secondaryToolbar.getContext(),
                        this.loader.activity.secondaryToolbar.getContext().getString(R.string.removed_hadith)
                    );
                }
                
                // Both branches leave the complete new string in the builder, so this one write
                // covers both adding and removing.
                IntentHandler.prefsEditor.putString("BKMRK_HADITHS", IntentHandler.bookmarkBuilder.toString());
                IntentHandler.prefsEditor.apply();
                return true;
            default:
                return false;
        }
    }
}
