/*
 * Click handler that parses the ns_intro2 string as HTML and shows it through Main's static text
 * dialog for the activity.
 */
package com.draviren.sahihbukhari;

import android.text.Html;
import android.view.View;

final class ShowIntro2Listener implements View.OnClickListener
{
    final Main activity;

    ShowIntro2Listener(Main main)
    {
        activity = main;
    }

    @Override
    public final void onClick(View view)
    {
        Main.showTextDialog(activity, Html.fromHtml(activity.getString(R.string.ns_intro2)));
    }
}
