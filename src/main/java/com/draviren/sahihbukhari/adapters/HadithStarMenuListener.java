/*
 * Toggles one hadith in the BKMRK_HADITHS bookmark string when the star item of a text row is
 * clicked. HadithAdapter creates one on each bind, with the row's text and star item. A click
 * builds the key, then adds or removes it, swaps the icon and shows a toast; only an add sends an
 * analytics event. The whole string is then saved through HadithAdapter.applyEditor. It reads and
 * writes HadithAdapter's static preference fields, so those must be set first.
 */
package com.draviren.sahihbukhari.adapters;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.extras.ToastHelper;

final class HadithStarMenuListener implements Toolbar.OnMenuItemClickListener {
    final HadithAdapter adapter;
    final MenuItem item;
    final String text;

    HadithStarMenuListener(HadithAdapter adapter, String text, MenuItem item) {
        this.adapter = adapter;
        this.text = text;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_star:
                HadithAdapter.bookmarkBuilder = new StringBuilder();
                HadithAdapter.bookmarks = HadithAdapter.preferences.getString("BKMRK_HADITHS", "");
                // The key is the LASTB_C value, a dash, the text from index 1 to the first "»",
                // and a comma: LASTB_C "5" with "«12» …" gives "5-12,".
                this.adapter.hadithKey = HadithAdapter.preferences.getString("LASTB_C", "") + "-" + 
                    this.text.substring(1, this.text.indexOf("»", 0)) + ",";
                
                HadithAdapter.starred = HadithAdapter.bookmarks.contains(this.adapter.hadithKey);
                if (!HadithAdapter.starred) {
                    // An add puts the key at the end, so "5-3," becomes "5-3,5-12,".
                    HadithAdapter.bookmarkBuilder.append(HadithAdapter.bookmarks).append(this.adapter.hadithKey);
                    this.item.setIcon(R.drawable.ic_star_black_24dp);
                    ToastHelper.showToast(
                        this.adapter.textHolder.toolbar2.getContext(),
                        this.adapter.textHolder.toolbar2.getContext().getString(R.string.added_hadith)
                    );
                    HadithAdapter.tracker = Chapters.app.getTracker();
                    HadithAdapter.tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Item Click")
                        .setAction("Favorite Hadith")
                        .setLabel(this.adapter.hadithKey)
                        .build());
                } else {
                    // replace removes every copy of the key, leaving the other entries in order.
                    HadithAdapter.bookmarks = HadithAdapter.bookmarks.replace(this.adapter.hadithKey, "");
                    HadithAdapter.bookmarkBuilder.append(HadithAdapter.bookmarks);
                    this.item.setIcon(R.drawable.ic_star_border_black_24dp);
                    ToastHelper.showToast(
                        this.adapter.textHolder.toolbar2.getContext(),
                        this.adapter.textHolder.toolbar2.getContext().getString(R.string.removed_hadith)
                    );
                }
                
                HadithAdapter.preferencesEditor.putString("BKMRK_HADITHS", HadithAdapter.bookmarkBuilder.toString());
                HadithAdapter.applyEditor(HadithAdapter.preferencesEditor);
                return true;
            default:
                return false;
        }
    }
}
