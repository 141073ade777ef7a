/*
 * Collects pager pages and their tab titles in two parallel lists. addFragment appends to both at
 * once, so index i always refers to a matching fragment and title. Pages should be added before
 * the pager first asks for the count.
 */
package com.draviren.sahihbukhari;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The fragment and its title are appended together; this keeps both lists the same length,
     * which getItem and getPageTitle rely on when they index by position.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public final int getCount() {
        return this.fragments.size();
    }

    public final Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    public final CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
