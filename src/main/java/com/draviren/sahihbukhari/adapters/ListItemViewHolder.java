/*
 * Holds one bookmark list row for BookmarkChapterAdapter. It sets the row's font and text colour
 * once, when the holder is created. Each new holder reassigns the adapter's static preferences and
 * editor.
 */
package com.draviren.sahihbukhari.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draviren.sahihbukhari.R;

final class ListItemViewHolder extends RecyclerView.ViewHolder {
    final BookmarkChapterAdapter adapter;
    public View rootView;
    public TextView textView;
    private Typeface typeface;

    @SuppressLint("CommitPrefEdits")
    public ListItemViewHolder(BookmarkChapterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
        BookmarkChapterAdapter.prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        BookmarkChapterAdapter.prefsEditor = BookmarkChapterAdapter.prefs.edit();
        this.textView = (TextView) view.findViewById(R.id.textViewListItem);
        try {
            // If the font asset cannot be loaded, the stack trace is printed and the row keeps the
            // font from its layout.
            this.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DroidNaskh-Regular.ttf");
            this.textView.setTypeface(this.typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // TEXT_COLOR defaults to "Black". Any value other than "Default" or "Black" leaves the
        // colour from the layout.
        String textColor = BookmarkChapterAdapter.prefs.getString("TEXT_COLOR", "Black");
        if (textColor.equals("Default")) {
            this.textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
        } else if (textColor.equals("Black")) {
            this.textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
        }
    }
}
