/*
 * Reacts to app bar state changes on the About screen. When the bar is fully collapsed it shows
 * the toolbar title and the help menu item, and in the expanded or idle states it hides both.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.View;

final class AboutToolbarListener extends AppBarStateListener {
    final About about;
    final Menu menu;

    AboutToolbarListener(@NonNull final About about, @NonNull final Menu menu) {
        super();
        this.about = about;
        this.menu = menu;
    }

    @Override
    public void onStateChanged(AppBarState state) {
        // The state is compared by its enum name, so only COLLAPSED shows the title; IDLE,
        // reported while the bar is partly scrolled, hides it just as EXPANDED does.
        if (state.name().equals("COLLAPSED")) {
            Log.e("STATE", "collapsed");
            about.toolbarTitle.setVisibility(View.VISIBLE);
            menu.findItem(R.id.menu_help).setVisible(true);
        } else {
            about.toolbarTitle.setVisibility(View.INVISIBLE);
            menu.findItem(R.id.menu_help).setVisible(false);
        }

    }
}
