/*
 * Builds the app's start screen and applies the saved settings before any view exists. onCreate
 * reads the theme, the locale and the reading font from the default shared preferences, then
 * attaches an overlay drawer as wide as the screen: its menu holds the home screen and its content
 * frame takes a book fragment that onClick builds by reflection from the tapped row. The fields
 * prefs, menuDrawer, scrollView, appTypeface and contentMode are static, so they outlive any one
 * instance and each onCreate overwrites them. onBackPressed and onCreateOptionsMenu choose what to
 * do by contentMode, which nothing in this class assigns. Opening the home screen and the
 * first-launch step are posted to the main looper, so they run after onCreate returns and in the
 * order posted.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draviren.sahihbukhari.extras.AppRater;
import com.google.android.gms.analytics.GoogleAnalytics;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import java.util.Locale;

/**
 * The launcher screen. The drawer's menu view is the home screen (the list of books, the four
 * introductions and the search button); its content is the chapter list of the chosen book.
 * contentMode is 0 while the home screen shows and 1 while a book shows.
 */
public class Main extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned first thing in onCreate; showTextDialog reads the font size from it, so a Main must
     * have been created before that dialog is shown.
     */
    public static SharedPreferences prefs;
    public static MenuDrawer menuDrawer;
    public static int contentMode;
    /**
     * Found in the home layout that onCreate sets as the drawer's menu view.
     */
    public static ScrollView scrollView;
    /**
     * Chosen in onCreate from TYPE_FACE; a name matching no case falls back to Typeface.DEFAULT.
     */
    public static Typeface appTypeface;

    /**
     * Id of the last book row tapped; onBackPressed scrolls the home screen back to it.
     */
    int activeViewId;
    /**
     * Kept from onCreateOptionsMenu so that onKeyUp can open the overflow; it stays null until the
     * menu is first created.
     */
    private Menu optionsMenu;

    /**
     * Shows the content in a cancellable, untitled dialog in the reading font.
     */
    static void showTextDialog(Main main, Spanned content) {
        final Dialog dlg = new Dialog(main, R.style.DialogTheme);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.dialog_text_1btn);
        dlg.setCancelable(true);
        TextView txt = (TextView) dlg.findViewById(R.id.textviewCh);
        txt.setText(content);
        // Dialog text is 3 sp smaller than the reading size: with the default FONT_SIZE of 20 it
        // is 17 sp.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getInt("FONT_SIZE", 20) - 3);
        txt.setGravity(Gravity.RIGHT);
        txt.setTypeface(appTypeface);
        Button okButton = (Button) dlg.findViewById(R.id.buttonDis);
        okButton.setOnClickListener(new DialogDismissListener(main, dlg));
        dlg.setOnDismissListener(new MainDismissListener(main));
        dlg.show();
    }

    /**
     * Called once FirstLaunchRunnable has cleared FIRST_LAUNCH: the tutorial opens.
     */
    static void onFirstLaunchDone(Main main) {
        main.startActivity(new Intent(main, Tutorial.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // setTheme only works if it comes before super.onCreate and before any view is inflated; a
        // THEME_PREF value that matches no case leaves the manifest theme in place.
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
        // The chosen language replaces the device's for every screen of this process.
        String language = prefs.getString("APP_LANGUAGE", "ar");
        if (language != null) {
            Locale.setDefault(new Locale(language));
            Configuration config = getResources().getConfiguration();
            config.setLocale(Locale.getDefault());
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
        // super.onCreate runs after the theme and the locale are set, so anything it restores is
        // built with both.
        super.onCreate(savedInstanceState);
        // An intent with EXIT true, like the one About's exit item starts, finishes Main before
        // any view or listener is made.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }
        switch (prefs.getString("TYPE_FACE", "Droid Naskh")) {
            case "Droid Naskh":
                appTypeface = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
                break;
            case "Samsung":
                appTypeface = Typeface.createFromAsset(getAssets(), "GS45_Arab_AndroidOS.ttf");
                break;
            case "Lotus Linotype":
                appTypeface = Typeface.createFromAsset(getAssets(), "LOTUS.otf");
                break;
            case "Droid Kufi":
                appTypeface = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
                break;
            case "DecoType Naskh":
                appTypeface = Typeface.createFromAsset(getAssets(), "DECOTYPENASKHSPECIAL.ttf");
                break;
            default:
                appTypeface = Typeface.DEFAULT;
                break;
        }

        // MENU_DRAG_CONTENT lets a drag on the content pull the drawer, and START puts the drawer
        // on the side where lines start.
        menuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.START, MenuDrawer.MENU_DRAG_CONTENT);
        menuDrawer.setContentView(R.layout.main_content);
        menuDrawer.setMenuView(R.layout.main_home);
        // The home screen takes the whole width.
        menuDrawer.setMenuSize(getResources().getDisplayMetrics().widthPixels);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Home rows are looked up by name, item1 to item98, so each of these ids must exist in
        // main_home; a missing one gives a null view and a NullPointerException here.
        for (int i = 1; i <= 98; i++) {
            findViewById(getResources().getIdentifier("item" + i, "id", getPackageName())).setOnClickListener(this);
        }
        findViewById(R.id.intro1).setOnClickListener(new ShowIntro1Listener(this));
        findViewById(R.id.intro2).setOnClickListener(new ShowIntro2Listener(this));
        findViewById(R.id.intro3).setOnClickListener(new ShowIntro3Listener(this));
        findViewById(R.id.intro4).setOnClickListener(new ShowIntro4Listener(this));
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_search);
        fab.setOnClickListener(new SearchButtonListener(this));
        getSupportActionBar().setTitle(R.string.main_title);
        // The listener gets the search button and the action bar, so it can change them as the
        // drawer opens and closes.
        menuDrawer.setOnDrawerStateChangeListener(new DrawerStateListener(this, fab, getSupportActionBar()));

        // Both runnables are posted rather than run, so they wait until the activity has been laid
        // out, and the home screen opens before the first-launch step runs.
        Handler handler = new Handler();
        handler.post(new OpenMenuRunnable(this));
        // FIRST_LAUNCH is true until it is first cleared; from then on the first-launch runnable
        // is no longer posted.
        if (prefs.getBoolean("FIRST_LAUNCH", true)) {
            handler.post(new FirstLaunchRunnable(this));
        }
        // The rating prompt is offered only on a fresh start, not when the activity is recreated
        // with saved state, for example after a rotation.
        if (savedInstanceState == null) {
            AppRater.showRateDialog(this);
        }
    }

    /**
     * A tapped book row: its chapter list replaces the content and the home screen closes.
     */
    @Override
    public void onClick(View row) {
        activeViewId = row.getId();
        // The row's resource name minus its prefix gives the book number, e.g. item7 gives 7.
        String number = getResources().getResourceEntryName(activeViewId).substring("item".length());
        Fragment book;
        try {
            // One-digit numbers get a leading zero, so 7 loads Book07 and 42 loads Book42; any
            // failure to find or build the class becomes an unchecked exception.
            book = (Fragment) Class.forName("com.draviren.sahihbukhari.books.Book"
                    + (number.length() == 1 ? "0" : "") + number).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Replacing the fragment in content_frame drops any book shown before it, and closing the
        // menu then shows the new book.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, book).commit();
        menuDrawer.closeMenu();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("EXIT", false)) {
            finish();
        } else if (intent.getBooleanExtra("UP", false)) {
            new Handler().post(new OpenMenuRunnable(this));
        }
    }

    @Override
    public void onBackPressed() {
        // While a book shows, back returns to the home screen instead of leaving. The scroll is
        // posted so it runs after openMenu, and it brings the book's row back into view.
        if (contentMode == 1) {
            menuDrawer.openMenu();
            new Handler().post(new ScrollToViewRunnable(this, (TextView) findViewById(activeViewId)));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        // Always inflated, since BookFragment looks the filter up, but shown with a book only.
        menu.findItem(R.id.menu_filter).setVisible(contentMode == 1);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware menu key opens the overflow item and consumes the key, so the default menu
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            optionsMenu.performIdentifierAction(R.id.menu_overflow, 0);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_bookmarks:
                startActivity(new Intent(this, Bookmarks.class));
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, Settings.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, About.class));
                return true;
            // Exit finishes only this activity; the other screens ask Main to exit through the
            // EXIT extra instead.
            case R.id.menu_exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // FULLSCREEN is read on every resume, so a change made in Settings applies as soon as this
        // screen returns.
        if (prefs.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reported here is matched by the stop reported in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
