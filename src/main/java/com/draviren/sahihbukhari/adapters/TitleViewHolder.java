/*
 * Styles a title row of HadithAdapter when its view is created. It finds the txtTitle text view,
 * attaches TitleActionModeCallback on Honeycomb and later, and applies TYPE_FACE, FONT_SIZE and
 * TEXT_COLOR the same way hadith cards do. Unlike HadithViewHolder, it has no toolbars, no link
 * handling and takes no preferences editor.
 */
package com.draviren.sahihbukhari.adapters;

import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.extras.SelectableTextView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    final HadithAdapter outer;
    SelectableTextView textView;
    /**
     * Set by TitleActionModeCallback to the text last searched, shared or copied.
     */
    CharSequence selectedText;

    public TitleViewHolder(final HadithAdapter outerClass, View view) {
        super(view);
        outer = outerClass;

        // Overwrites the static HadithAdapter.preferences that every holder shares.
        HadithAdapter.preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        final String typeFace = HadithAdapter.preferences.getString("TYPE_FACE", "Droid Naskh");

        textView = (SelectableTextView) view.findViewById(R.id.txtTitle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            textView.setCustomSelectionActionModeCallback(new TitleActionModeCallback(this, outerClass));

        }

        // Font names map to bundled assets, and each load that succeeds also reassigns the static
        // HadithAdapter.typeface. A failed load is only printed. "Default" picks the system font,
        // and any name outside these cases keeps the layout typeface.
        switch (typeFace) {
            case "Droid Naskh":
                try {
                    HadithAdapter.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DroidNaskh-Regular.ttf");
                    textView.setTypeface(HadithAdapter.typeface);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "Droid Kufi":
                try {
                    HadithAdapter.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DroidKufi-Regular.ttf");
                    textView.setTypeface(HadithAdapter.typeface);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "Lotus Linotype":
                try {
                    HadithAdapter.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "LOTUS.otf");
                    textView.setTypeface(HadithAdapter.typeface);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "DecoType Naskh":
                try {
                    HadithAdapter.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "DECOTYPENASKHSPECIAL.ttf");
                    textView.setTypeface(HadithAdapter.typeface);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "Samsung":
                try {
                    HadithAdapter.typeface = Typeface.createFromAsset(view.getContext().getAssets(), "GS45_Arab_AndroidOS.ttf");
                    textView.setTypeface(HadithAdapter.typeface);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
            case "Default":
                textView.setTypeface(Typeface.DEFAULT);
                break;
        }

        // FONT_SIZE is read as sp and defaults to 20, so the system text scale also applies.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HadithAdapter.preferences.getInt("FONT_SIZE", 20));

        // With no stored value this is "Black". "Default" gives black_reda, "Black" gives black,
        // and other values leave the colour from the layout.
        String color = HadithAdapter.preferences.getString("TEXT_COLOR", "Black");

        if (color.equals("Default")) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
        } else if (color.equals("Black")) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
        }
    }
}
