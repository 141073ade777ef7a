/*
 * Filters the BookFragment's list as the search text changes, handing each new text to the data
 * adapter's filter.
 */
package com.draviren.sahihbukhari.books;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final BookFragment fragment;

    SearchTextWatcher(BookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit with the whole current text, not just the changed part. The
        // other two callbacks do nothing.
        this.fragment.dataAdapter.getFilter().filter(s.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
