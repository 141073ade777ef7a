/*
 * Opens the static Main.menuDrawer when run; the stored activity is not used.
 */
package com.draviren.sahihbukhari;

final class OpenMenuRunnable implements Runnable
{
    final Main activity;

    OpenMenuRunnable(Main main)
    {
        activity = main;
    }

    @Override
    public final void run()
    {
        Main.menuDrawer.openMenu();
    }
}
