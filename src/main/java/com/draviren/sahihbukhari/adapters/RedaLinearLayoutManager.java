/*
 * A LinearLayoutManager whose smoothScrollToPosition uses TopSmoothScroller, so the target row
 * ends with its top at the list's top rather than at whichever edge the default scroller picks.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RedaLinearLayoutManager extends LinearLayoutManager {
    public RedaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(this, recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }
}
