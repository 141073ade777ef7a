/*
 * Feeds a fixed list of StringPair results to a RecyclerView. Each row shows the pair's second
 * value, and a tap opens Chapters through ResultClickListener with the first value and the query
 * captured when the adapter was built. Rows are inflated from the shared list item layout.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.adapters.StringPair;

import java.util.List;

final class SearchResultsAdapter extends RecyclerView.Adapter
{
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Holds only the most recently bound holder, since each bind overwrites it.
     */
    SearchResultViewHolder holder;
    final Search search;
    // The word that produced this list, kept so that a later search leaves its rows' word as is.
    final String query;
    /**
     * The same list object the caller passed, so later changes to it show only after a notify
     * call.
     */
    private List items;

    public SearchResultsAdapter(Search searchActivity, List list)
    {
        search = searchActivity;
        query = searchActivity.query;
        items = list;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        holder = (SearchResultViewHolder)viewHolder;
        StringPair sp = (StringPair)items.get(position);
        // A null entry skips binding, leaving a recycled row with its old text and click target.
        if(sp != null) {
            Context context = holder.textView.getContext();
            holder.textView.setText(sp.second);
            holder.itemView.setOnClickListener(new ResultClickListener(this, context, sp));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reda_bookmark_chapter, parent, false);
        return new SearchResultViewHolder(this, view);
    }
}
