/*
 * Holds a row's TextView so that CountryAdapter.getView can take it from the view tag.
 */
package com.draviren.sahihbukhari.adapters;

import android.widget.TextView;

final class CountryViewHolder {
    final CountryAdapter adapter;
    TextView textView;

    private CountryViewHolder(CountryAdapter adapter) {
        this.adapter = adapter;
    }

    CountryViewHolder(CountryAdapter adapter, byte b) {
        this(adapter);
    }
}
