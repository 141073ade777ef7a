/*
 * Drives the tutorial's look as the pager moves. onPageSelected hides the next button on the last
 * page and shows a check mark instead of the back arrow on the first. onPageScrolled blends the
 * background between the current and next page colours by the scroll fraction. It also shows the
 * title area with the start text on page 0 and the page indicator on pages 1 to 5. On page 6 it
 * posts a ShowHowToUseRunnable to the handler with a 500 ms delay.
 */
package com.draviren.sahihbukhari;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

final class TutorialPageChangeListener implements OnPageChangeListener {
    final Tutorial tutorial;
    final Handler handler;
    /**
     * Color resource ids indexed by page; pages 0 to 5 read colors[position], and pages 0 to 4
     * also read colors[position + 1], so the array needs at least six entries.
     */
    final int[] colors;

    TutorialPageChangeListener(@NonNull final Tutorial tutorial, @NonNull final Handler handler, final int[] colors) {
        this.tutorial = tutorial;
        this.handler = handler;
        this.colors = colors;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 6)
            tutorial.nextButton.setVisibility(View.INVISIBLE);
        else
            tutorial.nextButton.setVisibility(View.VISIBLE);
        if (position == 0)
            tutorial.backButton.setImageResource(R.drawable.ic_check_white_24dp);
        else
            tutorial.backButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        int colorUpdate;
        if (position == 6) {
            // Blending lastPageColor with itself gives the same color at any offset, so the
            // background stays fixed on the last page.
            colorUpdate = Tutorial.blendColors(
                    tutorial.lastPageColor,
                    tutorial.lastPageColor, positionOffset);
            // Every scroll callback on page 6 posts another runnable, and each one applies the
            // same visibility and text.
            handler.postDelayed(new ShowHowToUseRunnable(this), 500);

        } else if (position == 5) {
            // The blend runs toward lastPageColor, since page 6 has no entry in colors.
            colorUpdate = Tutorial.blendColors(
                    tutorial.lastPageColor,
                    tutorial.getResources().getColor(colors[position]), positionOffset);
            tutorial.indicatorLayout.setVisibility(View.VISIBLE);
            tutorial.titleLayout.setVisibility(View.INVISIBLE);

        } else if (position == 0) {
            // blendColors gets the next page's color first and the current page's color second,
            // with positionOffset moving from 0 toward 1 as the next page slides in.
            colorUpdate = Tutorial.blendColors(tutorial.getResources().getColor(colors[position + 1]),
                    tutorial.getResources().getColor(colors[position]), positionOffset);
            tutorial.indicatorLayout.setVisibility(View.INVISIBLE);
            if (tutorial.titleText != null) {
                tutorial.titleText.setText(R.string.start);
            }
            tutorial.titleLayout.setVisibility(View.VISIBLE);
        } else {
            colorUpdate = Tutorial.blendColors(tutorial.getResources().getColor(colors[position + 1]),
                    tutorial.getResources().getColor(colors[position]), positionOffset);
            tutorial.indicatorLayout.setVisibility(View.VISIBLE);
            tutorial.titleLayout.setVisibility(View.INVISIBLE);
        }
        // Applied on every scroll callback, so the background follows the drag continuously.
        tutorial.backgroundView.setBackgroundColor(colorUpdate);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
