/*
 * Opens Chapters at a bookmarked hadith. POSITION_SKEY gets the first value, FROM_SEARCH_NO is
 * true, and SEARCH_KEY is the number wrapped as «n». That is the same form BookmarkHadithAdapter
 * shows and looks for in the text.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draviren.sahihbukhari.Chapters;

final class SearchResultClickListener implements View.OnClickListener {

    final Context context;
    final DualString hadith;
    final BookmarkHadithAdapter outer;

    SearchResultClickListener(final BookmarkHadithAdapter outerClass, final Context context, final DualString hadith) {
        outer = outerClass;
        this.context = context;
        this.hadith = hadith;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(context, Chapters.class);
        // Reorders an already running Chapters to the front rather than starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("POSITION_SKEY", hadith.first);
        intent.putExtra("FROM_SEARCH_NO", true);
        intent.putExtra("SEARCH_KEY", "«" + hadith.second + "»");
        context.startActivity(intent);
    }
}
