/*
 * Sets up one hadith card when its view is created. It finds the text view and both nested
 * toolbars, installs the custom selection menu, and styles the text from TYPE_FACE, FONT_SIZE and
 * TEXT_COLOR. These preferences are read in the constructor, not at bind time.
 */
package com.draviren.sahihbukhari.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.extras.SelectableTextView;

public final class HadithViewHolder extends RecyclerView.ViewHolder {

    final HadithAdapter outer;
    public View rootView;
    Toolbar toolbar1;
    Toolbar toolbar2;
    SelectableTextView textView;
    /**
     * Filled by HadithActionModeCallback with the last selection used for search, share or copy.
     */
    CharSequence selectedText;

    @SuppressLint("CommitPrefEdits")
    public HadithViewHolder(final HadithAdapter outerClass, View view) {
        super(view);
        outer = outerClass;

        rootView = view;

        // Each new holder overwrites the static HadithAdapter.preferences and preferencesEditor
        // that all holders share.
        HadithAdapter.preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        HadithAdapter.preferencesEditor = HadithAdapter.preferences.edit();

        final String typeFace = HadithAdapter.preferences.getString("TYPE_FACE", "Droid Naskh");

        textView = (SelectableTextView) view.findViewById(R.id.txtName);
        // LinkMovementMethod makes link spans in the text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        toolbar1 = (Toolbar) view.findViewById(R.id.nestedToolbar1);
        toolbar1.inflateMenu(R.menu.menu_card1);
        toolbar2 = (Toolbar) view.findViewById(R.id.nestedToolbar2);
        toolbar2.inflateMenu(R.menu.menu_card2);

        // Custom selection callbacks need Honeycomb, so older devices keep the default selection
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            textView.setCustomSelectionActionModeCallback(new HadithActionModeCallback(this, outerClass));

        }

        // Each known name maps to a bundled font asset. A successful load also replaces the static
        // HadithAdapter.typeface, so the most recently created holder sets its value. A failed
        // load is only printed and leaves the layout typeface. "Default" uses the system font, and
        // an unknown name changes nothing.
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

        // Size is in scaled pixels, so the user's system font scale applies on top; it is 20 when
        // unset.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, HadithAdapter.preferences.getInt("FONT_SIZE", 20));

        // Unset reads as "Black". "Default" selects black_reda, "Black" selects black, and
        // anything else keeps the layout colour.
        String color = HadithAdapter.preferences.getString("TEXT_COLOR", "Black");

        if (color.equals("Default")) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_reda));
        } else if (color.equals("Black")) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
        }

    }
}
