/*
 * Holds one marked text range: a span object, the Spannable text it belongs to, and two offsets
 * that may come in either order. applySpan attaches the span over the ordered range and clear
 * detaches it. Both do nothing when the text given to the constructor was not Spannable.
 */
package com.draviren.sahihbukhari.extras;

import android.text.Spannable;

public class Selection {
    Object span;
    Spannable spannable;
    int start;
    int end;

    public Selection() {
        this.span = null;
        this.spannable = null;
        this.start = 0;
        this.end = 0;
    }

    public Selection(CharSequence text, Object span, int start, int end) {
        if (text instanceof Spannable) {
            this.spannable = (Spannable) text;
        }

        this.span = span;
        this.start = start;
        this.end = end;
    }

    /**
     * Removes the span, so the range shows unmarked again.
     */
    public final void clear() {
        if (this.spannable != null) {
            this.spannable.removeSpan(this.span);
        }
    }

    public final void applySpan() {
        Spannable spannable = this.spannable;
        if (spannable != null) {
            spannable.removeSpan(this.span);
            // After a handle drag, start may lie past end; start 12 with end 5 still marks 5 to
            // 12, with both ends inclusive.
            spannable.setSpan(this.span, Math.min(this.start, this.end), Math.max(this.start, this.end), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

    }

}
