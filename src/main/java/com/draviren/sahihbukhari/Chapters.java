/*
 * Shows the chapters of one book in a swipeable pager, opened at the chapter named by the
 * launching intent. onCreate applies the saved colour theme before inflating the layout. It then
 * parses the book and chapter numbers from the "POSITION_SKEY" extra and notes whether the screen
 * came from a bookmark, a search result or a search. A per-book chapter count table turns the
 * chapter number into a pager index. The showUpMenu flag set there later decides which menu
 * onCreateOptionsMenu inflates, and the Menu kept there is what onKeyUp drives for the hardware
 * menu key. Most state sits in static fields, so every instance shares it and a later launch
 * overwrites what an earlier one set.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.ShareActionProvider;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.draviren.sahihbukhari.extras.ToastHelper;

public class Chapters extends AppCompatActivity {

    /**
     * Read from the same "FROM_SEARCH_NO" extra as searchResultFlag, so both hold the same value
     * right after onCreate.
     */
    public static boolean openedFromSearch = false;
    /**
     * The cast throws ClassCastException if the running Application is not an
     * AnalyticsApplication; only its tracker is used here.
     */
    public static AnalyticsApplication app;
    /**
     * Key holding both numbers, e.g. "k12b5": book "12" is what lies between index 1 and the last
     * 'b', and chapter "5" is what follows the first 'b'.
     */
    public static String positionKey;

    /**
     * Null unless the intent carries "SEARCH_KEY"; together with searchResultFlag it decides
     * whether search mode starts.
     */
    public static String searchKey;
    public static ActionMode actionMode;
    public static boolean fromBookmark;

    /**
     * True when the screen was opened from a bookmark, a search result or with a search key; it
     * selects the alternative "up" menu.
     */
    boolean showUpMenu;

    static Tracker tracker;
    static ViewPager pager;
    static ChaptersPagerAdapter pagerAdapter;
    static String chapterNumber;
    static String bookNumber;
    static String newBookmarks;
    static ActionBar actionBar;
    static boolean searchResultFlag = false;
    /**
     * Nothing in this class sets it back to false, so once true it stays true for later instances
     * in the same process.
     */
    static boolean searchMode = false;
    static boolean tashkelFlag = false;
    /**
     * Chapters in the current book. Because the field is static, a book number with no case in the
     * table keeps the previous book's count (0 before any book matched).
     */
    static int chapterCount;
    /**
     * Reassigned every time the options menu is created.
     */
    static ShareActionProvider shareProvider;
    static String savedBookmarks;
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    static boolean bookmarked;
    static StringBuilder bookmarkBuilder;
    String positionName;
    /**
     * Kept from onCreateOptionsMenu for onKeyUp; null until the options menu exists.
     */
    private Menu menu;

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        app = (AnalyticsApplication) getApplication();
        tracker = app.getTracker();

        // The editor is created once and reused for the "TASHKEL" write below.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it. A missing preference falls back to "Green", and an unlisted value leaves the
        // activity's declared theme.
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
        setContentView(R.layout.chapters);

        pagerAdapter = new ChaptersPagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);

        assert pager != null;
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring chapters are ready
        // when swiping.
        pager.setOffscreenPageLimit(1);

        // Optional display title; when it is null, the title comes from a string resource below.
        positionName = getIntent().getStringExtra("POSITION_NAME");
        positionKey = getIntent().getStringExtra("POSITION_SKEY");
        // The extra must be present, since a null key throws here. A key with a 'b' at index 0, or
        // with more than one 'b', gives strings that the later parseInt calls reject: "b12b5"
        // yields chapter "12b5".
        bookNumber = positionKey.substring(1, positionKey.lastIndexOf("b"));
        chapterNumber = positionKey.substring(positionKey.indexOf("b") + 1);
        searchResultFlag = getIntent().getBooleanExtra("FROM_SEARCH_NO", false);
        openedFromSearch = getIntent().getBooleanExtra("FROM_SEARCH_NO", false);
        searchKey = getIntent().getStringExtra("SEARCH_KEY");

        // The single '|' evaluates both operands. Either a bookmark launch or a search-result
        // launch shows the book name, looked up by the resource name "book_" plus the book number,
        // and enables the up menu.
        if (getIntent().getBooleanExtra("FROM_BKMRK", false) | searchResultFlag) {

            ToastHelper.showToastAtOffset(this, getResources().getIdentifier("book_" + bookNumber, "string", getPackageName()), 0);

            showUpMenu = true;
        }

        // A search key without the search-result flag enters search mode and stores "TASHKEL" as
        // false. apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        if (searchKey != null && !searchResultFlag) {

            showUpMenu = true;

            searchMode = true;
            prefsEditor.putBoolean("TASHKEL", false);
            prefsEditor.apply();

        }

        // Chapter count per book, used to map the chapter number to a pager position
        switch (Integer.parseInt(bookNumber)) {

            case 1:
                chapterCount = 6;
                break;
            case 2:
                chapterCount = 43;
                break;
            case 3:
                chapterCount = 53;
                break;
            case 4:
                chapterCount = 80;
                break;
            case 5:
                chapterCount = 29;
                break;
            case 6:
                chapterCount = 31;
                break;
            case 7:
                chapterCount = 9;
                break;
            case 8:
                chapterCount = 109;
                break;
            case 9:
                chapterCount = 42;
                break;
            case 10:
                chapterCount = 167;
                break;
            case 11:
                chapterCount = 41;
                break;
            case 12:
                chapterCount = 7;
                break;
            case 13:
                chapterCount = 26;
                break;
            case 14:
                chapterCount = 7;
                break;
            case 15:
                chapterCount = 29;
                break;
            case 16:
                chapterCount = 19;
                break;
            case 17:
                chapterCount = 12;
                break;
            case 18:
                chapterCount = 20;
                break;
            case 19:
                chapterCount = 37;
                break;
            case 20:
                chapterCount = 6;
                break;
            case 21:
                chapterCount = 18;
                break;
            case 22:
                chapterCount = 9;
                break;
            case 23:
                chapterCount = 98;
                break;
            case 24:
                chapterCount = 79;
                break;
            case 25:
                chapterCount = 151;
                break;
            case 26:
                chapterCount = 20;
                break;
            case 27:
                chapterCount = 11;
                break;
            case 28:
                chapterCount = 27;
                break;
            case 29:
                chapterCount = 13;
                break;
            case 30:
                chapterCount = 69;
                break;
            case 31:
                chapterCount = 1;
                break;
            case 32:
                chapterCount = 5;
                break;
            case 33:
                chapterCount = 19;
                break;
            case 34:
                chapterCount = 113;
                break;
            case 35:
                chapterCount = 8;
                break;
            case 36:
                chapterCount = 3;
                break;
            case 37:
                chapterCount = 22;
                break;
            case 38:
                chapterCount = 3;
                break;
            case 39:
                chapterCount = 5;
                break;
            case 40:
                chapterCount = 16;
                break;
            case 41:
                chapterCount = 21;
                break;
            case 42:
                chapterCount = 18;
                break;
            case 43:
                chapterCount = 20;
                break;
            case 44:
                chapterCount = 10;
                break;
            case 45:
                chapterCount = 12;
                break;
            case 46:
                chapterCount = 35;
                break;
            case 47:
                chapterCount = 16;
                break;
            case 48:
                chapterCount = 6;
                break;
            case 49:
                chapterCount = 20;
                break;
            case 50:
                chapterCount = 5;
                break;
            case 51:
                chapterCount = 37;
                break;
            case 52:
                chapterCount = 31;
                break;
            case 53:
                chapterCount = 14;
                break;
            case 54:
                chapterCount = 19;
                break;
            case 55:
                chapterCount = 37;
                break;
            case 56:
                chapterCount = 199;
                break;
            case 57:
                chapterCount = 20;
                break;
            case 58:
                chapterCount = 22;
                break;
            case 59:
                chapterCount = 17;
                break;
            case 60:
                chapterCount = 57;
                break;
            case 61:
                chapterCount = 28;
                break;
            case 62:
                chapterCount = 32;
                break;
            case 63:
                chapterCount = 53;
                break;
            case 64:
                chapterCount = 91;
                break;
            case 65:
                chapterCount = 114;
                break;
            case 66:
                chapterCount = 37;
                break;
            case 67:
                chapterCount = 126;
                break;
            case 68:
                chapterCount = 54;
                break;
            case 69:
                chapterCount = 16;
                break;
            case 70:
                chapterCount = 59;
                break;
            case 71:
                chapterCount = 4;
                break;
            case 72:
                chapterCount = 38;
                break;
            case 73:
                chapterCount = 16;
                break;
            case 74:
                chapterCount = 31;
                break;
            case 75:
                chapterCount = 22;
                break;
            case 76:
                chapterCount = 58;
                break;
            case 77:
                chapterCount = 103;
                break;
            case 78:
                chapterCount = 128;
                break;
            case 79:
                chapterCount = 53;
                break;
            case 80:
                chapterCount = 69;
                break;
            case 81:
                chapterCount = 53;
                break;
            case 82:
                chapterCount = 16;
                break;
            case 83:
                chapterCount = 33;
                break;
            case 84:
                chapterCount = 10;
                break;
            case 85:
                chapterCount = 31;
                break;
            case 86:
                chapterCount = 14;
                break;
            case 87:
                chapterCount = 33;
                break;
            case 88:
                chapterCount = 32;
                break;
            case 89:
                chapterCount = 9;
                break;
            case 90:
                chapterCount = 8;
                break;
            case 91:
                chapterCount = 15;
                break;
            case 92:
                chapterCount = 48;
                break;
            case 93:
                chapterCount = 29;
                break;
            case 94:
                chapterCount = 54;
                break;
            case 95:
                chapterCount = 9;
                break;
            case 96:
                chapterCount = 6;
                break;
            case 97:
                chapterCount = 29;
                break;
            // Book 98 is the last entry; any number outside 1 to 98 matches no case.
            case 98:
                chapterCount = 58;

        }

        // Pages run in reverse, so index = chapterCount - chapter. In book 1 (6 chapters), chapter
        // 1 opens page 5 and chapter 6 opens page 0. A chapter above the count gives a negative
        // index, which ViewPager clamps to the first page.
        pager.setCurrentItem(chapterCount - Integer.parseInt(chapterNumber));
        pagerAdapter.notifyDataSetChanged();

        actionBar = getSupportActionBar();
        assert actionBar != null;
        // An intent-supplied name wins. Otherwise the string resource named by the key plus "_ttl"
        // is cut before its last '-', e.g. "Title - 5" becomes "Title ". That resource must exist
        // and contain a '-': getIdentifier returns 0 for an unknown name, and substring(0, -1)
        // throws.
        if (positionName != null) {
            actionBar.setTitle(positionName);
        } else {

            String toTitle = getString(getResources().getIdentifier(positionKey + "_ttl", "string", getPackageName()));
            actionBar.setTitle(toTitle.substring(0, toTitle.lastIndexOf("-")));
        }


        // Shows the up arrow without a logo or home icon.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);


    }

    /**
     * Inflates the up menu or the normal chapters menu according to showUpMenu and keeps the Menu
     * for onKeyUp. It then takes the ShareActionProvider of the menu_share item from whichever
     * menu was inflated.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        if (showUpMenu) {
            getMenuInflater().inflate(R.menu.menu_chapters_up, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_chapters, menu);
        }

        shareProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A released hardware menu key opens the overflow item of the stored menu; every other key
     * gets the default handling. This relies on onCreateOptionsMenu having already run, because
     * menu is null before that.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        boolean result;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            menu.performIdentifierAction(R.id.menu_overflow, 0);
            result = true;
        } else result = super.onKeyUp(keyCode, event);
        return result;

    }

    /**
     * A new intent is not applied in place. The flag suppresses the transition animation, this
     * instance finishes, and the intent starts a fresh one so that onCreate parses its extras from
     * scratch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);

    }

    /**
     * Checked on every resume, so a change to the "FULLSCREEN" preference takes effect the next
     * time this screen resumes.
     */
    @Override
    protected void onResume() {

        if (prefs.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onResume();
    }

    /**
     * Start and stop reports are paired with onStart and onStop so analytics brackets the time the
     * screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
