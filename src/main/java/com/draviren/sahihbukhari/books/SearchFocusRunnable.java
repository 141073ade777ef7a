/*
 * Shows the soft keyboard for the BookFragment's inputSearch field when run. As a Runnable, it can
 * be posted to run later instead of at once.
 */
package com.draviren.sahihbukhari.books;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class SearchFocusRunnable implements Runnable {
    final BookFragment fragment;

    SearchFocusRunnable(BookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for the keyboard with neither the implicit nor the forced option.
        inputMethodManager.showSoftInput(this.fragment.inputSearch, 0);
    }
}
