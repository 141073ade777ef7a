package com.draviren.sahihbukhari;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

final class SearchModeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
    final android.widget.FrameLayout.LayoutParams layoutParams;
    final Search search;

    SearchModeSelectedListener(Search searchActivity, android.widget.FrameLayout.LayoutParams params)
    {
        search = searchActivity;
        layoutParams = params;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Position 1 is numeric search and 0 is text search. Any other position only notifies the
        // activity.
        switch(i) {
        case 1:
            // Numeric input, clear button on the right
            search.searchInput.setInputType(2);
            search.searchInput.setGravity(3);
            // Cleared first because setFilters does not trim text already entered.
            search.searchInput.setText("");
            // Input type 2 is the number class; four characters cap entries at 9999.
            search.searchInput.setFilters(new InputFilter[] {
                new android.text.InputFilter.LengthFilter(4)
            });
            // 21 is CENTER_VERTICAL|RIGHT and 19 is CENTER_VERTICAL|LEFT. Calling setLayoutParams
            // again makes the change take effect.
            layoutParams.gravity = 21;
            search.clearButton.setLayoutParams(layoutParams);
            break;
        case 0:
            // Text input, clear button on the left; 1 is the text class, 0x10000 its auto-complete flag
            search.searchInput.setInputType(0x10001);
            search.searchInput.setGravity(5);
            search.searchInput.setText("");
            search.searchInput.setFilters(new InputFilter[] {
                new android.text.InputFilter.LengthFilter(30)
            });
            layoutParams.gravity = 19;
            search.clearButton.setLayoutParams(layoutParams);
            break;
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
