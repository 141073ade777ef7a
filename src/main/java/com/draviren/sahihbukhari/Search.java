/*
 * Runs the search screen. The user types into an autocomplete field, picks a mode in the spinner
 * and submits. submitSearch then saves the input to that mode's history string in shared
 * preferences and runs either the text search over the bundled string arrays or SearchNumberTask.
 * Both histories are comma-delimited strings that begin with a comma, and refreshSuggestions turns
 * the selected one back into the dropdown list, newest first. onCreate must run first: it sets
 * prefs and prefsEditor, builds the views and hands this activity to the listener objects it
 * attaches. The options menu also shows the search tips dialog, clears both histories and restarts
 * the screen.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import com.draviren.sahihbukhari.adapters.RedaLinearLayoutManager;
import com.draviren.sahihbukhari.adapters.StringPair;
import com.draviren.sahihbukhari.extras.ToastHelper;

import java.util.ArrayList;

/**
 * Search screen with two modes chosen by the spinner. Position 0 searches the text entries of
 * R.array.bukhari, and position 1 runs a number search in SearchNumberTask. Each mode keeps its
 * own comma-separated history in prefs, under "SUGG" and "SUGGNO".
 */
public class Search extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    AutoCompleteTextView searchInput;
    SharedPreferences prefs;
    String query;
    RecyclerView resultsView;
    SearchResultsAdapter resultsAdapter;
    RedaLinearLayoutManager layoutManager;
    ImageButton clearButton;
    Tracker tracker;
    SharedPreferences.Editor prefsEditor;
    /**
     * Working copies of the two histories, re-read from prefs each time they are used.
     */
    String suggestionsText;
    String numberSuggestionsText;
    /**
     * Last history strings written in this session. They also serve as the getString defaults, so
     * they are null until a search or a clear sets them.
     */
    String searchHistory;
    String numberSearchHistory;
    Spinner searchModeSpinner;
    String oldestSuggestion;
    /**
     * Rebuilt on every refreshSuggestions call and handed to a new autocomplete adapter.
     */
    ArrayList suggestionList;
    StringBuilder historyBuilder;
    String[] spinnerOptionsCopy;
    String[] spinner_options;
    /**
     * Passed to obtainStyledAttributes in onCreate to read the accent colour.
     */
    AttributeSet attrs;
    /**
     * Kept from onCreateOptionsMenu so the hardware menu key in onKeyUp can open the overflow
     * item.
     */
    private Menu optionsMenu;

    /**
     * Stores the raw input, without the guillemets submitSearch adds, in the number-mode history
     * under "SUGGNO". It uses the same rules as the text branch of submitSearch: a repeat moves to
     * the end, a new entry is appended, and at the limit the oldest entry is cut first.
     */
    final void saveSuggestion() {
        historyBuilder = new StringBuilder();
        numberSuggestionsText = prefs.getString("SUGGNO", numberSearchHistory);
        String currentSuggestion = searchInput.getText()
                .toString() + ","; // Use comma as a separator
        // An empty or missing history starts fresh with a leading comma, e.g. input 7 gives ",7,".
        if (!"".equals(numberSuggestionsText) && numberSuggestionsText != null) {
            // Commas number entries plus one because of the leading comma, e.g. ",12,7," has 3
            // commas for 2 entries.
            Integer numSuggestions = 0; // Counts how many suggestions are saved
            for (int i = 0; i < numberSuggestionsText.length(); i++) {
                if (numberSuggestionsText.charAt(i) == ',') {
                    numSuggestions++;
                }
            }
            // Matching ",x," rather than "x," stops "2," from matching inside ",12,". The replace
            // collapses every copy to a single comma, and the entry is re-appended at the end as
            // the newest.
            if (numberSuggestionsText.contains("," + currentSuggestion)) {
                // Suggestion repeated
                numberSuggestionsText = numberSuggestionsText
                        .replace("," + currentSuggestion, ",");
                historyBuilder.append(numberSuggestionsText)
                        .append(currentSuggestion);
            } else if (numSuggestions < 20) {
                // Fewer than 20 commas means at most 18 entries, so after appending the history
                // holds at most 19.
                historyBuilder.append(numberSuggestionsText)
                        .append(currentSuggestion);
            } else { // At limit, delete oldest suggestion
                // With 20 commas (19 entries), for ",a,b,..." indexOf(",", 1) finds the comma
                // after a, so the oldest entry is ",a,". Cutting from its length minus 1 keeps
                // ",b,...", including the leading comma. The history then stays at 19 entries
                // after the append.
                oldestSuggestion = numberSuggestionsText
                        .substring(0, numberSuggestionsText.indexOf(",", 1)) + ",";
                numberSuggestionsText = numberSuggestionsText
                        .substring(oldestSuggestion.length() - 1);
                historyBuilder.append(numberSuggestionsText)
                        .append(currentSuggestion);
            }
        } else {
            historyBuilder.append("," + currentSuggestion);
        }
        numberSearchHistory = historyBuilder.toString();
        prefsEditor.putString("SUGGNO", numberSearchHistory);
        // commit writes synchronously, so the new history is stored before the search starts.
        prefsEditor.commit();

    }

    /**
     * Shows styled text in a titleless, cancelable dialog with one button. The size is the
     * FONT_SIZE preference minus 3 sp, so the default of 20 gives 17.
     */
    void showTextDialog(Spanned content) {
        final Dialog dlg = new Dialog(this, R.style.DialogTheme);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.dialog_text_1btn);
        dlg.setCancelable(true);
        TextView txt = (TextView) dlg.findViewById(R.id.textviewCh);
        txt.setText(content);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        prefs.getInt("FONT_SIZE", 20) - 3
        );
        txt.setLinksClickable(false);
        txt.setGravity(Gravity.RIGHT);
        // Each case loads its font file from assets. A TYPE_FACE value that matches no case leaves
        // the layout's typeface, and a failed load only prints the stack trace and keeps the
        // previous face.
        switch (prefs.getString("TYPE_FACE", "Droid Naskh")) {
            case "Droid Naskh":
                try {
                    txt.setTypeface(Typeface.createFromAsset(getAssets(),
                            "DroidNaskh-" + "Regular"
                                    + ".ttf"
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Default":
                txt.setTypeface(Typeface.DEFAULT);
                break;
            case "Samsung":
                try {
                    txt.setTypeface(Typeface.createFromAsset(getAssets(),
                            "GS45_Arab_AndroidOS.ttf"
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Lotus Linotype":
                try {
                    txt.setTypeface(
                            Typeface.createFromAsset(getAssets(), "LOTUS.otf"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "Droid Kufi":
                try {
                    txt.setTypeface(Typeface.createFromAsset(getAssets(),
                            "DroidKufi-" + "Regular"
                                    + ".ttf"
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "DecoType Naskh":
                try {
                    txt.setTypeface(Typeface.createFromAsset(getAssets(),
                            "DECOTYPENASKHSPECIAL.ttf"
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        Button okButton = (Button) dlg.findViewById(R.id.buttonDis);
        // The listener is given this dialog instance so the button can act on it.
        okButton.setOnClickListener(new SearchDialogDismissListener(this, dlg));
        // Must run after setText, because it rewrites the spans of the text that is currently
        // shown.
        applyNoUnderlineLinks(txt);
        dlg.show();
    }

    /**
     * Copies the shown text into a SpannableString so spans can be removed and added. Each URLSpan
     * is then replaced over the same start and end with a URLSpanNoUnderline for the same URL, and
     * the copy is set back on the view.
     */
    private void applyNoUnderlineLinks(TextView textView) {
        // remove previous spans
        Spannable text;
        text = new SpannableString(textView.getText());
        Object[] spans;
        spans = text.getSpans(0, text.length(), URLSpan.class);

        for (Object span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            span = new URLSpanNoUnderline(((URLSpan) span).getURL());
            text.setSpan(span, start, end, 0);
        }

        textView.setText(text);
    }

    /**
     * Checks each entry of R.array.bukhari for the query as an exact, case-sensitive substring.
     * Each hit is paired with the value at the same index in R.array.bukhariValues, and with the
     * string resource named that value plus "_ttl", which is looked up by name.
     */
    private void performSearch(String query) {

        int matchIndex;
        ArrayList<StringPair> results = new ArrayList<StringPair>();

        String[] entries = getResources().getStringArray(R.array.bukhari);
        String[] values = getResources().getStringArray(R.array.bukhariValues);

        for (String item : entries) {
            if (item.indexOf(query) >= 0) {
                // item is an element of the same entries array, so the identity comparison finds
                // its index: the first slot holding that very object.
                matchIndex = -1;
                for (int j = 0; j < entries.length; j++) {
                    if (entries[j] == item) {
                        matchIndex = j;
                        break;
                    }
                }
                // Show at most 30 results
                if (results.size() >= 30) {
                    // Checking before adding means the loop stops at the 31st hit with 30 results
                    // stored.
                    break;
                }
                // getIdentifier turns a value v into the id of the string resource "v_ttl". This
                // relies on the two arrays lining up index by index.
                results.add(new StringPair(
                        values[matchIndex], getString(
                        getResources()
                                .getIdentifier(
                                        values[matchIndex]
                                                + "_ttl",
                                        "string",
                                        getPackageName()
                                )
                )));
            }
        }

        // A new adapter replaces the previous results on every search.
        resultsAdapter = new SearchResultsAdapter(this, results);
        resultsView.setAdapter(resultsAdapter);
        // Sends the hit count as the event action and the raw query as the label.
        tracker.send(
                new EventBuilder().setCategory("Search")
                        .setAction(
                                "Results Found: " + String.valueOf(results.size())
                        )
                        .setLabel(query)
                        .build()
        );
        // Because of the cap, 30 or more hits all give a size of 30, so exactly 30 hits also gets
        // the "first 30 only" message.
        if (results.size() < 30) {
            ToastHelper.showToast(
                    this,
                    "عدد النتائج: " + String.valueOf(results.size())
            );
        } else {
            ToastHelper.showToast(this, "تم إظهار أول 30 نتيجة فقط");
        }
    }

    /**
     * Takes the string suggestions of the selected search mode from prefs,
     * newest first, and adds them to the autocomplete adapter.
     */
    final void refreshSuggestions() {

        if (searchModeSpinner.getSelectedItemPosition() == 0) {
            // Falls back to the last history written in this session, which is null before any
            // search.
            suggestionsText = prefs.getString("SUGG", searchHistory);
            suggestionList = new ArrayList<>();
            if (suggestionsText != "" && suggestionsText != null) {
                // E.g. ",a,b," splits into ["", "a", "b"], with the trailing empty piece dropped.
                // Stopping at index 1 skips the leading empty string and yields b then a, newest
                // first.
                String[] suggestionsArray = suggestionsText.split(",");
                for (int i = suggestionsArray.length - 1; i > 0; i--) {
                    suggestionList.add(suggestionsArray[i]); // Load history
                }
                ArrayAdapter<String> autocompleteAdapter = new
                        ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line_r, suggestionList);
                searchInput.setAdapter(autocompleteAdapter);
            }else{
                // An empty history still installs an empty adapter, so suggestions from the
                // previously selected mode don't remain.
                ArrayAdapter<String> autocompleteAdapter = new ArrayAdapter<>(this,
                        R.layout.simple_dropdown_item_1line_r);
                searchInput.setAdapter(autocompleteAdapter);
            }
        }
        // Spinner positions 0 and 1 exclude each other, so at most one of the two branches runs.
        if (searchModeSpinner.getSelectedItemPosition() == 1) {
            numberSuggestionsText = prefs.getString("SUGGNO", numberSearchHistory);
            suggestionList = new ArrayList<>();
            if (numberSuggestionsText != "" && numberSuggestionsText != null) {
                String[] suggestionsArray = numberSuggestionsText.split(",");
                for (int i = suggestionsArray.length - 1; i > 0; i--) {
                    suggestionList.add(suggestionsArray[i]); // Load history
                }
                ArrayAdapter<String> autocompleteAdapter = new
                        ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line_r, suggestionList);
                searchInput.setAdapter(autocompleteAdapter);
            }else{
                ArrayAdapter<String> autocompleteAdapter = new ArrayAdapter<>(this,
                        R.layout.simple_dropdown_item_1line_r);
                searchInput.setAdapter(autocompleteAdapter);
            }
        }

    }

    /**
     * Reloads the suggestions and shows them in the dropdown.
     */
    void showSuggestions() {
        refreshSuggestions();
        searchInput.showDropDown();
    }

    /**
     * Hides the keyboard, saves the query to the history of the selected
     * search mode and runs the search.
     */
    void submitSearch() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 0);
        // Text mode needs at least 3 characters. The history update below follows the same steps
        // as saveSuggestion, but on "SUGG" and searchHistory.
        if (searchModeSpinner.getSelectedItemPosition() == 0) {
            query = searchInput.getText().toString();
            if (query.length() > 2) {
                historyBuilder = new StringBuilder();
                suggestionsText = prefs.getString("SUGG", searchHistory);
                String currentSuggestion = searchInput.getText()
                        .toString() + ","; // Use comma as a separator
                if (!"".equals(suggestionsText) && suggestionsText != null) {
                    Integer numSuggestions = 0; // Counts how many suggestions are saved
                    for (int i = 0; i < suggestionsText.length(); i++) {
                        if (suggestionsText.charAt(i) == ',') {
                            numSuggestions++;
                        }
                    }
                    if (suggestionsText.contains("," + currentSuggestion)) {
                        // Suggestion repeated
                        suggestionsText = suggestionsText
                                .replace("," + currentSuggestion, ",");
                        historyBuilder.append(suggestionsText)
                                .append(currentSuggestion);
                    } else if (numSuggestions < 20) {
                        historyBuilder.append(suggestionsText)
                                .append(currentSuggestion);
                    } else { // At limit, delete oldest suggestion
                        oldestSuggestion = suggestionsText
                                .substring(0, suggestionsText.indexOf(",", 1)) + ",";
                        suggestionsText = suggestionsText
                                .substring(oldestSuggestion.length() - 1);
                        historyBuilder.append(suggestionsText)
                                .append(currentSuggestion);
                    }
                } else {
                    historyBuilder.append("," + currentSuggestion);
                }
                searchHistory = historyBuilder.toString();
                prefsEditor.putString("SUGG", searchHistory);
                prefsEditor.commit();
                // The old adapter is notified before performSearch replaces it with a new one.
                if (resultsAdapter != null) {
                    resultsAdapter.notifyDataSetChanged();
                }
                performSearch(query);
            } else {
                ToastHelper.showToastAtOffset(this, R.string.search_min, 140);
            }
        }
        if (searchModeSpinner.getSelectedItemPosition() == 1) {
            // The guillemets add 2 characters, so any non-empty input passes the length check,
            // e.g. "7" becomes "«7»" of length 3. The history gets the bare input through
            // saveSuggestion.
            query = "«" + searchInput.getText().toString() + "»";
            if (query.length() > 2) {
                saveSuggestion();
                if (resultsAdapter != null) {
                    resultsAdapter.notifyDataSetChanged();
                }
                // Hands the wrapped query to SearchNumberTask, which is given this activity.
                new SearchNumberTask(this).execute(new String[]{query});
            } else {
                ToastHelper.showToastAtOffset(this, R.string.search_min_no, 140);
            }
        }
    }

    /**
     * Builds the whole screen and wires its listeners. prefs and prefsEditor are created here and
     * later methods rely on them.
     */
    @Override
    @SuppressLint("CommitPrefEdits")
    public void onCreate(final Bundle savedInstanceState) {
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        tracker = application.getTracker();
        final int accentColor;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // setTheme has to come before super.onCreate and setContentView so the views inflate with
        // the chosen colours. A value matching no case keeps the theme the activity already has.
        switch (prefs.getString("THEME_PREF", "Green")) {
            case "Red":
                setTheme(R.style.RedaToolbarThemeRed);
                break;
            case "Pink":
                setTheme(R.style.RedaToolbarThemePink);
                break;
            case "Purple":
                setTheme(R.style.RedaToolbarThemePurple);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaToolbarThemeDeepPurple);
                break;
            case "Indigo":
                setTheme(R.style.RedaToolbarThemeIndigo);
                break;
            case "Blue":
                setTheme(R.style.RedaToolbarThemeBlue);
                break;
            case "Teal":
                setTheme(R.style.RedaToolbarThemeTeal);
                break;
            case "Green":
                setTheme(R.style.RedaToolbarThemeGreen);
                break;
            case "Orange":
                setTheme(R.style.RedaToolbarThemeOrange);
                break;
            case "Brown":
                setTheme(R.style.RedaToolbarThemeBrown);
                break;
            case "Grey":
                setTheme(R.style.RedaToolbarThemeGrey);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaToolbarThemeBlueGrey);
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tabanim_toolbar);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle("");
        // Only on the first visit: the flag is cleared, and the tips are posted 800 ms later.
        // apply() exists only from API 9, hence commit on FROYO and below.
        if (prefs.getBoolean("SEARCH_FIRST_TIME", true)) {
            prefsEditor.putBoolean("SEARCH_FIRST_TIME", false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) prefsEditor.apply();
            else prefsEditor.commit();
            new Handler().postDelayed(new SearchTipsRunnable(this), 800);
        }
        // Accent colour for the search field
        final TypedArray styledAttributes = this.obtainStyledAttributes(attrs, StyleableAttrs.color_styleable);
        accentColor = styledAttributes.getColor(0, 0);

        spinner_options = getResources().getStringArray(R.array.s_spinner_dropdown);
        spinnerOptionsCopy = getResources().getStringArray(R.array.s_spinner_dropdown);

        resultsView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new RedaLinearLayoutManager(this);
        layoutManager.setOrientation(RedaLinearLayoutManager.VERTICAL);
        resultsView.setLayoutManager(layoutManager);

        searchModeSpinner = (Spinner) findViewById(R.id.spinner1);
        assert searchModeSpinner != null;
        // Tints the spinner's background white.
        searchModeSpinner.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white),
                                         PorterDuff.Mode.SRC_ATOP
        );
        searchModeSpinner.setAdapter(new SearchSpinnerAdapter(this, this, spinner_options));

        searchInput = (AutoCompleteTextView) findViewById(R.id.editText1);
        assert searchInput != null;
        /*
         * Threshold of 1 will start suggesting as search query is
         * composed
         */
        searchInput.setThreshold(1);
        searchInput.requestFocus(); // Focus the search field
        // mutate() gives the field its own drawable, so the tint doesn't spread to other views
        // sharing the same background.
        searchInput.
                getBackground()
                .mutate()
                .setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        styledAttributes.recycle();
        clearButton = (ImageButton) findViewById(R.id.button_clear);
        assert clearButton != null;
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new ClearSearchListener(this));
        // The clear button's own LayoutParams object goes to the mode listener, so changes made
        // through it apply to the button.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                clearButton.getLayoutParams();
        searchModeSpinner.setOnItemSelectedListener(new SearchModeSelectedListener(this, params));
        searchInput.setOnTouchListener(new SearchTouchListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnKeyListener(new SearchKeyListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;

        // The hardware menu key opens the overflow item. This uses the menu stored in
        // onCreateOptionsMenu.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            optionsMenu.performIdentifierAction(R.id.menu_overflow, 0);
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }

        return result;
    }

    /**
     * Returns true for every item handled here, and otherwise whatever the superclass returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnThis = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.menu_settings) {
            // Settings item
            startActivity(new Intent(this, Settings.class));
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(this, About.class));

        } else if (id == R.id.menu_exit) {
            // Exit item
            Intent intent = new Intent(this, Main.class);
            // Sends Main to the front with CLEAR_TOP and an EXIT extra, then closes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            finish();

        } else if (id == R.id.menu_search_tips) { // Show the search tips dialog
            showTextDialog(Html.fromHtml(getString(R.string.ns_search_tips)));
            tracker.send(
                    new EventBuilder().setCategory("Item Click")
                            .setAction("Search Tips")
                            .build()
            );

        } else if (id == R.id.menu_clear_history) {
            // The fields are reset too, because they serve as the getString defaults. The screen
            // then restarts from its own intent with transitions suppressed, so the suggestions
            // are rebuilt from the emptied prefs.
            searchHistory = "";
            numberSearchHistory = "";
            prefsEditor.putString("SUGG", searchHistory);
            prefsEditor.putString("SUGGNO", numberSearchHistory);
            prefsEditor.commit();
            ToastHelper.showToastAtOffset(this, R.string.clrhis_done, 140);

            Intent intent = getIntent();
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();

            overridePendingTransition(0, 0);
            startActivity(intent);
            tracker.send(
                    new EventBuilder().setCategory("Item Click")
                            .setAction(
                                    "Clear Search History"
                            )
                            .build()
            );

        } else {
            returnThis = super.onOptionsItemSelected(item);
        }
        return returnThis;
    }

    @Override
    public void onResume() {
        // Reapplies the FULLSCREEN preference on every resume, so a change made in Settings takes
        // effect on return. This activity registers as a change listener, but its handler below
        // does nothing.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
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
    public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, final String key) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop reports are paired with onStop so analytics counts the time this screen
        // is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * URLSpan that keeps the URL and the link colour from the superclass but turns the underline
     * off after the default draw state is applied.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
