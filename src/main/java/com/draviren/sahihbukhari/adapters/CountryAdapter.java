/*
 * Array adapter for a filterable list of CountryItem rows. The constructor copies the items twice.
 * allItems is the full set that the filter searches, and filteredItems holds the rows that getView
 * reads by position. CountryFilter replaces filteredItems and refills the adapter's own list to
 * match, so getView and getCount stay in step. Each row shows the item's name in Main.appTypeface.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;

import java.util.ArrayList;

public final class CountryAdapter extends ArrayAdapter {
    /**
     * Kept as a separate copy because ArrayAdapter keeps the list it is given and the filter
     * clears that list.
     */
    ArrayList allItems;
    private CountryFilter filter;
    ArrayList filteredItems = new ArrayList();

    public CountryAdapter(Context context, ArrayList items) {
        super(context, R.layout.item_reda_country, items);
        this.filteredItems.addAll(items);
        this.allItems = new ArrayList();
        this.allItems.addAll(items);
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CountryFilter(this, (byte) 0);
        }
        return this.filter;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder holder;
        View view = convertView;
        // A recycled row already carries its holder in its tag, so findViewById runs only for rows
        // that are newly inflated.
        if (view == null) {
            view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_reda_country, null);
            holder = new CountryViewHolder(this, (byte) 0);
            holder.textView = (TextView) view.findViewById(R.id.name);
            view.setTag(holder);
        } else {
            holder = (CountryViewHolder) view.getTag();
        }
        CountryItem item = (CountryItem) this.filteredItems.get(position);
        holder.textView.setText(item.name);
        holder.textView.setTypeface(Main.appTypeface);
        // The negative extra spacing tightens the lines by 4 px.
        holder.textView.setLineSpacing(-4.0f, 1.0f);
        return view;
    }
}
