/*
 * Switches the search field between two modes when the spinner selection changes. Position 1 sets
 * number-only input with the clear button at the right. Position 0 sets text input up to 30
 * characters with the button at the left. Each switch empties the field, and every selection,
 * including any other position, ends with refreshSuggestions.
 */
package com.draviren.sahihbukhari;

import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

final class SearchModeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
    /**
     * Shared with the clear button and changed in place, so the button's gravity follows the last
     * mode chosen.
     */
    final android.widget.FrameLayout.LayoutParams layoutParams;
    final Search search;

    SearchModeSelectedListener(Search searchActivity, android.widget.FrameLayout.LayoutParams params)
    {
        search = searchActivity;
        layoutParams = params;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int position, long id)
    {
        switch(position) {
        case 1:
            // Numeric input, clear button on the right
            search.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            search.searchInput.setGravity(Gravity.LEFT);
            // Emptied because input type and filters apply only to new input; a 30-letter word
            // would otherwise stay in the numeric field.
            search.searchInput.setText("");
            // Four characters cap entries at 9999.
            search.searchInput.setFilters(new InputFilter[] {
                new android.text.InputFilter.LengthFilter(4)
            });
            // Calling setLayoutParams again makes the change take effect.
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            search.clearButton.setLayoutParams(layoutParams);
            break;
        case 0:
            // Text input, clear button on the left
            search.searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
            search.searchInput.setGravity(Gravity.RIGHT);
            search.searchInput.setText("");
            search.searchInput.setFilters(new InputFilter[] {
                new android.text.InputFilter.LengthFilter(30)
            });
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            search.clearButton.setLayoutParams(layoutParams);
            break;
        // Other positions change nothing in the field but still reach refreshSuggestions.
        default:
            break;
        }
        search.refreshSuggestions();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
