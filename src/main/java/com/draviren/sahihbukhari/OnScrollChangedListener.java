/*
 * Callback that receives a scroll view's new and previous scroll offsets.
 */
package com.draviren.sahihbukhari;

public interface OnScrollChangedListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,
            int oldy);
}
