/*
 * Holds the text row of one search result, setting its font from the DroidNaskh asset and its
 * color from the TEXT_COLOR preference. Each new holder also writes fresh prefs and editor into
 * the adapter, so those adapter fields stay unset until the first row is created.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

final class SearchResultViewHolder extends RecyclerView.ViewHolder
{
    final SearchResultsAdapter adapter;
    public View itemView;
    public TextView textView;
    private Typeface typeface;

    @SuppressLint("CommitPrefEdits")
    public SearchResultViewHolder(SearchResultsAdapter searchresultsadapter, View view)
    {
        super(view);
        adapter = searchresultsadapter;
        itemView = view;
        searchresultsadapter.prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        searchresultsadapter.editor = searchresultsadapter.prefs.edit();
        textView = (TextView)view.findViewById(R.id.textViewListItem);
        try {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DroidNaskh-Regular.ttf");
            textView.setTypeface(typeface);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        String color = searchresultsadapter.prefs.getString("TEXT_COLOR", "Black");
        // The preference defaults to Black. Any value other than Default or Black leaves the
        // layout's own text color.
        if (color.equals("Default"))
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
        else
        if (color.equals("Black"))
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
    }
}
