/*
 * Spinner adapter for the search mode that inflates its own rows. The closed spinner shows
 * search.spinner_options and the drop-down shows search.spinnerOptionsCopy, each indexed by
 * position.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

final class SearchSpinnerAdapter extends ArrayAdapter
{
    final Search search;

    /**
     * The items array passed to super sets getCount, so both of Search's arrays must be at least
     * that long, or a position will index past their end.
     */
    public SearchSpinnerAdapter(Search searchActivity, Context context, String items[])
    {
        super(context, R.layout.spinner_item, items);
        search = searchActivity;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewgroup)
    {
        // A fresh view is inflated on every call and the recycled view is ignored. Both layouts
        // need a TextView with android.R.id.text1.
        view = search.getLayoutInflater().inflate(R.layout.spinner_dropdown_item, viewgroup, false);
        ((TextView)view.findViewById(android.R.id.text1)).setText(search.spinnerOptionsCopy[position]);
        return view;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewgroup)
    {
        // The recycled view is ignored here too, and a new row is inflated on each call.
        view = search.getLayoutInflater().inflate(R.layout.spinner_item, viewgroup, false);
        ((TextView)view.findViewById(android.R.id.text1)).setText(search.spinner_options[position]);
        return view;
    }
}
