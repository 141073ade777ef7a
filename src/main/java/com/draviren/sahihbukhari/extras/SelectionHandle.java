/*
 * One draggable selection handle: a view that draws a drawable at its own size inside an unclipped
 * PopupWindow. During a drag, each move turns the finger's screen point into a text offset with
 * findOffsetAt. It writes that offset to the selection's start or end, depending on whether this
 * is the controller's startHandle, reapplies the span and moves the popup. On release it lets the
 * controller realign both handles. The point at halfWidth across and yOffset down the drawable is
 * the one placed on the text position.
 */
package com.draviren.sahihbukhari.extras;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.draviren.sahihbukhari.R;

final class SelectionHandle extends View {
    private int handleHeight;
    private int handleWidth;
    int halfWidth;

    int yOffset;
    private boolean dragging;
    private int offsetX;
    private int offsetY;
    private int handleX;
    private int handleY;
    final SelectableTextView textView;

    private Drawable handleDrawable;
    final PopupWindow popup;
    private SelectionController controller;

    public SelectionHandle(SelectableTextView selectableTextView, final SelectionController controller) {
        super(selectableTextView.getContext());
        this.textView = selectableTextView;
        this.controller = controller;
        this.handleDrawable = this.getResources().getDrawable(R.drawable.text_select_handle_middle_mtrl_green);
        this.popup = new PopupWindow(this);
        // With clipping off, the popup may extend past the screen edges, so a handle near the
        // border is not pushed inward.
        this.popup.setClippingEnabled(false);
        this.handleHeight = this.handleDrawable.getIntrinsicHeight();
        this.handleWidth = this.handleDrawable.getIntrinsicWidth();
        this.popup.setWidth(this.handleWidth);
        this.popup.setHeight(this.handleHeight);
        this.halfWidth = this.handleWidth / 2;
        this.yOffset = 0;
        this.invalidate();
    }

    public final void hide() {
        this.dragging = false;
        this.popup.dismiss();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        this.handleDrawable.setBounds(0, 0, this.handleWidth, this.handleHeight);
        this.handleDrawable.draw(canvas);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.handleWidth, this.handleHeight);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the gap between the touch and the handle's anchor point so the anchor
                // keeps that distance from the finger. With halfWidth 20 and a touch at x 30,
                // offsetX is -10, so raw x 500 gives handleX 490.
                this.offsetX = this.halfWidth - (int) event.getX();
                this.offsetY = this.yOffset - (int) event.getY();
                this.handleX = rawX + this.offsetX;
                this.handleY = rawY + this.offsetY;
                this.dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                // The handles may have crossed during the drag; updateHandles snaps both onto the
                // ordered ends of the selection.
                this.controller.updateHandles();
                break;
            case MotionEvent.ACTION_MOVE:
                int handleX = rawX + this.offsetX;
                int handleY = rawY + this.offsetY;
                SelectionController controller = this.controller;
                if (controller.active) {
                    int currentOffset = 0;
                    // Identity with the controller's startHandle decides which end of the
                    // selection this handle edits.
                    if (this == controller.startHandle) {
                        currentOffset = controller.textView.getSelection().start;
                    } else {
                        currentOffset = controller.textView.getSelection().end;
                    }
                    int finalOffset = controller.textView.findOffsetAt(handleX, handleY, currentOffset);
                    // The selection and span are touched only when the offset actually changes, so
                    // small moves inside one character do no work.
                    if (finalOffset != currentOffset) {
                        if (this == controller.startHandle) {
                            assert finalOffset >= 0;
                            controller.textView.getSelection().start = finalOffset;
                        } else {
                            assert finalOffset >= 0;
                            controller.textView.getSelection().end = finalOffset;
                        }

                        controller.textView.getSelection().applySpan();
                    }

                    // While dragging, the popup follows the finger rather than the text; it snaps
                    // to the text on release.
                    if (popup.isShowing()) {
                        popup.update(handleX - this.halfWidth, handleY - this.yOffset, -1, -1);
                    }

                }

                this.handleX = handleX;
                this.handleY = handleY;
                break;
        }

        // Claims every event so the touch stream stays with this handle for the whole drag.
        return true;
    }
}
