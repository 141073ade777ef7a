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
    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        boolean flag;
        // Enter key pressed down
        if(keyevent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_ENTER)
            flag = false;
        else {
            search.submitSearch();
            // Only the Enter press is consumed; the release and all other keys pass through.
            flag = true;
        }
        return flag;
    }
}
