/*
 * Filters CountryAdapter's rows by text. performFiltering, which Filter runs off the UI thread,
 * returns the whole allItems list for an empty query. Otherwise it returns every item whose
 * lower-cased toString contains the lower-cased query, so "ind" keeps "India". publishResults
 * makes that list the adapter's filteredItems and refills the adapter's own list with it, in
 * order.
 */
package com.draviren.sahihbukhari.adapters;

import android.widget.Filter;

import java.util.ArrayList;

final class CountryFilter extends Filter {
    final CountryAdapter adapter;

    private CountryFilter(CountryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString().toLowerCase();
        FilterResults results = new FilterResults();
        if (query == null || query.length() <= 0) {
            synchronized (this) {
                // The empty case hands back allItems itself, not a copy.
                results.values = this.adapter.allItems;
                results.count = this.adapter.allItems.size();
            }
        } else {
            ArrayList filteredList = new ArrayList();
            int size = this.adapter.allItems.size();
            for (int i = 0; i < size; i++) {
                CountryItem item = (CountryItem) this.adapter.allItems.get(i);
                if (item.toString().toLowerCase().contains(query)) {
                    filteredList.add(item);
                }
            }
            results.count = filteredList.size();
            results.values = filteredList;
        }
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.filteredItems = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
        // clear() empties the adapter's backing list, which is never filteredItems, so the loop
        // below can still refill from it.
        this.adapter.clear();
        int size = this.adapter.filteredItems.size();
        for (int i = 0; i < size; i++) {
            this.adapter.add(this.adapter.filteredItems.get(i));
        }
        this.adapter.notifyDataSetInvalidated();
    }

    CountryFilter(CountryAdapter adapter, byte b) {
        this(adapter);
    }
}
