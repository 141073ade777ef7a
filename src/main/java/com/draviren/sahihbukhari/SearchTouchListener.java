/*
 * Shows suggestions on every touch event, including moves and releases, and returns false so the
 * view still handles the touch itself.
 */
package com.draviren.sahihbukhari;

import android.view.MotionEvent;
import android.view.View;

final class SearchTouchListener implements View.OnTouchListener
{
    final Search search;

    SearchTouchListener(Search searchActivity)
    {
        search = searchActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        search.showSuggestions();
        return false;
    }
}
