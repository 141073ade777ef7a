/*
 * Feeds a RecyclerView with bookmarked chapters. Each list element is cast to StringPair. Its
 * second value becomes the row text, and the whole pair goes to a BookmarkChapterClickListener
 * that opens the chapter screen when the row is tapped.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.R;

import java.util.List;

public final class BookmarkChapterAdapter extends RecyclerView.Adapter {

    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    private List chapters;
    /**
     * Overwritten on every bind, so it points at whichever row was bound last rather than at one
     * particular row.
     */
    ListItemViewHolder holder;

    public BookmarkChapterAdapter(List myDataset) {
        chapters = myDataset;
    }

    @Override
    public final int getItemCount() {
        return chapters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        holder = (ListItemViewHolder) viewHolder;

        StringPair chapter = (StringPair) chapters.get(pos);
        // A null element skips binding entirely, so a recycled row keeps the text and click
        // listener of its previous item.
        if (chapter != null) {
            Context context = holder.textView.getContext();

            holder.textView.setText(chapter.second);

            holder.rootView.setOnClickListener(new BookmarkChapterClickListener(this, context, chapter));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reda_bookmark_chapter, parent, false);
        return new ListItemViewHolder(this, view);
    }
}
