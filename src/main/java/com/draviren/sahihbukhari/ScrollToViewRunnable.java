/*
 * Scrolls Main's static scroll view so the given TextView's top edge sits at the top. It needs
 * layout to have run first, so that getTop returns a real position.
 */
package com.draviren.sahihbukhari;

import android.widget.TextView;

final class ScrollToViewRunnable implements Runnable
{
    final TextView v;
    final Main activity;

    ScrollToViewRunnable(Main main, TextView textview)
    {
        activity = main;
        v = textview;
    }

    @Override
    public final void run()
    {
        Main.scrollView.scrollTo(0, v.getTop());
    }
}
