/*
 * Click handler that opens the Search activity from Main with a plain intent that carries no
 * extras or flags.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.view.View;

final class SearchButtonListener implements View.OnClickListener
{
    final Main activity;

    SearchButtonListener(Main main)
    {
        activity = main;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, Search.class);
        activity.startActivity(intent);
    }
}
