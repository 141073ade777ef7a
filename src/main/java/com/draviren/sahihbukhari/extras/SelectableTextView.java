package com.draviren.sahihbukhari.extras;

import android.content.Context;
import android.text.Layout;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is always Spannable, so that a range of it can be marked as the current
 * selection, with the offset and coordinate look-ups that the selection handles need.
 */
public class SelectableTextView extends TextView {
    public Selection selection = new Selection();
    public final int[] coordinates = new int[2];

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.SPANNABLE);
    }

    public Selection getSelection() {
        return selection;
    }

    /**
     * Marks the text from start to end in the highlight colour.
     */
    public void select(int start, int end) {
        selection = new Selection(getText(), new BackgroundColorSpan(getHighlightColor()), start, end);
        selection.applySpan();
    }

    public int getScrollYInternal() {
        return getScrollY();
    }

    /**
     * Writes the window position under the character at offset into out: x at the character, y at
     * the bottom of its line.
     */
    public void getHandleCoordinates(int offset, int scrollY, int[] out) {
        Layout layout = getLayout();
        getLocationInWindow(out);
        out[0] += getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(offset);
        out[1] += getTotalPaddingTop() + layout.getLineBottom(layout.getLineForOffset(offset)) - scrollY;
    }

    /**
     * The text offset under the screen point (x, y), or fallback while there is no layout.
     */
    public int findOffsetAt(int x, int y, int fallback) {
        Layout layout = getLayout();
        if (layout == null) {
            return fallback;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        int line = layout.getLineForVertical(y - location[1] - getTotalPaddingTop() + getScrollY());
        return layout.getOffsetForHorizontal(line, x - location[0] - getTotalPaddingLeft());
    }
}
