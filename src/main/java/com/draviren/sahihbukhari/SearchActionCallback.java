/*
 * Runs the in-chapter search as an action mode with Next, Previous and Search Tips items.
 * onCreateActionMode posts SearchStartRunnable 200 ms later, which calls nextMatch. nextMatch and
 * previousMatch pick a list position from fragment.matchPages, scroll to it, and post a runnable
 * 20 ms later to highlight the hit once the item is laid out. matchPageIndex indexes matchPages,
 * matchIndex indexes matches on the current page, and currentMatch is the number shown in the
 * title; HighlightMatchRunnable updates all three.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.ActionMode;
import android.text.Html;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import com.draviren.sahihbukhari.adapters.HadithAdapter;

import java.util.ArrayList;

final class SearchActionCallback implements ActionMode.Callback {

    final ChaptersFragment fragment;
    MenuItem previousItem, nextItem, searchTipsItem;
    /**
     * matchIndex starts at -1 so the first increment gives 0; searchOffset 0 means the current
     * page has not been scanned yet.
     */
    int currentMatch, searchOffset, matchPageIndex, matchIndex;
    boolean wrapped;
    ArrayList matches;

    SearchActionCallback(ChaptersFragment fragment) {
        this.fragment = fragment;
        currentMatch = 0;
        searchOffset = 0;
        matchPageIndex = 0;
        matchIndex = -1;
    }

    final void nextMatch() {
        // Wraps around to the first page with a match once the last one is passed
        while (true) {
            // A single hit ends the action mode, yet the code below still scrolls to that hit.
            if (fragment.keywordCount == 1)
                Chapters.actionMode.finish();
            // Past the last page, matchPageIndex and currentMatch are reset to 0 and the loop
            // retries from the first page.
            if (matchPageIndex < fragment.matchPages.size()) {

                fragment.lineHeight = HadithAdapter.getLineHeight();

                fragment.matchPosition = Integer.parseInt((String) fragment.matchPages.get(matchPageIndex));
                // Scrolling only when the page is not already at the top avoids a visible jump
                // between hits on the same page.
                if (fragment.layoutManager.findFirstVisibleItemPosition() != fragment.matchPosition) {
                    fragment.layoutManager.scrollToPositionWithOffset(fragment.matchPosition, 0);
                }
                new Handler().postDelayed(new HighlightMatchRunnable(this), 20L);
                return;
            }
            matchPageIndex = 0;
            currentMatch = 0;
        }
    }

    final void previousMatch() {
        // Stepping back before the first page wraps to the last one, setting currentMatch to
        // keywordCount + 1 and marking wrapped.
        while (matchPageIndex < 0) {
            wrapped = true;
            matchPageIndex = fragment.matchPages.size() - 1;
            currentMatch = fragment.keywordCount + 1;
        }

        fragment.lineHeight = HadithAdapter.getLineHeight();

        fragment.matchPosition = Integer.parseInt((String) fragment.matchPages.get(matchPageIndex));
        if (fragment.layoutManager.findFirstVisibleItemPosition() != fragment.matchPosition) {
            fragment.layoutManager.scrollToPositionWithOffset(fragment.matchPosition, 0);
        }
        new Handler().postDelayed(new MatchScrollRunnable(this), 20L);
    }


    /**
     * Ids 1, 2 and 3 are the ids given to the items in onCreateActionMode.
     */
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                nextMatch();
                return true;
            case 2:
                previousMatch();
                return true;
            case 3:
                final Dialog helpDialog = new Dialog(fragment.getActivity(), R.style.DialogTheme);
                helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                helpDialog.setContentView(R.layout.dialog_about);
                TextView helpContent = (TextView) helpDialog.findViewById(R.id.textviewCh);
                helpContent.setText(Html.fromHtml(fragment.getString(R.string.search_help_am)));
                helpContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                helpContent.setTypeface(Typeface.createFromAsset(fragment.getActivity().getAssets(), "DroidNaskh-Regular.ttf"));
                helpDialog.show();
                return true;
            default:
                return false;
        }
    }

    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // matches must exist before SearchStartRunnable fires, because HighlightMatchRunnable adds
        // to it.
        matches = new ArrayList();
        // Order values 9, 8 and 7 position the three items.
        nextItem = menu.add(1, 1, 9, "Next");
        nextItem.setIcon(R.drawable.ic_arrow_downward_white_24dp);
        MenuItemCompat.setShowAsAction(nextItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        previousItem = menu.add(1, 2, 8, "Previous");
        previousItem.setIcon(R.drawable.ic_arrow_upward_white_24dp);
        MenuItemCompat.setShowAsAction(previousItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        searchTipsItem = menu.add(0, 3, 7, "Search Tips");
        searchTipsItem.setIcon(R.drawable.ic_help_outline_white_24dp);
        MenuItemCompat.setShowAsAction(searchTipsItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The 200 ms delay runs the first nextMatch after the action mode has been set up.
        new Handler().postDelayed(new SearchStartRunnable(this), 200L);
        return true;
    }

    public final void onDestroyActionMode(ActionMode mode) {
        if (fragment.textView != null)
            fragment.textView.selection.clear();
        fragment.searchActive = false;
    }

    /**
     * Returning false reports that the menu was not changed.
     */
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

}
