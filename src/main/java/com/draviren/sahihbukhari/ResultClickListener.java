package com.draviren.sahihbukhari;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.draviren.sahihbukhari.adapters.StringPair;

final class ResultClickListener implements View.OnClickListener
{
    final SearchResultsAdapter adapter;
    final StringPair result;
    final Context context;

    ResultClickListener(SearchResultsAdapter searchresultsadapter, Context ctx, StringPair stringpair)
    {
        adapter = searchresultsadapter;
        context = ctx;
        result = stringpair;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(context, Chapters.class);
        intent.putExtra("POSITION_SKEY", result.first);
        // The word that produced the list, not the last one typed. Unlike the menu's goto, no
        // reorder flag or FROM_SEARCH_NO is set.
        intent.putExtra("SEARCH_KEY", adapter.query);
        context.startActivity(intent);
    }
}
