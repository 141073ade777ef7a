/*
 * Toggles a bookmark card's passage from its toolbar. A GONE view is shown with the passage
 * rendered as HTML and the collapse icon. A VISIBLE view is hidden and gets the expand icon.
 */
package com.draviren.sahihbukhari.adapters;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.draviren.sahihbukhari.R;

final class ExpandMenuItemListener implements Toolbar.OnMenuItemClickListener {

    final TextView textView;
    final String text;
    final MenuItem menuItem;
    final View expandableView;
    final BookmarkHadithAdapter outer;

    ExpandMenuItemListener(final BookmarkHadithAdapter outerClass, final View view, final TextView textView, final String text, final MenuItem menuItem){
        outer = outerClass;
        expandableView = view;
        this.textView = textView;
        this.text = text;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        if (expandableView.getVisibility() == View.GONE) {
            expandableView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(text));
            menuItem.setIcon(R.drawable.ic_expand_less_black_24dp);
        } else if (expandableView.getVisibility() == View.VISIBLE) {
            expandableView.setVisibility(View.GONE);
            menuItem.setIcon(R.drawable.ic_expand_more_black_24dp);
        }
        // INVISIBLE matches neither branch. True is returned in every case, marking the click as
        // handled.
        return true;
    }
}
