package com.draviren.sahihbukhari;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Reads the field itself, not the callback argument. INVISIBLE keeps the button's
        // space, so the input does not shift.
        if(search.searchInput.getText().length() > 0)
            search.clearButton.setVisibility(View.VISIBLE);
        else
            search.clearButton.setVisibility(View.INVISIBLE);
    }
}
