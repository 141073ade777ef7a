package com.draviren.sahihbukhari.adapters;

import android.widget.TextView;

/**
 * Caches the name TextView of one recycled row.
 */
final class CountryViewHolder {
    final CountryAdapter adapter;
    TextView textView;

    private CountryViewHolder(CountryAdapter adapter1) {
        this.adapter = adapter1;
    }

    CountryViewHolder(CountryAdapter adapter1, byte b) {
        this(adapter1);
    }
}
