/*
 * Tests the Settings screen as it is reached from the menu of Main or Chapters, through static
 * helpers that other tests call as well. The helpers open Settings from the menu intent, tap a
 * preference row by key, pick a row in a list dialog, find the colour-swatch grid and the toolbar,
 * and check the intent Settings sends to restart Main. Each test changes preferences through these
 * helpers and then checks the effects: the saved value in the default shared prefs, and what the
 * test targets, such as the theme colour, the language of the strings, the style of the reading
 * text, the fullscreen flag or the reset of both prefs files.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Swatch views carry their colour int as their tag, so these two colours find the GREEN
     * swatch, which is the one marked when no theme has been chosen, and the BLUE one.
     */
    static final int GREEN = 0xFF689F38, BLUE = 0xFF1976D2;

    static Main main(Intent intent) {
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The screen that this menu item of this screen starts. */
    static Intent menu(Activity from, int item) {
        // Clearing queued intents first means the returned intent is the one this click started,
        // not one left from an earlier step.
        shadowOf(from).clearNextStartedActivities();
        shadowOf(from).clickMenuItem(item);
        return shadowOf(from).getNextStartedActivity();
    }

    static Settings settings(Activity from) {
        Settings s = Robolectric.buildActivity(Settings.class, menu(from, R.id.menu_settings)).setup().get();
        ShadowLooper.idleMainLooper();
        return s;
    }

    /** Main as the launcher starts it, then Settings from its menu. */
    static Settings settings() {
        return settings(main(new Intent(Intent.ACTION_MAIN)));
    }

    /** Taps the preference row with this key. */
    static void tap(Settings s, String key) {
        // The root adapter lists the rows in the order shown, so adapter position i is list
        // position i. If no row has the key, nothing is tapped, but the looper is still idled.
        ListAdapter rows = s.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (key.equals(((Preference) rows.getItem(i)).getKey())) {
                s.getListView().performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Picks a row of the list preference dialog shown. */
    static void pick(int which) {
        // The list preference's choices appear in the latest AlertDialog; clicking row which saves
        // that choice.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getListView().performItemClick(null, which, which);
        ShadowLooper.idleMainLooper();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The swatches of the colour picker shown. */
    static ViewGroup swatches() {
        // Finds the swatch tagged GREEN in the latest dialog and returns its parent, the grid that
        // holds every swatch; a picker with no GREEN swatch would fail here.
        return (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(GREEN).getParent();
    }

    /** The toolbar that Settings puts above its list. */
    static Toolbar bar(Settings s) {
        // Goes three parents up from the list to the container whose first child is the toolbar,
        // so this depends on the nesting of the Settings layout.
        return (Toolbar) ((ViewGroup) s.getListView().getParent().getParent().getParent()).getChildAt(0);
    }

    static void back(Settings s) {
        Toolbar bar = bar(s);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The toolbar's navigation arrow is an ImageButton; every ImageButton child is
            // clicked.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    static Intent restart(Settings s) {
        // A change that needs a restart finishes Settings and starts Main with CLEAR_TOP. The
        // returned intent is used to build the new Main, where the change shows.
        assertTrue(s.isFinishing());
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(Main.class.getName(), i.getComponent().getClassName());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return i;
    }

    /** An open chapter, as a book's row opens it. */
    static ActivityController<Chapters> chapter() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Chapters.class)
                .putExtra("POSITION_SKEY", "k1b1").putExtra("POSITION_NAME", "1");
        ActivityController<Chapters> c = Robolectric.buildActivity(Chapters.class, i).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    @Test
    public void themePickRestartsMainInThatColour() {
        Settings s = settings();
        tap(s, "THEME_PREF");
        ViewGroup grid = swatches();
        // The picker holds twelve swatches, and only GREEN is selected before any theme is saved.
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(GREEN == (int) grid.getChildAt(i).getTag(), grid.getChildAt(i).isSelected());
        }
        grid.findViewWithTag(BLUE).performClick();
        ShadowLooper.idleMainLooper();
        // The pick is stored as the theme's name, not as its colour int.
        assertEquals("Blue", prefs().getString("THEME_PREF", null));
        // Main, About and a hadith link: RedaAppTheme, RedaToolbarTheme and ThemeOpacity
        Main main = main(restart(s));
        Activity about = Robolectric.buildActivity(About.class, menu(main, R.id.menu_about)).setup().get();
        Activity link = Robolectric.buildActivity(IntentHandler.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.bukhari://1"))).setup().get();
        for (Activity a : new Activity[]{main, about, link}) {
            assertEquals(BLUE, a.obtainStyledAttributes(new int[]{R.attr.colorPrimary}).getColor(0, 0));
        }
    }

    @Test
    public void eachSwatchSavesItsOwnTheme() {
        // The colours and names are paired by index in grid order, so tapping swatch i must save
        // names[i].
        int[] colours = {0xFFEF6C00, 0xFFD32F2F, 0xFFE91E63, BLUE, 0xFF009688, GREEN,
                0xFF3F51B5, 0xFF673AB7, 0xFF9C27B0, 0xFF212121, 0xFF607D8B, 0xFF795548};
        String[] names = {"Orange", "Red", "Pink", "Blue", "Teal", "Green",
                "Indigo", "DeepPurple", "Purple", "Grey", "BlueGrey", "Brown"};
        Settings s = settings();
        int current = GREEN;
        for (int i = 0; i < 12; i++) {
            tap(s, "THEME_PREF");
            ViewGroup grid = swatches();
            // the theme saved last is the one marked
            assertTrue(grid.findViewWithTag(current).isSelected());
            // The colour tapped in this round is the one that the next round's dialog must show as
            // selected.
            current = colours[i];
            grid.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(names[i], prefs().getString("THEME_PREF", null));
            // A fresh Settings is built each round, so its picker reads the theme saved in the
            // round before.
            s = Robolectric.buildActivity(Settings.class).setup().get();
        }
    }

    /** The words on these buttons of the dialog shown last. */
    static String buttons(int... ids) {
        // Joins the text of each button, each followed by a slash, so the ids of a Yes and a No
        // button give "Yes/No/".
        Dialog d = ShadowDialog.getLatestDialog();
        String words = "";
        for (int id : ids) words += ((TextView) d.findViewById(id)).getText() + "/";
        return words;
    }

    @Test
    public void withNoLanguageChosenTheAppStartsInArabic() {
        // Robolectric's device is en-US
        Main main = main(new Intent(Intent.ACTION_MAIN));
        assertEquals("صحيح البخاري", main.getSupportActionBar().getTitle());
        Settings s = settings(main);
        // With no language stored, Settings shows Arabic as the summary and writes "ar" to the
        // prefs, and a later Main keeps the Arabic title.
        assertEquals("العربية", s.findPreference("APP_LANGUAGE").getSummary());
        assertEquals("ar", prefs().getString("APP_LANGUAGE", null));
        main = main(new Intent(Intent.ACTION_MAIN));
        assertEquals("صحيح البخاري", main.getSupportActionBar().getTitle());
    }

    @Test
    public void languageRestartsMainInIt() {
        Settings s = settings();
        tap(s, "APP_LANGUAGE");
        // Row 1 of the language list saves "en". After the restart, the titles, menus, the search
        // spinner, the toast and the dialog buttons all come out in English.
        pick(1);
        assertEquals("en", prefs().getString("APP_LANGUAGE", null));
        Main main = main(restart(s));
        assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Sahih al-Bukhari", main.getSupportActionBar().getTitle());
        assertEquals("Settings", shadowOf(main).getOptionsMenu().findItem(R.id.menu_settings).getTitle());
        About about = Robolectric.buildActivity(About.class, menu(main, R.id.menu_about)).setup().get();
        assertEquals("About", about.toolbarTitle.getText().toString());
        main.findViewById(R.id.fab_search).performClick();
        Search search = Robolectric.buildActivity(Search.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Text", ((TextView) search.searchModeSpinner.getSelectedView()).getText().toString());
        shadowOf(search).setCurrentFocus(search.searchInput);
        search.searchInput.setText("ab");
        search.submitSearch();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Type at least three letters", toast.getText().toString());
        // One second of looper time brings up the search tips dialog, whose only button reads OK.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("OK/", buttons(R.id.buttonDis));
        assertTrue(MainTest.prompts(main, 4, 3));
        assertEquals("Yes/Later/No/", buttons(R.id.buttonYes, R.id.buttonLater, R.id.buttonNo));
        // The notes dialog, opened from a chapter's menu, also uses English button words.
        ChaptersTest.menu(ChaptersTest.open(ChaptersTest.chapter("k1b1"))).performIdentifierAction(R.id.menu_notes, 0);
        assertEquals("Save/Cancel/", buttons(R.id.buttonNoteSave, R.id.buttonNoteCancel));

        s = settings(main);
        assertEquals("Settings", bar(s).getTitle());
        tap(s, "CLEAR_PREFS");
        assertEquals("Yes/No/", buttons(R.id.buttonYes, R.id.buttonNo));
        // No closes the reset dialog without clearing anything, so the language row can be used
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNo).performClick();
        assertEquals("Language", s.findPreference("APP_LANGUAGE").getTitle());
        tap(s, "APP_LANGUAGE");
        // Row 0 switches back to Arabic, and after the restart the strings in Main and Settings
        // are Arabic again.
        pick(0);
        main = main(restart(s));
        assertEquals("صحيح البخاري", main.getSupportActionBar().getTitle());
        assertEquals("الإعدادات", shadowOf(main).getOptionsMenu().findItem(R.id.menu_settings).getTitle());
        s = settings(main);
        assertEquals("الإعدادات", bar(s).getTitle());
        tap(s, "CLEAR_PREFS");
        assertEquals("نعم/لا/", buttons(R.id.buttonYes, R.id.buttonNo));
    }

    @Test
    public void fabBehaviourRestartsAnOpenChapter() {
        ActivityController<Chapters> c = chapter();
        Settings s = settings(c.get());
        // Pausing and stopping the chapter models Settings covering it.
        c.pause().stop();
        tap(s, "FAB_BEHAVIOR");
        pick(1);
        assertEquals("Hide", prefs().getString("FAB_BEHAVIOR", null));
        // The change sets the static Settings.settingsChanged flag. When the chapter resumes, it
        // finishes, starts a new Chapters and resets the flag to false.
        assertTrue(Settings.settingsChanged);
        back(s);
        c.restart().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(c.get().isFinishing());
        assertEquals(Chapters.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Settings.settingsChanged);
    }

    @Test
    public void typefaceAndTextColourChangeTheReadingText() {
        ActivityController<Chapters> c = chapter();
        TextView text = c.get().findViewById(R.id.txtName);
        // The reading text starts with a non-default typeface in black. Row 1 of TYPE_FACE
        // switches it to Typeface.DEFAULT, and row 0 of TEXT_COLOR sets the colour checked at the
        // end.
        assertNotSame(Typeface.DEFAULT, text.getTypeface());
        assertEquals(0xFF000000, text.getCurrentTextColor());
        Settings s = settings(c.get());
        c.pause().stop();
        tap(s, "TYPE_FACE");
        pick(1);
        tap(s, "TEXT_COLOR");
        pick(0);
        back(s);
        c.restart().resume();
        ShadowLooper.idleMainLooper();
        text = c.get().findViewById(R.id.txtName);
        assertSame(Typeface.DEFAULT, text.getTypeface());
        assertEquals(0xFF333333, text.getCurrentTextColor());
    }

    @Test
    public void fullscreenAppliesAtOnce() {
        Settings s = settings();
        // Each tap toggles the FULLSCREEN pref and the window flag at once, with no restart; the
        // second tap clears the flag again.
        tap(s, "FULLSCREEN");
        assertTrue(prefs().getBoolean("FULLSCREEN", false));
        assertTrue((s.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        tap(s, "FULLSCREEN");
        assertTrue((s.getWindow().getAttributes().flags & FLAG_FULLSCREEN) == 0);
    }

    @Test
    public void resetYesClearsBothFilesAndRestartsMain() {
        Settings s = settings();
        SharedPreferences rater = s.getSharedPreferences("apprater", 0);
        // Both the default prefs and the apprater file hold entries before the reset, so the
        // emptiness checked after Yes is caused by the reset.
        assertFalse(prefs().getAll().isEmpty() || rater.getAll().isEmpty());
        tap(s, "CLEAR_PREFS");
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonYes).performClick();
        assertTrue(prefs().getAll().isEmpty() && rater.getAll().isEmpty());
        assertFalse(d.isShowing());
        restart(s);
    }

    @Test
    public void resetNoKeepsPrefs() {
        Settings s = settings();
        // Both files are captured as strings; after No they must be unchanged, and Settings must
        // stay open.
        String before = prefs().getAll().toString() + s.getSharedPreferences("apprater", 0).getAll();
        tap(s, "CLEAR_PREFS");
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonNo).performClick();
        assertFalse(d.isShowing() || s.isFinishing());
        assertEquals(before, prefs().getAll().toString() + s.getSharedPreferences("apprater", 0).getAll());
    }

    @Test
    public void backArrowClosesSettings() {
        Settings s = settings();
        back(s);
        assertTrue(s.isFinishing());
    }
}
