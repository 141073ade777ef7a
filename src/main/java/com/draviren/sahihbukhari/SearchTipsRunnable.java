/*
 * Shows the search tips string, parsed from HTML, in Search's text dialog when run.
 */
package com.draviren.sahihbukhari;

import android.text.Html;

final class SearchTipsRunnable implements Runnable
{
    final Search search;

    SearchTipsRunnable(Search searchActivity)
    {
        search = searchActivity;
    }

    @Override
    public final void run()
    {
        search.showTextDialog(Html.fromHtml(search.getString(R.string.ns_search_tips)));
    }
}
