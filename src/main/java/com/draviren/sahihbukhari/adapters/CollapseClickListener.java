/*
 * Collapses a bookmark card's expanded passage when it is tapped. It hides the view and restores
 * the expand-more icon, so ExpandMenuItemListener's next click shows the passage again.
 */
package com.draviren.sahihbukhari.adapters;

import android.view.MenuItem;
import android.view.View;

import com.draviren.sahihbukhari.R;

final class CollapseClickListener implements View.OnClickListener {

    final View expandableView;
    final MenuItem menuItem;
    final BookmarkHadithAdapter outer;

    CollapseClickListener(final BookmarkHadithAdapter outerClass, final View view, final MenuItem item) {
        outer = outerClass;
        expandableView = view;
        menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        expandableView.setVisibility(View.GONE);
        menuItem.setIcon(R.drawable.ic_expand_more_black_24dp);
    }
}
