/*
 * Next button of the tutorial: on the last page, index 6, it finishes the tutorial, otherwise it
 * advances the static Tutorial.viewPager by one page. The 6 has to match the seven pages of
 * TutorialPagerAdapter.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.view.View;

final class TutorialNextListener implements View.OnClickListener {
    final Tutorial tutorial;

    TutorialNextListener(@NonNull final Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View v) {
        if (Tutorial.viewPager.getCurrentItem() == 6)
            tutorial.finish();
        else {

            Tutorial.viewPager.setCurrentItem(Tutorial.viewPager.getCurrentItem() + 1);
        }
    }
}
