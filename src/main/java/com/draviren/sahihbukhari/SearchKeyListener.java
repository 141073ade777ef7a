/*
 * Submits the search when Enter goes down in the field and consumes that event. Other keys and the
 * Enter release return false and pass on, and only the down event submits, so a single press runs
 * one search.
 */
package com.draviren.sahihbukhari;

import android.view.KeyEvent;
import android.view.View;

final class SearchKeyListener implements View.OnKeyListener
{
    final Search search;

    SearchKeyListener(Search searchActivity)
    {
        search = searchActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyevent)
    {
        boolean handled;
        // Enter key pressed down
        if(keyevent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER)
            handled = false;
        else {
            search.submitSearch();
            handled = true;
        }
        return handled;
    }
}
