/*
 * Gives the chapter pager one page per chapter, Chapters.chapterCount in all. Each page is a new
 * ChaptersFragment built for its index, since the state adapter may destroy off-screen page
 * fragments and ask for them again.
 */
package com.draviren.sahihbukhari;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public final class ChaptersPagerAdapter extends FragmentStatePagerAdapter {
    public ChaptersPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final int getCount() {
        return Chapters.chapterCount;
    }

    public final Fragment getItem(int i) {
        return ChaptersFragment.newInstance(i);
    }
}
