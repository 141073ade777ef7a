package com.draviren.sahihbukhari;

import android.support.v4.view.ViewPager;

/**
 * When the page changes, this ends any search action mode. Under "Default" FAB behaviour it also
 * hides the buttons while dragging and shows them when idle.
 */
final class PageScrollListener implements ViewPager.OnPageChangeListener {

    final ChaptersFragment fragment;

    PageScrollListener(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPageScrollStateChanged(int state) {
        if (Chapters.actionMode != null)
            Chapters.actionMode.finish();
        if (fragment.fabBehavior.equals("Default")) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                fragment.fabUp.hide();
                fragment.fabDown.hide();
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                fragment.fabUp.show();
                fragment.fabDown.show();
            }
        }
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void onPageSelected(int position) {
    }
}
