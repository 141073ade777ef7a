/*
 * Supplies the tutorial's seven pages, creating a fresh TutorialFragment whenever the pager asks
 * for a position. As a FragmentStatePagerAdapter it may destroy off-screen pages, keeping only
 * their saved state.
 */
package com.draviren.sahihbukhari;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {
    private final int pageCount = 7;

    public TutorialPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(final int position) {
        return TutorialFragment.newInstance(position);
    }
}
