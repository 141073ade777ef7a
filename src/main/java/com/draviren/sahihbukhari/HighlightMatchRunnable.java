/*
 * Runs 20 ms after SearchActionCallback scrolls to a page with hits. It finds that item's text
 * view, collects the character offsets of every search-key hit, scrolls so the next hit sits near
 * the top, selects it and updates the "n/m" title. Once the page's hits run out, it resets the
 * per-page state in the callback and calls nextMatch for the next page in matchPages.
 */
package com.draviren.sahihbukhari;

import android.util.Log;
import android.view.View;

import com.draviren.sahihbukhari.extras.SelectableTextView;

final class HighlightMatchRunnable implements Runnable {

    final SearchActionCallback callback;

    HighlightMatchRunnable(SearchActionCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        // Needs the item to be laid out by now; the delay after scrolling is what allows for that.
        View group = callback.fragment.layoutManager.findViewByPosition(callback.fragment.matchPosition);
        // The title at position 0 uses txtTitle and a 10dp margin; section items use txtName and
        // 22dp.
        if (callback.fragment.matchPosition == 0) {
            callback.fragment.textView = (SelectableTextView) group.findViewById(R.id.txtTitle);
            callback.fragment.marginDp = 10F;
        } else {
            callback.fragment.textView = (SelectableTextView) group.findViewById(R.id.txtName);
            callback.fragment.marginDp = 22F;
        }
        String itemText = callback.fragment.textView.getText().toString();
        // searchOffset is -1 after a full scan, so later taps on the same page reuse the collected
        // offsets. Resetting it to 0 forces a rescan.
        while (callback.searchOffset != -1)
        {
            callback.searchOffset = itemText.indexOf(Chapters.searchKey, callback.searchOffset);
            if (callback.searchOffset != -1)
            {
                callback.matches.add(Integer.valueOf(callback.searchOffset));
                callback.searchOffset = (callback.searchOffset + Chapters.searchKey.length());
            }

        }

        View v = callback.fragment.layoutManager.getChildAt(0);
        callback.fragment.scrollOffset = v == null ? 0 : v.getTop() - callback.fragment.layoutManager.getPaddingTop();
        callback.matchIndex++;
        if (callback.matchIndex < callback.matches.size()) {
            int offset = (int) (-callback.fragment.lineHeight * callback.fragment.textView.getLayout().getLineForOffset(((Integer) callback.matches.get(callback.matchIndex)).intValue()) - callback.fragment.dpToPx(callback.fragment.marginDp));
            callback.fragment.layoutManager.scrollToPositionWithOffset(callback.fragment.matchPosition, offset);
            callback.fragment.textView.selection.clear();
            // With a single hit nextMatch has already finished the action mode, so no selection is
            // made.
            if (callback.fragment.keywordCount != 1) {
                callback.fragment.textView.select((Integer) callback.matches.get(callback.matchIndex),
                        ((Integer) callback.matches.get(callback.matchIndex)).intValue() + Chapters.searchKey.length());
            }
            callback.currentMatch++;
            Chapters.actionMode.setTitle(String.valueOf(callback.currentMatch) + "/" + String.valueOf(callback.fragment.keywordCount));
        } else {
            callback.fragment.textView.selection.clear();
            callback.matchPageIndex++;
            callback.matches.clear();
            callback.matchIndex = -1;
            callback.searchOffset = 0;
            callback.nextMatch();
        }
        Log.e("mArraylist", callback.matches.toString());
    }
}
