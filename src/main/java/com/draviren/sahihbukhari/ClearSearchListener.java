/*
 * Click handler that empties Search's input field by setting empty text, which also fires any text
 * watchers attached to that field.
 */
package com.draviren.sahihbukhari;

import android.view.View;

final class ClearSearchListener implements View.OnClickListener
{
    final Search search;

    ClearSearchListener(Search searchActivity)
    {
        search = searchActivity;
    }

    @Override
    public final void onClick(View view)
    {
        search.searchInput.setText("");
    }
}
