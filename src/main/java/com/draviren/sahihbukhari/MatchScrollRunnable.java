/*
 * Steps a backwards search to the previous match, working on the fragment that a
 * SearchActionCallback holds. It takes the row view at matchPosition and collects the offsets of
 * Chapters.searchKey in that row's text. It then moves matchIndex back, scrolls that match's line
 * to the top, selects it and updates the action mode title. When the row has no earlier match, it
 * resets the per-row state and calls the callback's previousMatch. All progress lives in the
 * callback's fields, so successive runs share their state.
 */
package com.draviren.sahihbukhari;

import android.view.View;

import com.draviren.sahihbukhari.extras.SelectableTextView;

final class MatchScrollRunnable implements Runnable {
    final SearchActionCallback state;

    MatchScrollRunnable(SearchActionCallback state) {
        this.state = state;
    }

    @Override
    public final void run() {
        View firstView = state.fragment.layoutManager.findViewByPosition(state.fragment.matchPosition);
        // Position 0 is the title row (txtTitle) and other positions are body rows (txtName). The
        // value stored in marginDp is passed to dpToPx below.
        if (state.fragment.matchPosition == 0) {
            state.fragment.textView = (SelectableTextView) firstView.findViewById(R.id.txtTitle);
            state.fragment.marginDp = 10.0f;
        } else {
            state.fragment.textView = (SelectableTextView) firstView.findViewById(R.id.txtName);
            state.fragment.marginDp = 22.0f;
        }
        String pageText = state.fragment.textView.getText().toString();
        // The scan ends with searchOffset at -1, so later runs on the same row reuse matches and
        // add nothing until searchOffset is reset to 0. Each hit skips the key's length, so
        // matches never overlap: key "aa" in "aaaa" gives 0 and 2.
        while (state.searchOffset != -1) {
            state.searchOffset = pageText.indexOf(Chapters.searchKey, state.searchOffset);
            if (state.searchOffset != -1) {
                state.matches.add(Integer.valueOf(state.searchOffset));
                state.searchOffset += Chapters.searchKey.length();
            }
        }
        View view = state.fragment.layoutManager.getChildAt(0);
        // Records how far the first visible child sits below the top padding, or 0 when no child
        // is attached.
        state.fragment.scrollOffset = view == null ? 0 : view.getTop() - state.fragment.layoutManager.getPaddingTop();
        // wrapped marks a row that was just scanned. matchIndex starts at the match count, so the
        // decrement picks the last match: offsets 5, 40 and 90 select 90.
        if (state.wrapped) {
            state.matchIndex = state.matches.size();
            state.wrapped = false;
        }
        state.matchIndex--;
        if (state.matchIndex >= 0) {
            int lineNumber = state.fragment.textView.getLayout().getLineForOffset(
                ((Integer) state.matches.get(state.matchIndex)).intValue());
            // Scrolls so the matched line sits at the top, shifted up by dpToPx(marginDp).
            state.fragment.layoutManager.scrollToPositionWithOffset(
                state.fragment.matchPosition,
                (int) (lineNumber * -state.fragment.lineHeight - state.fragment.dpToPx(state.fragment.marginDp))
            );
            state.fragment.textView.selection.clear();
            state.fragment.textView.select(((Integer) state.matches.get(state.matchIndex)).intValue(),
                ((Integer) state.matches.get(state.matchIndex)).intValue() + Chapters.searchKey.length());
            // currentMatch counts down in step with matchIndex, so the title reads, for example,
            // "7/12".
            state.currentMatch--;
            Chapters.actionMode.setTitle(state.currentMatch + "/" + state.fragment.keywordCount);
            return;
        }
        // No earlier match on this page: reset and continue on the previous page.
        state.fragment.textView.selection.clear();
        state.matches.clear();
        state.matchPageIndex--;
        state.matchIndex = 0;
        state.searchOffset = 0;
        state.wrapped = true;
        state.previousMatch();
    }
}
