/*
 * Turns the raw vertical offsets of an AppBarLayout into the three AppBarState values. It calls
 * onStateChanged only when the new state differs from the last one seen, so subclasses get one
 * call per transition rather than one per scroll step.
 */
package com.draviren.sahihbukhari;

import android.support.design.widget.AppBarLayout;

abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset inside the scroll range produces no callback.
     */
    private AppBarState state = AppBarState.IDLE;

    public abstract void onStateChanged(AppBarState state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != AppBarState.EXPANDED)
                onStateChanged(AppBarState.EXPANDED);
            state = AppBarState.EXPANDED;

        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED)
                onStateChanged(AppBarState.COLLAPSED);
            state = AppBarState.COLLAPSED;

        } else {
            if (state != AppBarState.IDLE)
                onStateChanged(AppBarState.IDLE);
            state = AppBarState.IDLE;
        }
    }
}
