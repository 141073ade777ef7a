/*
 * Drives the search screen under Robolectric, reaching it the way a user does: Main launches, its
 * first-launch tutorial intent is discarded, and the intent from Main's search button starts
 * Search. The helpers type a query and press Enter, switch the mode spinner, open the history
 * popup and build history strings, and each idles the main looper so posted work has run before
 * the asserts. The tests check result counts and toasts, the intent that a tapped or numbered
 * result starts, and the comma-wrapped history kept in prefs under SUGG for text queries and
 * SUGGNO for numbers.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The intent that Main's search button fired, kept so launch() can build a fresh Search later
     * in a test.
     */
    Intent start;
    Search s;

    @Before
    public void open() {
        // AsyncTask bodies run on the calling thread, so a search's background work is done by the
        // time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Main main = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowLooper.idleMainLooper();
        // Draining this intent here makes the next getNextStartedActivity return the search intent
        // and not the tutorial.
        shadowOf(main).getNextStartedActivity(); // the tutorial of the first launch
        main.findViewById(R.id.fab_search).performClick();
        start = shadowOf(main).getNextStartedActivity();
        s = launch();
    }

    Search launch() {
        // visible() attaches the window, so views can be measured and touched and the suggestion
        // popup can show.
        Search search = Robolectric.buildActivity(Search.class, start).setup().visible().get();
        ShadowLooper.idleMainLooper();
        shadowOf(search).setCurrentFocus(search.searchInput); // the field has focus while typing
        return search;
    }

    /**
     * Reads the latest toast's text from the TextView with id text inside the toast's view.
     */
    String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Enter is the submit path; idling afterwards lets the search post its results or start its
     * activity before the caller asserts.
     */
    void enter(String text) {
        s.searchInput.setText(text);
        s.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
    }

    void mode(int position) {
        s.searchModeSpinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A touch on the field must open the suggestion popup, which is asserted. Its items are then
     * joined with spaces, so two stored queries come back as "newer older".
     */
    String history(int mode) {
        mode(mode);
        long t = SystemClock.uptimeMillis();
        s.searchInput.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(s.searchInput.isPopupShowing());
        ListAdapter a = s.searchInput.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.getCount(); i++) b.append(a.getItem(i)).append(' ');
        return b.toString().trim();
    }

    /**
     * Builds a history string in the stored format with a leading comma and a comma after each
     * entry, for example seed(3) gives ",101,102,103,".
     */
    static String seed(int n) {
        StringBuilder b = new StringBuilder(",");
        for (int i = 1; i <= n; i++) b.append(i + 100).append(',');
        return b.toString();
    }

    @Test
    public void textSearchListsChaptersAndOpensTheTappedOne() {
        enter("الوحي");
        RecyclerView list = s.resultsView;
        // Eight chapters match, and the toast reports that same count.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("عدد النتائج: 8", toast());
        // Measuring and laying out make the RecyclerView create its rows; without this,
        // getChildAt(0) returns null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        TextView first = (TextView) list.getChildAt(0);
        assertEquals(s.getString(R.string.k1b1_ttl), first.getText().toString());
        first.performClick();
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), i.getComponent().getClassName());
        assertEquals("k1b1", i.getStringExtra("POSITION_SKEY"));
        assertEquals("الوحي", i.getStringExtra("SEARCH_KEY"));
        // Searching saved the query to SUGG, wrapped in commas on both sides.
        assertEquals(",الوحي,", s.prefs.getString("SUGG", null));
    }

    /**
     * Lays out the results so the first row exists, taps it, and returns the intent that the tap
     * started.
     */
    Intent tapFirst() {
        s.resultsView.measure(1000, 1000);
        s.resultsView.layout(0, 0, 1000, 1000);
        s.resultsView.getChildAt(0).performClick();
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void aListedResultOpensWithTheWordThatFoundIt() {
        enter("الكسوف");
        assertEquals(15, s.resultsView.getAdapter().getItemCount());
        // With a two-letter query the search is refused, so the earlier fifteen results stay in
        // the list.
        enter("صو"); // rejected: the list stays
        Intent i = tapFirst();
        assertEquals("k10b90", i.getStringExtra("POSITION_SKEY"));
        assertEquals("الكسوف", i.getStringExtra("SEARCH_KEY"));
        // The opened chapter page counts one keyword match, and the title holds one
        // background-colour span that starts at the matched word.
        ChaptersFragment f = ChaptersTest.page(ChaptersTest.open(i));
        assertEquals(1, f.keywordCount); // one match: marked, no stepping
        Spanned title = (Spanned) ((TextView) f.layoutManager.findViewByPosition(0)).getText();
        int at = title.toString().indexOf("الكسوف");
        assertEquals(1, title.getSpans(at, at + 1, BackgroundColorSpan.class).length);

        // A number search starts Chapters directly. The list still holds the text results, and
        // tapping one still sends the text query, not the number.
        mode(1);
        enter("12");
        assertEquals("«12»", shadowOf(s).getNextStartedActivity().getStringExtra("SEARCH_KEY"));
        assertEquals("الكسوف", tapFirst().getStringExtra("SEARCH_KEY"));
    }

    @Test
    public void numberSearchOpensTheChapterOfThatHadith() {
        mode(1);
        enter("12");
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), i.getComponent().getClassName());
        String key = i.getStringExtra("POSITION_SKEY");
        // POSITION_SKEY names a string resource, and the text of that resource must contain the
        // number in guillemets, so the chapter that opens is the one holding hadith 12.
        assertTrue(s.getString(s.getResources().getIdentifier(key, "string", s.getPackageName())).contains("«12»"));
        assertTrue(i.getBooleanExtra("FROM_SEARCH_NO", false));
        assertEquals("«12»", i.getStringExtra("SEARCH_KEY"));
        // No hadith has this number, so nothing starts and the no_number toast shows. The number
        // is still saved to SUGGNO after 12.
        enter("9999");
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals(s.getString(R.string.no_number), toast());
        assertEquals(",12,9999,", s.prefs.getString("SUGGNO", null));
    }

    @Test
    public void historyShowsNewestFirstPerModeAndClears() {
        enter("الوحي");
        enter("الصلاة");
        mode(1);
        enter("7");
        // Each mode keeps its own history. SUGG stores the oldest query first, but the popup lists
        // the newest first.
        assertEquals("الصلاة الوحي", history(0));
        assertEquals("7", history(1));
        // Clearing the history sets both keys to an empty string rather than removing them, then
        // finishes this Search and starts a new one.
        shadowOf(s).clickMenuItem(R.id.menu_clear_history);
        assertEquals("", s.prefs.getString("SUGG", null));
        assertEquals("", s.prefs.getString("SUGGNO", null));
        assertTrue(s.isFinishing());
        assertEquals(Search.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipsClearButtonAndSpinner() {
        // The tips dialog appears after a delay on the first visit, so one second of looper time
        // is run before looking for it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(Html.fromHtml(s.getString(R.string.ns_search_tips)).toString(),
                ((TextView) tips.findViewById(R.id.textviewCh)).getText().toString());
        tips.findViewById(R.id.buttonDis).performClick();
        assertFalse(tips.isShowing());
        s = launch(); // not on a second visit
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(s).clickMenuItem(R.id.menu_search_tips);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The clear button is invisible while the field is empty and becomes visible as soon as it
        // holds text.
        assertEquals(View.INVISIBLE, s.clearButton.getVisibility());
        s.searchInput.setText("abc");
        assertEquals(View.VISIBLE, s.clearButton.getVisibility());
        s.clearButton.performClick();
        assertEquals("", s.searchInput.getText().toString());
        assertEquals(View.INVISIBLE, s.clearButton.getVisibility());

        String[] modes = s.getResources().getStringArray(R.array.s_spinner_dropdown);
        assertEquals(modes[0], ((TextView) s.searchModeSpinner.getSelectedView()).getText().toString());
        mode(1);
        assertEquals(modes[1], ((TextView) s.searchModeSpinner.getSelectedView()).getText().toString());
        // Number mode sets the input type to TYPE_CLASS_NUMBER, which is 2, and caps the input at
        // four characters, so "123456" becomes "1234".
        assertEquals(2, s.searchInput.getInputType());
        s.searchInput.setText("123456");
        assertEquals("1234", s.searchInput.getText().toString());
        mode(0);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, s.searchInput.getInputType());
    }

    @Test
    public void repeatedQueryMovesToTheEndAndHistoryIsCapped() {
        // Repeating a stored query moves it to the end: ",الوحي,الصلاة," plus الوحي gives
        // ",الصلاة,الوحي,".
        s.prefs.edit().putString("SUGG", ",الوحي,الصلاة,").putString("SUGGNO", ",12,7,").commit();
        enter("الوحي");
        assertEquals(",الصلاة,الوحي,", s.prefs.getString("SUGG", null));
        mode(1);
        enter("2"); // not the end of "12"
        enter("7");
        // Entries are matched whole between commas, so "2" is appended rather than found inside
        // ",12,". The repeated 7 then moves to the end, giving ",12,2,7,".
        assertEquals(",12,2,7,", s.prefs.getString("SUGGNO", null));

        s.prefs.edit().putString("SUGG", seed(19)).putString("SUGGNO", seed(19)).commit();
        // seed(19) holds 101 to 119. Adding 999 drops 101, leaving nineteen entries: 102 to 119,
        // then 999.
        String capped = seed(19).replace(",101,", ",") + "999,"; // 19 kept, the oldest dropped
        enter("999");
        assertEquals(capped, s.prefs.getString("SUGGNO", null));
        // The text history is capped the same way; 999 has three characters, so it passes the text
        // minimum.
        mode(0);
        enter("999");
        assertEquals(capped, s.prefs.getString("SUGG", null));
    }

    @Test
    public void resultsStopAtThirty() {
        // This query matches more than thirty chapters, but the list stops at thirty rows and the
        // toast says that only the first thirty are shown.
        enter("باب");
        assertEquals(30, s.resultsView.getAdapter().getItemCount());
        assertEquals("تم إظهار أول 30 نتيجة فقط", toast());
    }

    @Test
    public void tooShortQuerySearchesAndSavesNothing() {
        // A two-letter query only raises the search_min toast. No adapter is set and SUGG is never
        // written, so it stays null rather than empty.
        enter("اب");
        assertEquals(s.getString(R.string.search_min), toast());
        assertNull(s.resultsView.getAdapter());
        assertNull(s.prefs.getString("SUGG", null));
        mode(1);
        // An empty number query raises search_min_no, writes nothing to SUGGNO and starts no
        // activity.
        enter("");
        assertEquals(s.getString(R.string.search_min_no), toast());
        assertNull(s.prefs.getString("SUGGNO", null));
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
