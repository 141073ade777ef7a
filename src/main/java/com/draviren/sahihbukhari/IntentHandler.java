/*
 * Displays one item opened through a link with the "com.example.bukhari" URI scheme, styled by the
 * saved theme, font, colour and size preferences. onCreate applies the theme first and inflates a
 * layout with two toolbars plus a title and a body text view. It then sets typeface, body colour
 * and text size, and finally hands the URI host, wrapped in « », to a HadithLoaderTask built with
 * this activity. stripUnderlines is a static helper that rewrites a text view's links into
 * URLSpanNoUnderline spans bound to a given instance.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

public class IntentHandler extends AppCompatActivity {

    /**
     * Static, so all instances share these preference objects, and typeface keeps the last font
     * loaded.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    static Typeface typeface;
    static boolean bookmarked;
    static String savedBookmarks;
    static StringBuilder bookmarkBuilder;
    static Tracker tracker;
    String link;
    Uri dataUri;
    TextView bodyView;
    TextView titleView;
    String hadithKey;
    ShareActionProvider shareProvider;
    Toolbar primaryToolbar;
    Toolbar secondaryToolbar;
    AnalyticsApplication app;

    // Replaces the link spans of the view's text with ones drawn without underline
    static void stripUnderlines(IntentHandler handler, TextView view) {
        // Works on a SpannableString copy so spans can be removed and added, then sets the copy
        // back. Each link keeps its start, end and URL, only the span class changes, and the new
        // spans get flags 0.
        Spannable spannable = new SpannableString(view.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpanNoUnderline(handler, span.getURL()), spanStart, spanEnd, 0);
        }
        view.setText(spannable);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        app = (AnalyticsApplication) getApplication();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // The Opacity theme variants must be set before super.onCreate. An unlisted value keeps
        // the declared theme, and a missing preference means "Green".
        switch (prefs.getString("THEME_PREF", "Green")) {
            case "Red":
                setTheme(R.style.ThemeOpacityRed);
                break;
            case "Pink":
                setTheme(R.style.ThemeOpacityPink);
                break;
            case "Purple":
                setTheme(R.style.ThemeOpacityPurple);
                break;
            case "DeepPurple":
                setTheme(R.style.ThemeOpacityDeepPurple);
                break;
            case "Indigo":
                setTheme(R.style.ThemeOpacityIndigo);
                break;
            case "Blue":
                setTheme(R.style.ThemeOpacityBlue);
                break;
            case "Teal":
                setTheme(R.style.ThemeOpacityTeal);
                break;
            case "Green":
                setTheme(R.style.ThemeOpacityGreen);
                break;
            case "Orange":
                setTheme(R.style.ThemeOpacityOrange);
                break;
            case "Brown":
                setTheme(R.style.ThemeOpacityBrown);
                break;
            case "Grey":
                setTheme(R.style.ThemeOpacityGrey);
                break;
            case "BlueGrey":
                setTheme(R.style.ThemeOpacityBlueGrey);
                break;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.intent_handler);

        bodyView = (TextView) findViewById(R.id.textView);
        titleView = (TextView) findViewById(R.id.textTitle);

        // Both toolbars are optional in the layout, so each menu is inflated only when its toolbar
        // is present.
        primaryToolbar = (Toolbar) findViewById(R.id.nestedToolbar1);
        if (primaryToolbar != null) primaryToolbar.inflateMenu(R.menu.menu_card3);

        secondaryToolbar = (Toolbar) findViewById(R.id.nestedToolbar2);
        if (secondaryToolbar != null) secondaryToolbar.inflateMenu(R.menu.menu_card2);

        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
        assert layout != null;
        // Clicks on the outer layout go to a FinishOnClickListener holding this activity.
        layout.setOnClickListener(new FinishOnClickListener(this));

        // Display settings are read through the support library's PreferenceManager, not the
        // framework one used for prefs above.
        SharedPreferences preferences = android.support.v7.preference.PreferenceManager.getDefaultSharedPreferences(this);

        // Each font case loads its asset into the static typeface and applies it to both views. A
        // failed load only prints the stack trace and leaves the layout's font. "Default" uses the
        // system font, and any other value changes nothing.
        switch (preferences.getString("TYPE_FACE", "Droid Naskh")) {
            case "Lotus Linotype":
                try {
                    typeface = Typeface.createFromAsset(getAssets(), "LOTUS.otf");
                    bodyView.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "DecoType Naskh":
                try {
                    typeface = Typeface.createFromAsset(getAssets(), "DECOTYPENASKHSPECIAL.ttf");
                    bodyView.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Droid Naskh":
                try {
                    typeface = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
                    bodyView.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Droid Kufi":
                try {
                    typeface = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
                    bodyView.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Samsung":
                try {
                    typeface = Typeface.createFromAsset(getAssets(), "GS45_Arab_AndroidOS.ttf");
                    bodyView.setTypeface(typeface);
                    titleView.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Default":
                bodyView.setTypeface(Typeface.DEFAULT);
                titleView.setTypeface(Typeface.DEFAULT);
                break;
        }

        // Only the body colour changes: "Default" and "Black" pick two colour resources, any other
        // value keeps the layout's colour, and the title is never recoloured.
        String textColor = preferences.getString("TEXT_COLOR", "Black");

        if (textColor.equals("Default")) {
            bodyView.setTextColor(ContextCompat.getColor(this, R.color.black_reda));
        } else if (textColor.equals("Black")) {
            bodyView.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        // Both views get the same size in sp, 20 when unset.
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));

        dataUri = getIntent().getData();

        if (dataUri != null) {
            // String.valueOf turns a missing scheme into "null", so the comparison cannot throw;
            // any other scheme starts no loading.
            String scheme = String.valueOf(dataUri.getScheme());
            if (scheme.equals("com.example.bukhari")) {
                // The host is wrapped in guillemets, e.g. host "abc" becomes "«abc»", and passed
                // to the task.
                link = "«" + dataUri.getHost() + "»";
                new HadithLoaderTask(this).execute(link);

            }
        }

    }

}
