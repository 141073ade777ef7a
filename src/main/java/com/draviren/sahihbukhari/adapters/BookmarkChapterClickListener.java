/*
 * Opens the Chapters activity for a tapped bookmarked chapter. It passes the pair's first value
 * under POSITION_SKEY and sets FROM_BKMRK to true.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draviren.sahihbukhari.Chapters;

final class BookmarkChapterClickListener implements View.OnClickListener {
    final BookmarkChapterAdapter outer;

    final Context context;
    final StringPair chapter;

    BookmarkChapterClickListener(final BookmarkChapterAdapter outerClass, final Context context, final StringPair chapter){
        outer = outerClass;
        this.context = context;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view){

        Intent intent = new Intent(context, Chapters.class);
        // REORDER_TO_FRONT brings an already running Chapters instance forward instead of stacking
        // a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("POSITION_SKEY", chapter.first);
        intent.putExtra("FROM_BKMRK", true);
        context.startActivity(intent);
    }
}
