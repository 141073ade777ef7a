/*
 * Posted with a delay by TutorialPageChangeListener while the last page is showing. It hides the
 * page indicator and shows the title area with the how_to_use text; titleText is null-checked, and
 * the visibility changes happen even without it.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.view.View;

final class ShowHowToUseRunnable implements Runnable {
    final TutorialPageChangeListener pageListener;

    ShowHowToUseRunnable(@NonNull final TutorialPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void run() {
        pageListener.tutorial.indicatorLayout.setVisibility(View.INVISIBLE);
        pageListener.tutorial.titleLayout.setVisibility(View.VISIBLE);
        if (pageListener.tutorial.titleText != null)
            pageListener.tutorial.titleText.setText(R.string.how_to_use);
    }
}
