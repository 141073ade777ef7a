/*
 * Shows saved bookmarks in two swipeable tabs, hadiths and chapters, each a fragment in a
 * ViewPager linked to a TabLayout. The theme comes from THEME_PREF before the layout is inflated.
 * The chosen tab persists across visits: onCreate restores it from BOOKMARK_PAGE, onResume creates
 * the preference editor and onPause writes the current tab with it. The menu can resume reading at
 * the last saved chapter, open Settings or About, exit through Main, or close the screen, and the
 * hardware menu key opens the overflow menu. Analytics logs the activity's start and stop and the
 * continue action.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.draviren.sahihbukhari.extras.ToastHelper;

public class Bookmarks extends AppCompatActivity {

    /**
     * Static, so one pager reference is shared across instances and replaced by each onCreate.
     */
    public static ViewPager viewPager;
    /**
     * Created in onResume and applied in onPause; because onPause only runs after onResume, it is
     * set by then.
     */
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    /**
     * Null until first read, and the fallback when LASTB_C is absent.
     */
    String lastChapterKey;
    private Tracker tracker;
    /**
     * Set when the options menu is created; onKeyUp uses it to open the overflow menu.
     */
    private android.view.Menu optionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        tracker = application.getTracker();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Must precede super.onCreate so the layout inflates with the chosen theme. Green is used
        // when the key is unset, and unknown values keep the default theme.
        switch (prefs.getString("THEME_PREF", "Green")) {
            case "Green":
                setTheme(R.style.RedaToolbarThemeGreen);
                break;
            case "Blue":
                setTheme(R.style.RedaToolbarThemeBlue);
                break;
            case "Indigo":
                setTheme(R.style.RedaToolbarThemeIndigo);
                break;
            case "Red":
                setTheme(R.style.RedaToolbarThemeRed);
                break;
            case "Teal":
                setTheme(R.style.RedaToolbarThemeTeal);
                break;
            case "Purple":
                setTheme(R.style.RedaToolbarThemePurple);
                break;
            case "Orange":
                setTheme(R.style.RedaToolbarThemeOrange);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaToolbarThemeDeepPurple);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaToolbarThemeBlueGrey);
                break;
            case "Pink":
                setTheme(R.style.RedaToolbarThemePink);
                break;
            case "Brown":
                setTheme(R.style.RedaToolbarThemeBrown);
                break;
            case "Grey":
                setTheme(R.style.RedaToolbarThemeGrey);
                break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmarks);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setTitle(R.string.fav);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        assert tabLayout != null;
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupViewPager has given the pager its pages. With no saved value, 1 opens
        // the chapters tab, index 0 being hadiths.
        viewPager.setCurrentItem(prefs.getInt("BOOKMARK_PAGE", 1));

    }

    // Add Fragments to ViewPager
    private void setupViewPager(ViewPager viewPager) {
        // The order of the fragments fixes the tab indices, 0 for hadiths and 1 for chapters, and
        // saved BOOKMARK_PAGE values rely on it.
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HadithBookmarksFragment(), getString(R.string.hadiths));
        adapter.addFragment(new ChapterBookmarksFragment(), getString(R.string.chapters));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate( R.menu.menu_bookmarks, menu );
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The hardware menu key opens the overflow item, and returning true consumes the key
        // instead of passing it to super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            optionsMenu.performIdentifierAction(R.id.menu_overflow, 0);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch ( item.getItemId() ) {
            case R.id.menu_settings:
                Intent intent = new Intent(Bookmarks.this, Settings.class);
                startActivity(intent);
                return true;
            case R.id.menu_about:
                Intent intentAbout = new Intent(Bookmarks.this, About.class);
                startActivity(intentAbout);
                return true;
            case R.id.menu_exit:
                Intent intentE = new Intent(Bookmarks.this, Main.class);
                intentE.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentE.putExtra("EXIT", true);
                startActivity(intentE);
                finish();
                return true;
            case R.id.menu_continue:
                // Prefers the saved LASTB_C key. If it is absent and nothing was read earlier, the
                // key stays null and a toast reports that resuming failed.
                lastChapterKey = prefs.getString("LASTB_C", lastChapterKey);
                if (lastChapterKey != null) {
                    Intent intentC = new Intent(Bookmarks.this, Chapters.class);
                    // REORDER_TO_FRONT brings an existing Chapters activity forward rather than
                    // stacking a new one. The extras carry the chapter key and mark the launch as
                    // coming from bookmarks.
                    intentC.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intentC.putExtra("POSITION_SKEY", lastChapterKey);
                    intentC.putExtra("FROM_BKMRK", true);
                    startActivity(intentC);
                } else ToastHelper.showToastAtOffset(this, R.string.resume_failed, 0);
                // The event is sent whether or not resuming succeeded.
                tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("Continue Reading").build());
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saves the visible tab index for the next onCreate; apply writes it to disk
        // asynchronously.
        prefsEditor.putInt("BOOKMARK_PAGE", viewPager.getCurrentItem());
        prefsEditor.apply();
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    protected void onResume() {
        // Reloading prefs and the fullscreen flag on every resume picks up changes made in
        // Settings. The editor created below is applied only in onPause, which is why the
        // CommitPrefEdits lint warning is suppressed.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        prefsEditor = prefs.edit();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports start and stop to Google Analytics so time on this screen is tracked.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
