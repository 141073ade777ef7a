package com.draviren.sahihbukhari;

import android.view.View;

import com.draviren.sahihbukhari.extras.SelectableTextView;

/**
 * Steps back to the previous search match on the current page, scrolls it into view and selects
 * it. When no earlier match is left, it moves to the previous page.
 */
final class MatchScrollRunnable implements Runnable {
    final SearchActionCallback state;

    MatchScrollRunnable(SearchActionCallback state1) {
        this.state = state1;
    }

    @Override
    public final void run() {
        View firstView = state.fragment.pendingLoad.findViewByPosition(state.fragment.positionName);
        // Position 0 is the title row (txtTitle) and other positions are body rows (txtName). The
        // value stored in app is passed to computeOffset below.
        if (state.fragment.positionName == 0) {
            state.fragment.showUpMenu = (SelectableTextView) firstView.findViewById(R.id.txtTitle);
            state.fragment.app = 10.0f;
        } else {
            state.fragment.showUpMenu = (SelectableTextView) firstView.findViewById(R.id.txtName);
            state.fragment.app = 22.0f;
        }
        String pageText = state.fragment.showUpMenu.getText().toString();
        // Collects the start offset of every searchKey occurrence. Each step skips past the match,
        // so matches never overlap: "ab" in "abab" gives 0 and 2. The loop runs only if
        // searchOffset is not -1 on entry.
        while (state.searchOffset != -1) {
            state.searchOffset = pageText.indexOf(Chapters.searchKey, state.searchOffset);
            if (state.searchOffset != -1) {
                state.matches.add(Integer.valueOf(state.searchOffset));
                state.searchOffset += Chapters.searchKey.length();
            }
        }
        View view = state.fragment.pendingLoad.getChildAt(0);
        state.fragment.lastKey = view == null ? 0 : view.getTop() - state.fragment.pendingLoad.getPaddingTop();
        // After arriving from another page, matchIndex starts at the match count, so the decrement
        // below picks that page's last match.
        if (state.wrapped) {
            state.matchIndex = state.matches.size();
            state.wrapped = false;
        }
        state.matchIndex--;
        if (state.matchIndex >= 0) {
            int lineNumber = state.fragment.showUpMenu.getLayout().getLineForOffset(
                ((Integer) state.matches.get(state.matchIndex)).intValue());
            // Scrolls so the matched line sits at the top, shifted up by computeOffset.
            state.fragment.pendingLoad.scrollToPositionWithOffset(
                state.fragment.positionName,
                (int) (lineNumber * -state.fragment.pager - state.fragment.computeOffset(state.fragment.app))
            );
            state.fragment.showUpMenu.selectionHelper.clearSelection();
            state.fragment.showUpMenu.selectRange(((Integer) state.matches.get(state.matchIndex)).intValue(),
                ((Integer) state.matches.get(state.matchIndex)).intValue() + Chapters.searchKey.length());
            state.currentMatch--;
            Chapters.actionMode.setTitle(state.currentMatch + "/" + state.fragment.actionMode);
            return;
        }
        // No earlier match on this page: reset and continue on the previous page.
        state.fragment.showUpMenu.selectionHelper.clearSelection();
        state.matches.clear();
        // Clearing the matches and resetting the offset lets the page before this one be scanned
        // from its start. wrapped makes that scan begin at the page's last match.
        state.matchPageIndex--;
        state.matchIndex = 0;
        state.searchOffset = 0;
        state.wrapped = true;
        state.previousMatch();
    }
}
