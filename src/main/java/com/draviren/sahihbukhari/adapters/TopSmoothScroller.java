/*
 * Smooth scroller for RedaLinearLayoutManager. It asks the manager for the direction toward the
 * target position, and when scrolling ends it snaps the target view's top to the list's top.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;

final class TopSmoothScroller extends LinearSmoothScroller {
    final RedaLinearLayoutManager manager;

    public TopSmoothScroller(RedaLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        // LinearLayoutManager computes this vector from where the target position lies relative to
        // the visible rows.
        return this.manager.computeScrollVectorForPosition(position);
    }

    /**
     * The target view's top lines up with the list's top.
     */
    @Override
    protected final int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
