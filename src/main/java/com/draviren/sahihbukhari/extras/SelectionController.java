/*
 * Links two draggable handles to the selection of a SelectableTextView and keeps their popups over
 * the selection's ends. A handle calls updateHandles when its drag ends; dismiss removes the span
 * and hides both handles; leaving touch mode also dismisses. Every method acts only while active
 * is true, and this class only ever clears that flag, so the code that shows the handles must set
 * it.
 */
package com.draviren.sahihbukhari.extras;

import android.text.Spannable;
import android.view.ViewTreeObserver;

public final class SelectionController implements ViewTreeObserver.OnTouchModeChangeListener {
    SelectionHandle startHandle;
    boolean active;
    final SelectableTextView textView;
    private SelectionHandle endHandle;

    public SelectionController(SelectableTextView selectableTextView) {
        this.textView = selectableTextView;
        this.startHandle = new SelectionHandle(selectableTextView, this);
        this.endHandle = new SelectionHandle(selectableTextView, this);
    }

    /**
     * Sends each popup to whichever end of the selection it currently sits on. With start 12 and
     * end 5, min 5 belongs to endHandle and max 12 to startHandle; with equal ends, startHandle
     * gets min and endHandle gets max.
     */
    public final void updateHandles() {


        if (this.active) {
            int start = this.textView.getSelection().start;
            int end = this.textView.getSelection().end;
            int min = Math.min(start, end);
            int max = Math.max(start, end);
            SelectionHandle minHandle = min == start?this.startHandle:this.endHandle;
            SelectionHandle maxHandle = max == end ? this.endHandle : this.startHandle;
            // The view's shared array is overwritten by each getHandleCoordinates call, so the
            // first popup must be updated before the second call.
            int[] coordinates = this.textView.coordinates;
            int scrollY = this.textView.getScrollYInternal();
            this.textView.getHandleCoordinates(min, scrollY, coordinates);
            // Only moves popups that are already showing; it never shows them.
            if (minHandle.popup.isShowing()) {
                minHandle.popup.update(coordinates[0] - minHandle.halfWidth, coordinates[1] - minHandle.yOffset, -1, -1);
            }
            this.textView.getHandleCoordinates(max, scrollY, coordinates);
            if (maxHandle.popup.isShowing()) {
                maxHandle.popup.update(coordinates[0] - maxHandle.halfWidth, coordinates[1] - maxHandle.yOffset, -1, -1);
            }
        }
    }

    public final void dismiss() {
        if (this.active) {
            // Removes the span only while active; after that the selection keeps its offsets but
            // shows no mark.
            Selection selection = this.textView.selection;
            Spannable spannable = selection.spannable;
            if (spannable != null) {
                spannable.removeSpan(selection.span);
            }

            this.startHandle.hide();
            this.endHandle.hide();
            this.active = false;
        }
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        if (!isInTouchMode) {
            this.dismiss();
        }
    }
}
