/*
 * Tests the Main screen: the drawer of 98 books, each book's chapter list and its filter, the
 * intro dialogs and the options menu. It also covers back, up and exit handling, the first-launch
 * tutorial, the AppRater prompt, and the theme, language and fullscreen settings. Helpers start
 * Main with FIRST_LAUNCH already false, open a book by clicking the view named `item<n>`, and run
 * the main looper both at once and over two seconds of fake time so delayed work has run. The rate
 * prompt keeps launch_count, date_firstlaunch and remindmelater in a separate "apprater"
 * preferences file. One test draws screenshots to PNG files.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.text.Html;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draviren.sahihbukhari.extras.AppRater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static SharedPreferences rater() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    static ActivityController<Main> launch(Intent intent) {
        ActivityController<Main> c = Robolectric.buildActivity(Main.class, intent).setup().visible();
        idle();
        return c;
    }

    static ActivityController<Main> start() {
        // With FIRST_LAUNCH false, Main starts no tutorial, so the next started activity is the
        // one the test caused.
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit();
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
        // The first call runs what is due now; the second advances the fake clock by two seconds
        // and runs what becomes due.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static ListView openBook(Main main, int n) {
        // Book rows have ids `item1` to `item98`, looked up by name.
        main.findViewById(main.getResources().getIdentifier("item" + n, "id", main.getPackageName())).performClick();
        idle();
        return main.findViewById(R.id.listView1);
    }

    static Intent next(Main main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherStartShowsTheBooks() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Main main = Robolectric.buildActivity(Main.class, launch).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        TextView book7 = main.findViewById(R.id.item7);
        assertEquals(main.getString(R.string.book_7), book7.getText().toString());
        assertEquals(8, Main.menuDrawer.getDrawerState());
        assertEquals(main.getString(R.string.main_title), main.getSupportActionBar().getTitle());

        screenshot(main, "main");

        // the intro rows open their text, the search button opens Search
        int[] rows = {R.id.intro1, R.id.intro2, R.id.intro3, R.id.intro4};
        // Parallel to `rows`: each intro row opens a dialog showing the matching HTML string as
        // plain text, and `buttonDis` closes it.
        int[] texts = {R.string.ns_intro1, R.string.ns_intro2, R.string.ns_intro3, R.string.ns_intro4};
        for (int i = 0; i < 4; i++) {
            main.findViewById(rows[i]).performClick();
            Dialog dlg = ShadowDialog.getLatestDialog();
            assertEquals(Html.fromHtml(main.getString(texts[i])).toString(),
                    ((TextView) dlg.findViewById(R.id.textviewCh)).getText().toString());
            dlg.findViewById(R.id.buttonDis).performClick();
            assertFalse(dlg.isShowing());
        }
        main.findViewById(R.id.fab_search).performClick();
        assertEquals(Search.class.getName(), next(main).getComponent().getClassName());

        // the tutorial of the first launch shows each page's image, About its logo
        Tutorial t = Robolectric.buildActivity(Tutorial.class, next(main)).setup().visible().get();
        // Each of the seven pages is shown without animation, and its image is awaited before the
        // capture.
        for (int page = 0; page < 7; page++) {
            Tutorial.viewPager.setCurrentItem(page, false);
            awaitImage(((TutorialFragment) Tutorial.viewPager.getAdapter()
                    .instantiateItem(Tutorial.viewPager, page)).imageView);
            screenshot(t, "tutorial-" + page);
        }
        shadowOf(main).clickMenuItem(R.id.menu_about);
        About about = Robolectric.buildActivity(About.class, next(main)).setup().visible().get();
        awaitImage(about.findViewById(R.id.imageViewLogo));
        screenshot(about, "about");
    }

    /** Glide decodes off the main thread and hands the image back through the main looper. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Sleeps 20 ms at a time and runs 20 ms of looper time, for at most 10 seconds of real
        // time, until a drawable is set.
        for (long end = System.currentTimeMillis() + 10000;
             view.getDrawable() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull(view.getDrawable());
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws on a zero
        // width or height, so the activity must be visible first.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the working directory, and missing parent folders are created.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        assertTrue(out.length() > 0);
    }

    @Test
    public void aTappedBookShowsItsChaptersAndOpensOne() {
        Main main = start().get();
        ListView list = openBook(main, 7);
        Fragment book = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(com.draviren.sahihbukhari.books.Book07.class, book.getClass());
        assertEquals(0, Main.menuDrawer.getDrawerState());
        assertEquals(main.getString(R.string.book_7), main.getSupportActionBar().getTitle());
        // The filter item shows only while a book's list is open, and back hides it again.
        MenuItem item = shadowOf(main).getOptionsMenu().findItem(R.id.menu_filter);
        assertTrue(item.isVisible());

        // the filter narrows the list, finds nothing, and an emptied filter shows all again
        int all = list.getCount();
        EditText filter = item.getActionView().findViewById(R.id.collapsed_et);
        // Filtering applies once the looper idles: the word leaves 3 rows, "zzz" leaves none, and
        // an empty filter restores the full count.
        filter.setText("التيمم");
        idle();
        assertEquals(3, list.getCount());
        filter.setText("zzz");
        idle();
        assertEquals(0, list.getCount());
        filter.setText("");
        idle();
        assertEquals(all, list.getCount());

        // Row 2 sends key k7b3 and that row's shown name as POSITION_NAME; Chapters copies the key
        // into its static `positionKey` at setup.
        list.performItemClick(null, 2, 2);
        Intent intent = next(main);
        assertEquals("k7b3", intent.getStringExtra("POSITION_SKEY"));
        assertEquals(((TextView) list.getChildAt(2).findViewById(R.id.name)).getText(), intent.getStringExtra("POSITION_NAME"));
        Robolectric.buildActivity(Chapters.class, intent).setup();
        assertEquals("k7b3", Chapters.positionKey);
    }

    @Test
    public void everyBookOpensOnAFreshInstallAndTheLastChapterScrolls() {
        Main main = start().get();
        for (int n = 1; n <= 98; n++) {
            // With no stored LASTC, row 0 of every book must open `k<n>b1`.
            openBook(main, n).performItemClick(null, 0, 0);
            assertEquals("k" + n + "b1", next(main).getStringExtra("POSITION_SKEY"));
        }
        // LASTC of 20 makes the reopened list start at row 19, chapter 20's row.
        prefs().edit().putString("LASTC", "20").commit();
        assertEquals(19, openBook(main, 2).getFirstVisiblePosition());
    }

    @Test
    public void backUpExitAndTheMenuItems() {
        ActivityController<Main> c = start();
        Main main = c.get();
        openBook(main, 50);
        // Back from a book resets the drawer state and title, hides the filter, and scrolls the
        // drawer so book 50's row is at the top.
        main.onBackPressed();
        idle();
        assertEquals(8, Main.menuDrawer.getDrawerState());
        assertEquals(main.getString(R.string.main_title), main.getSupportActionBar().getTitle());
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menu_filter).isVisible());
        assertEquals(main.findViewById(R.id.item50).getTop(), Main.scrollView.getScrollY());

        openBook(main, 3);
        // An UP intent delivered to the running activity also returns to the drawer.
        c.newIntent(new Intent(main, Main.class).putExtra("UP", true));
        idle();
        assertEquals(8, Main.menuDrawer.getDrawerState());

        Menu menu = shadowOf(main).getOptionsMenu();
        int[] items = {R.id.menu_bookmarks, R.id.menu_settings, R.id.menu_about};
        Class<?>[] screens = {Bookmarks.class, Settings.class, About.class};
        for (int i = 0; i < 3; i++) {
            menu.performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        menu.performIdentifierAction(R.id.menu_exit, 0);
        assertTrue(main.isFinishing());
        // A fresh Main launched with EXIT set finishes itself at once.
        Intent exit = new Intent(main, Main.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("EXIT", true);
        assertTrue(launch(exit).get().isFinishing());
    }

    @Test
    public void theTutorialOpensOnTheFirstLaunchOnly() {
        // Without FIRST_LAUNCH stored, Main starts Tutorial and sets the flag to false, so the
        // second launch starts nothing.
        Main main = launch(new Intent(Intent.ACTION_MAIN)).get();
        assertEquals(Tutorial.class.getName(), next(main).getComponent().getClassName());
        assertFalse(prefs().getBoolean("FIRST_LAUNCH", true));
        main = launch(new Intent(Intent.ACTION_MAIN)).get();
        assertNull(next(main));
    }

    @Test
    public void theRatePromptShowsOnTheFifthLaunchAfterThreeDays() {
        // Four stored launches and a first launch three days back make this start meet the
        // thresholds. Later sets remindmelater and resets launch_count to 0, and the recreate does
        // not count as a launch.
        rater().edit().putLong("launch_count", 4).putLong("date_firstlaunch", System.currentTimeMillis() - 3 * 86400000L).commit();
        ActivityController<Main> c = start();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        dlg.findViewById(R.id.buttonLater).performClick();
        assertFalse(dlg.isShowing());
        assertTrue(rater().getBoolean("remindmelater", false));
        c.recreate(); // not a launch
        assertEquals(0, rater().getLong("launch_count", -1));
    }

    /**
     * Clears earlier dialogs, seeds the launch count and age, and calls showRateDialog directly.
     * Returns whether a prompt is showing, so thresholds are tested without starting Main again.
     */
    static boolean prompts(Main main, long launches, long daysAgo) {
        ShadowDialog.reset();
        rater().edit().putLong("launch_count", launches).putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 86400000L).commit();
        AppRater.showRateDialog(main);
        Dialog dlg = ShadowDialog.getLatestDialog();
        return dlg != null && dlg.isShowing();
    }

    @Test
    public void rateThresholdsLaterNeverAndYes() {
        Main main = start().get();
        // A stored count of 4 needs 3 days: 3 launches fail and 2 days fail. After Later, 8 fails
        // and 9 with 3 days passes.
        assertFalse(prompts(main, 3, 5));
        assertFalse(prompts(main, 4, 2));
        assertTrue(prompts(main, 4, 3));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLater).performClick();
        assertFalse(prompts(main, 8, 5));
        assertFalse(prompts(main, 9, 2));
        assertTrue(prompts(main, 9, 3));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNo).performClick();
        // After No nothing prompts until the rater preferences are cleared; after Yes the app's
        // store page is opened and prompts stop.
        assertFalse(prompts(main, 100, 100));
        rater().edit().clear().commit();
        assertTrue(prompts(main, 4, 3));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes).performClick();
        assertEquals("market://details?id=com.draviren.sahihbukhari", next(main).getDataString());
        assertFalse(prompts(main, 100, 100));
    }

    @Test
    public void themeLanguageAndFullscreenApply() {
        // The Red theme must resolve colorPrimary to 0xFFD32F2F, the locale must become Arabic,
        // and FULLSCREEN must set the window flag.
        prefs().edit().putString("THEME_PREF", "Red").putString("APP_LANGUAGE", "ar").putBoolean("FULLSCREEN", true).commit();
        Main main = start().get();
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFFD32F2F, primary.data);
        assertEquals("ar", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
