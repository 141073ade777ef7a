/*
 * Behaves like TutorialBackListener: on the first page it finishes the tutorial, otherwise it
 * moves Tutorial.viewPager back one page. Because viewPager is static, it acts on whichever pager
 * was stored there last.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.view.View;

final class TutorialPreviousListener implements View.OnClickListener {
    final Tutorial tutorial;

    TutorialPreviousListener(@NonNull final Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View v) {
        if (Tutorial.viewPager.getCurrentItem() == 0)
            tutorial.finish();
        else {
            Tutorial.viewPager.setCurrentItem(Tutorial.viewPager.getCurrentItem() - 1);
        }
    }
}
