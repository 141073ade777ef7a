/*
 * Back button of the tutorial: on the first page it finishes the tutorial, otherwise it moves the
 * static Tutorial.viewPager back one page.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.view.View;

final class TutorialBackListener implements View.OnClickListener {
    final Tutorial tutorial;

    TutorialBackListener(@NonNull final Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View view) {
        if (Tutorial.viewPager.getCurrentItem() == 0)
            tutorial.finish();
        else {
            Tutorial.viewPager.setCurrentItem(Tutorial.viewPager.getCurrentItem() - 1);
        }
    }
}
