/*
 * Prepares a bookmarked-hadith card once per created view. It finds the views, inflates the expand
 * menu into the toolbar, applies the bundled Naskh font and picks text colours from the TEXT_COLOR
 * preference. The adapter reuses these fields on every bind.
 */
package com.draviren.sahihbukhari.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.extras.SelectableTextView;

final class BookmarkHadithViewHolder extends RecyclerView.ViewHolder {

    final BookmarkHadithAdapter outer;
    public View rootView;
    Toolbar toolbar1;
    SelectableTextView textViewNumber;
    SelectableTextView textViewPositionB;
    SelectableTextView textViewPositionC;
    TextView expandableTextView;
    private Typeface typeface;

    @SuppressLint("CommitPrefEdits")
    public BookmarkHadithViewHolder(final BookmarkHadithAdapter outerClass, View view) {
        super(view);
        outer = outerClass;

        rootView = view;

        expandableTextView = (TextView) view.findViewById(R.id.expandableTextView);
        toolbar1 = (Toolbar) view.findViewById(R.id.toolbar1);
        // The menu is inflated here once; each bind only looks up R.id.menu_expand inside it.
        toolbar1.inflateMenu(R.menu.menu_card_expand);

        // Each new holder replaces the adapter's static prefs and editor, which every adapter
        // instance shares.
        BookmarkHadithAdapter.prefs = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        BookmarkHadithAdapter.prefsEditor = BookmarkHadithAdapter.prefs.edit();

        textViewNumber = (SelectableTextView) view.findViewById(R.id.textViewNumber);
        textViewPositionB = (SelectableTextView) view.findViewById(R.id.textViewPositionB);
        textViewPositionC = (SelectableTextView) view.findViewById(R.id.textViewPositionC);

        // If the font asset cannot be loaded, the exception is only printed and the views keep the
        // layout's typeface.
        try {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DroidNaskh-Regular.ttf");
            textViewNumber.setTypeface(typeface);
            textViewPositionB.setTypeface(typeface);
            textViewPositionC.setTypeface(typeface);
            expandableTextView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing key reads as "Black". "Default" maps to black_reda, "Black" maps to black, and
        // any other value leaves the colours set in the layout.
        String color = BookmarkHadithAdapter.prefs.getString("TEXT_COLOR", "Black");

        if (color.equals("Default")) {
            textViewNumber.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
            textViewPositionB.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
            textViewPositionC.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));

        } else if (color.equals("Black")) {
            textViewNumber.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            textViewPositionB.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            textViewPositionC.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
        }

        // The expanded passage gets black_reda whatever the preference says.
        expandableTextView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));

    }


}
