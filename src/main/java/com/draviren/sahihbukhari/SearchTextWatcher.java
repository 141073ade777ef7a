package com.draviren.sahihbukhari;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher
{
    final Search search;

    SearchTextWatcher(Search searchActivity)
    {
        search = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Reads the field itself, not the callback argument. INVISIBLE (4) keeps the button's
        // space, so the input does not shift.
        if(search.searchInput.getText().length() > 0)
            search.clearButton.setVisibility(0);
        else
            search.clearButton.setVisibility(4);
    }
}
