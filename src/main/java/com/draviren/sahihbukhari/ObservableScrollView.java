/*
 * Extends ScrollView so that one listener, set with setOnScrollChangedListener, hears each scroll
 * change after ScrollView has handled it. With no listener set, scrolling behaves as in a plain
 * ScrollView.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its OnScrollChangedListener.
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Holds one listener; setting a new one replaces the old, and null stops the reports.
     */
    private OnScrollChangedListener scrollListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first, so the listener sees the view already at its new scroll position.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
