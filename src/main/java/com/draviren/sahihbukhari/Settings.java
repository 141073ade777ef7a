/*
 * Shows the preference screen from R.xml.prefs under the theme named by THEME_PREF, and attaches
 * listener objects to five keys: FAB_BEHAVIOR, APP_LANGUAGE, THEME_PREF, CLEAR_PREFS and
 * FULLSCREEN. onPostCreate adds a toolbar once the preference list exists. On API 14 and up it is
 * inserted above the list; on older versions it is overlaid on top of a list padded down by the
 * action bar height. The setTheme override records the theme id that onCreate chose.
 */
package com.draviren.sahihbukhari;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class Settings extends PreferenceActivity {

    public static boolean settingsChanged;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    AttributeSet attrs;
    Tracker tracker;
    /**
     * Holds the last id passed to setTheme.
     */
    int themeResId;

    /**
     * Keeps the theme that onCreate chose, for the theme picker to read its colours from.
     */
    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
        themeResId = resid;
    }

    /**
     * The theme is chosen from THEME_PREF before super.onCreate so the screen inflates with it.
     * Each findPreference result is used without a null check, so every key here must exist in
     * R.xml.prefs.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        // Obtain the shared Tracker instance.
        tracker = ((AnalyticsApplication) getApplication()).getTracker();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        switch (prefs.getString("THEME_PREF", "Green")) {
            case "Red":
                setTheme(R.style.RedaAppThemeRed);
                break;
            case "Pink":
                setTheme(R.style.RedaAppThemePink);
                break;
            case "Purple":
                setTheme(R.style.RedaAppThemePurple);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaAppThemeDeepPurple);
                break;
            case "Indigo":
                setTheme(R.style.RedaAppThemeIndigo);
                break;
            case "Blue":
                setTheme(R.style.RedaAppThemeBlue);
                break;
            case "Teal":
                setTheme(R.style.RedaAppThemeTeal);
                break;
            case "Green":
                setTheme(R.style.RedaAppThemeGreen);
                break;
            case "Orange":
                setTheme(R.style.RedaAppThemeOrange);
                break;
            case "Brown":
                setTheme(R.style.RedaAppThemeBrown);
                break;
            case "Grey":
                setTheme(R.style.RedaAppThemeGrey);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaAppThemeBlueGrey);
                break;
        }
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);
        Preference preference;
        Preference themePreference;
        {

            preference = findPreference("FAB_BEHAVIOR");
            preference.setOnPreferenceChangeListener(
                    new SettingsChangeListener(this)
            );
        }
        {

            preference = findPreference("APP_LANGUAGE");
            preference.setOnPreferenceChangeListener(
                    new LanguageChangeListener(this)
            );
        }
        {

            themePreference =
                    findPreference("THEME_PREF");
            // Above API 10 a click on the theme preference goes to ThemePickerClickListener. On
            // API 10 and below, MainRestartListener reacts to the stored value changing instead.
            if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                themePreference.setOnPreferenceClickListener(
                        new ThemePickerClickListener(this)
                );
            } else {
                themePreference.setOnPreferenceChangeListener(
                        new MainRestartListener(this)
                );
            }
        }
        {

            preference = findPreference("CLEAR_PREFS");
            preference.setOnPreferenceClickListener(
                    new ResetAppClickListener(this)
            );
        }
        {

            preference = findPreference("FULLSCREEN");
            preference.setOnPreferenceClickListener(
                    new FullScreenClickListener(this)
            );
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Runs after super.onPostCreate so the list view exists before the toolbar is placed around
     * it.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup root;
        Toolbar bar;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Climbs three parents up from the list to a LinearLayout and inserts the toolbar at
            // index 0. The cast depends on that exact view hierarchy.
            View content = findViewById(android.R.id.list);
            LinearLayout parent = (LinearLayout) content.getParent()
                    .getParent()
                    .getParent();
            bar = (Toolbar) LayoutInflater.from(this).
                    inflate(R.layout.toolbar_settings, parent, false);
            parent.addView(bar, 0); // insert at top
        } else {
            /*
             * Assign toolbar to settings screen
             */
            root = (ViewGroup) findViewById(android.R.id.content);
            ListView content = (ListView) root.getChildAt(0);
            root.removeAllViews();
            bar = (Toolbar) LayoutInflater.from(this).
                    inflate(R.layout.toolbar_settings, root, false);
            int height;
            TypedValue tv = new TypedValue();
            if (getTheme().
                    resolveAttribute(R.attr.actionBarSize, tv, true)) {
                height = TypedValue.complexToDimensionPixelSize(
                        tv.data,
                        getResources()
                                .getDisplayMetrics()
                );
            } else {
                // Used only when the theme defines no actionBarSize.
                height = bar.getHeight();
            }
            content.setPadding(0, height, 0, 0);
            root.addView(content);
            root.addView(bar);

        }
        bar.setNavigationOnClickListener(new SettingsCloseListener(this));
    }

    @Override
    protected void onResume() {
        // Reapplies the FULLSCREEN preference on every resume, so changes made on this screen show
        // on return.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop reports are paired so analytics counts the time this screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
