// Stand-in for outside code not available here: the dialog of a minified colour-picker library
// (originally ColorPickerDialog). A small working replacement: one round swatch per colour,
// the selected one marked with a white check and ring; a tap calls the listener, then dismisses.
package com.android.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

public class a_2 extends DialogFragment {
    /**
     * The grid always has four columns and 48dp swatches here, whereas the library's dialog takes
     * its column count and swatch size as arguments when it is created.
     */
    private static final int COLUMNS = 4;

    private int[] colours = new int[0];
    private int selected;
    private c listener;

    public a_2() {
    }

    /**
     * Sets the colours, in swatch order, and the one to mark as selected.
     */
    public void a(int[] colours, int selected) {
        this.colours = colours != null ? colours : new int[0];
        this.selected = selected;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener cannot be kept across a re-creation; the colours can.
        if (savedInstanceState != null && savedInstanceState.getIntArray("colours") != null) {
            colours = savedInstanceState.getIntArray("colours");
            selected = savedInstanceState.getInt("selected");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("colours", colours);
        outState.putInt("selected", selected);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float density = getActivity().getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (8 * density);

        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(COLUMNS);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (final int colour : colours) {
            TextView swatch = new TextView(getActivity());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(colour);
            if (colour == selected) {
                circle.setStroke((int) (3 * density), Color.WHITE);
                swatch.setText("\u2713");
                swatch.setTextColor(Color.WHITE);
                swatch.setTextSize(22);
                swatch.setSelected(true);
            }
            swatch.setBackground(circle);
            swatch.setGravity(Gravity.CENTER);
            swatch.setTag(colour);
            swatch.setContentDescription(String.valueOf(colour));
            swatch.setClickable(true);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(colour);
                    }
                    dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }

        // The title is a fixed English string in this stub, whereas the library's dialog takes its
        // title from a string resource id passed at creation.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Choose a colour")
                .setView(grid)
                .create();
    }
}
