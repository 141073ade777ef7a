/*
 * Checks the seven-page tutorial: the order and background colour of its pages, the next and back
 * buttons, when the page indicator shows, and when the tutorial finishes. Tutorial.viewPager is a
 * static field and is read directly. The helpers click a button and then settle the smooth scroll
 * by idling, forcing computeScroll and idling again through MainTest.idle. background reads the
 * colour of backgroundView's ColorDrawable, and icon reads the resource that the back button's
 * drawable was created from.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    static int background(Tutorial t) {
        return ((ColorDrawable) t.backgroundView.getBackground()).getColor();
    }

    // A page move runs as a smooth scroll; the next frame's computeScroll ends it.
    static void tap(View button) {
        button.performClick();
        settle();
    }

    static void settle() {
        MainTest.idle();
        Tutorial.viewPager.computeScroll();
        MainTest.idle();
    }

    static int icon(Tutorial t) {
        return shadowOf(t.backButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextStepsThroughTheSevenPagesAndCloses() {
        Main main = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        MainTest.idle();
        // Main's first launch starts the tutorial, so the intent it started is used to open the
        // tutorial.
        Tutorial t = Robolectric.buildActivity(Tutorial.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        MainTest.idle();
        int[] colors = {R.color.teal_500, R.color.blue_700, R.color.indigo_500,
                R.color.deep_purple_500, R.color.purple_500, R.color.pink_500, R.color.light_green_700};
        // On each page the index matches the loop counter and the background matches colors[page].
        // Next on the last page finishes the tutorial.
        for (int page = 0; page < 7; page++) {
            assertEquals(page, Tutorial.viewPager.getCurrentItem());
            assertEquals(t.getResources().getColor(colors[page]), background(t));
            tap(t.nextButton);
        }
        assertTrue(t.isFinishing());
    }

    @Test
    public void theFirstAndLastPages() {
        Tutorial t = Robolectric.buildActivity(Tutorial.class).setup().visible().get();
        MainTest.idle();
        // On the first page the back button shows a check mark, the indicator is hidden and the
        // title is the start string.
        assertEquals(R.drawable.ic_check_white_24dp, icon(t));
        assertEquals(View.INVISIBLE, t.indicatorLayout.getVisibility());
        assertEquals(t.getString(R.string.start), t.titleText.getText().toString());
        // half way to the second page the colour is half teal, half blue
        Tutorial.viewPager.beginFakeDrag();
        // A negative drag of half the view's width moves halfway toward page 1.
        Tutorial.viewPager.fakeDragBy(-Tutorial.viewPager.getWidth() / 2f);
        assertEquals(0xFF0C86AD, background(t));
        Tutorial.viewPager.endFakeDrag();
        // Ending the drag and settling lands on page 1, where the back button becomes an arrow and
        // the indicator shows; back then returns to page 0.
        settle();
        assertEquals(1, Tutorial.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_arrow_back_white_24dp, icon(t));
        assertEquals(View.VISIBLE, t.indicatorLayout.getVisibility());
        tap(t.backButton);
        assertEquals(0, Tutorial.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_check_white_24dp, icon(t));

        // Jumping straight to the last page hides both the next button and the indicator and shows
        // the how_to_use title; back to page 5 makes both visible again.
        Tutorial.viewPager.setCurrentItem(6, false);
        MainTest.idle();
        assertEquals(View.INVISIBLE, t.nextButton.getVisibility());
        assertEquals(View.INVISIBLE, t.indicatorLayout.getVisibility());
        assertEquals(t.getString(R.string.how_to_use), t.titleText.getText().toString());
        tap(t.backButton);
        assertEquals(5, Tutorial.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, t.nextButton.getVisibility());
        assertEquals(View.VISIBLE, t.indicatorLayout.getVisibility());

        Tutorial.viewPager.setCurrentItem(0, false);
        assertFalse(t.isFinishing());
        // On page 0 the back button is the check mark, and tapping it finishes the tutorial.
        t.backButton.performClick();
        assertTrue(t.isFinishing());
    }
}
