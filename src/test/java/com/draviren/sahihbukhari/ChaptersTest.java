/*
 * Exercises the Chapters activity under Robolectric. It covers opening a chapter from a book list,
 * swiping the pager, the floating scroll buttons, the toolbar and per-hadith card menus, notes,
 * in-text search, and the extras set when a chapter is opened from a bookmark or a number search.
 * Tests share state through the default SharedPreferences (LASTB, LASTC, LASTB_C, BKMRK,
 * BKMRK_HADITHS, TASHKEL, `<key>_NOTES`) and through static fields on Chapters such as `pager` and
 * `actionMode`. Every view read therefore depends on which page the pager currently shows. Helpers
 * open an activity and then run the main looper over one second of fake time, so posted work has
 * run before anything is asserted.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draviren.sahihbukhari.adapters.CountryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    static void idle() {
        // Advances the looper's clock by one second and runs every task due in that span,
        // including delayed posts such as scrolling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static Intent chapter(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), Chapters.class).putExtra("POSITION_SKEY", key);
    }

    static Chapters open(Intent intent) {
        Chapters ch = Robolectric.buildActivity(Chapters.class, intent).setup().visible().get();
        idle();
        return ch;
    }

    /**
     * Picks the fragment whose `pageNumber` equals the pager's current index. The cast assumes
     * every fragment in the manager is a ChaptersFragment; the helper returns null when no such
     * page is attached.
     */
    static ChaptersFragment page(Chapters ch) {
        for (Fragment f : ch.getSupportFragmentManager().getFragments())
            if (((ChaptersFragment) f).pageNumber == Chapters.pager.getCurrentItem()) return (ChaptersFragment) f;
        return null;
    }

    static Menu menu(Chapters ch) {
        // The chapter menu lives on the toolbar that acts as the support action bar, so it is read
        // from that view.
        return ((Toolbar) ch.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    static int icon(MenuItem item) {
        // The drawable's source resource id is what tells the outlined star from the filled one.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    static String title(Chapters ch, String key) {
        String ttl = ch.getString(ch.getResources().getIdentifier(key + "_ttl", "string", ch.getPackageName()));
        // Keeps everything before the last hyphen, trailing space included, which is the form the
        // action bar title takes.
        return ttl.substring(0, ttl.lastIndexOf("-"));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String clip(Chapters ch) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the helper returns the text of
        // the first clip item.
        return ((ClipboardManager) ch.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Start of the search selection (not the yellow marks) in the highlighted view, or -1. */
    static int mark(ChaptersFragment f) {
        Spanned s = (Spanned) f.textView.getText();
        // Yellow spans mark every match, and the current hit carries a different background
        // colour, so the first non-yellow span's start is the selected position.
        for (BackgroundColorSpan span : s.getSpans(0, s.length(), BackgroundColorSpan.class))
            if (span.getBackgroundColor() != Color.YELLOW) return s.getSpanStart(span);
        return -1;
    }

    @Test
    public void bookRowOpensItsChapterAndSwipingShowsTheNeighbour() {
        Main main = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().visible().get();
        idle();
        // `item4` is book 4's row in the drawer, and list row 2 is its third chapter, k4b3.
        main.findViewById(R.id.item4).performClick();
        idle();
        shadowOf((ListView) main.findViewById(R.id.listView1)).performItemClick(2);
        Chapters ch = open(shadowOf(main).getNextStartedActivity());

        // Book 4 has 80 chapters and pages run in reverse, so chapter 3 sits on page 80 - 3 = 77.
        assertEquals(80 - 3, Chapters.pager.getCurrentItem());
        assertEquals(title(ch, "k4b3"), ch.getSupportActionBar().getTitle());
        ChaptersFragment f = page(ch);
        // The page holds three items: the title row, the single hadith card, and a last item of
        // view type 3.
        assertEquals(3, f.adapter.getItemCount());
        assertEquals(3, f.adapter.getItemViewType(2));
        assertEquals("باب فضل الوضوء، والغر المحجلون من آثار الوضوء\n", text(f.layoutManager.findViewByPosition(0)));
        assertEquals("«105»", text(f.layoutManager.findViewByPosition(1).findViewById(R.id.txtName)));
        // Opening a chapter stores its book, chapter number and key in LASTB, LASTC and LASTB_C.
        assertEquals("4/3/k4b3", prefs.getString("LASTB", "") + "/" + prefs.getString("LASTC", "") + "/" + prefs.getString("LASTB_C", ""));

        // Page 76 is chapter 80 - 76 = 4, so the title, the hadith number (106) and LASTC/LASTB_C
        // all move to k4b4.
        Chapters.pager.setCurrentItem(76);
        idle();
        assertEquals(title(ch, "k4b4"), ch.getSupportActionBar().getTitle());
        assertEquals("«106»", text(page(ch).layoutManager.findViewByPosition(1).findViewById(R.id.txtName)));
        assertEquals("4/k4b4", prefs.getString("LASTC", "") + "/" + prefs.getString("LASTB_C", ""));
        // the page that the swipe destroyed (k4b2) leaves no listener on the pager
        for (Object l : (List<?>) ReflectionHelpers.getField(Chapters.pager, "mOnPageChangeListeners"))
            if (l instanceof PageScrollListener)
                assertTrue(ch.getSupportFragmentManager().getFragments().contains(((PageScrollListener) l).fragment));
    }

    @Test
    public void book55RowsOpenTheirOwnChaptersAndTheLastIsRestored() {
        // MainTest.start has set FIRST_LAUNCH to false, so the only started activities are the
        // ones the row clicks cause.
        Main main = MainTest.start().get();
        ListView list = MainTest.openBook(main, 55);
        assertEquals(37, list.getCount());
        // Row r must send key `k55b<r+1>` and land on page 37 - (r + 1), since book 55 has 37
        // chapters shown in reverse.
        for (int row = 0; row < 37; row++) {
            shadowOf(list).performItemClick(row);
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals("k55b" + (row + 1), i.getStringExtra("POSITION_SKEY"));
            String name = ((CountryItem) list.getItemAtPosition(row)).name;
            Chapters ch = open(i);
            assertEquals(37 - row - 1, Chapters.pager.getCurrentItem());
            // The row's name appears with a trailing space in the action bar and with a trailing
            // newline in the title row.
            assertEquals(name + " ", ch.getSupportActionBar().getTitle());
            assertEquals(name + "\n", text(page(ch).layoutManager.findViewByPosition(0)));
            // On chapter 23 the neighbouring pages 15 and 13 must show chapters 22 and 24,
            // checking that the reversed mapping holds in both swipe directions.
            if (row == 22) {
                Chapters.pager.setCurrentItem(37 - 22);
                idle();
                assertEquals(title(ch, "k55b22"), ch.getSupportActionBar().getTitle());
                Chapters.pager.setCurrentItem(37 - 24);
                idle();
                assertEquals(title(ch, "k55b24"), ch.getSupportActionBar().getTitle());
            }
        }
        // LASTC holds the last chapter opened, 37, after the loop; setting it to 25 makes the
        // reopened list put row 24, k55b25, at the top.
        assertEquals("37", prefs.getString("LASTC", ""));
        prefs.edit().putString("LASTC", "25").commit();
        list = MainTest.openBook(main, 55);
        assertEquals("k55b25", ((CountryItem) list.getItemAtPosition(list.getFirstVisiblePosition())).code);
    }

    @Test
    public void downAndUpButtonsScrollAndHideWhileAPageIsDragged() {
        ChaptersFragment f = page(open(chapter("k4b3")));
        // Each button starts a scroll, so the looper is idled before the offset is checked.
        f.fabDown.performClick();
        idle();
        assertTrue(f.recyclerView.computeVerticalScrollOffset() > 0);
        f.fabUp.performClick();
        idle();
        assertEquals(0, f.recyclerView.computeVerticalScrollOffset());

        // By default both buttons are GONE while a drag is in progress and VISIBLE again when it
        // ends.
        Chapters.pager.beginFakeDrag();
        idle();
        assertEquals(View.GONE, f.fabUp.getVisibility());
        assertEquals(View.GONE, f.fabDown.getVisibility());
        Chapters.pager.endFakeDrag();
        idle();
        assertEquals(View.VISIBLE, f.fabUp.getVisibility());
        assertEquals(View.VISIBLE, f.fabDown.getVisibility());

        // With FAB_BEHAVIOR "Hide" the buttons stay hidden once the drag ends; a new activity is
        // opened so it reads the changed setting.
        prefs.edit().putString("FAB_BEHAVIOR", "Hide").commit();
        f = page(open(chapter("k4b3")));
        Chapters.pager.beginFakeDrag();
        Chapters.pager.endFakeDrag();
        idle();
        assertNotEquals(View.VISIBLE, f.fabUp.getVisibility());
        assertNotEquals(View.VISIBLE, f.fabDown.getVisibility());
    }

    @Test
    public void chapterMenuStarsTashkeelSharesCopiesAndLeaves() throws Exception {
        // BKMRK is a comma-terminated list of chapter keys; k3b10 is seeded so that k3b1's star
        // has to match whole entries, not prefixes.
        prefs.edit().putString("BKMRK", "k3b10,").commit();
        // Registers a stand-alone activity accepting `text/plain` ACTION_SEND so the share submenu
        // has one target to pick.
        ComponentName target = new ComponentName("x.share", "x.share.Target");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(target, send);
        Chapters ch = open(chapter("k3b1"));
        // Without FROM_BKMRK or FROM_SEARCH_NO the menu has no up item.
        assertNull(menu(ch).findItem(R.id.menu_up));

        // the star of k3b1 never takes "k3b10," for its own
        assertEquals(R.drawable.ic_star_border_white_24dp, icon(menu(ch).findItem(R.id.menu_star)));
        // Starring appends "k3b1," to the list, and unstarring removes only that entry, leaving
        // "k3b10,".
        menu(ch).performIdentifierAction(R.id.menu_star, 0);
        idle();
        assertEquals("k3b10,k3b1,", prefs.getString("BKMRK", null));
        assertEquals(R.drawable.ic_star_white_24dp, icon(menu(ch).findItem(R.id.menu_star)));
        menu(ch).performIdentifierAction(R.id.menu_star, 0);
        idle();
        assertEquals("k3b10,", prefs.getString("BKMRK", null));
        assertEquals(R.drawable.ic_star_border_white_24dp, icon(menu(ch).findItem(R.id.menu_star)));

        Object adapter = page(ch).adapter;
        // Toggling tashkeel flips TASHKEL and gives the current page a new adapter, so its list is
        // rebuilt with the other text.
        menu(ch).performIdentifierAction(R.id.menu_tashkel, 0);
        assertFalse(prefs.getBoolean("TASHKEL", true));
        assertNotSame(adapter, page(ch).adapter);
        menu(ch).performIdentifierAction(R.id.menu_tashkel, 0);
        assertTrue(prefs.getBoolean("TASHKEL", false));

        // Chapter copy and share both give the title line, a newline and the hadith; k3b1 holds
        // the single hadith numbered 50.
        String chapterText = "باب فضل العلم\n«50»";
        menu(ch).performIdentifierAction(R.id.menu_copy, 0);
        assertEquals(chapterText, clip(ch));
        Menu targets = menu(ch).findItem(R.id.menu_share).getSubMenu();
        menu(ch).performIdentifierAction(R.id.menu_share, 0);
        // Choosing the first submenu entry sends the text to the registered target.
        targets.performIdentifierAction(targets.getItem(0).getItemId(), 0);
        assertEquals(chapterText, shadowOf(ch).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // Parallel arrays: the menu id at each index must start the activity at the same index.
        int[] ids = {R.id.menu_bookmarks, R.id.menu_settings, R.id.menu_about};
        Class<?>[] opens = {Bookmarks.class, Settings.class, About.class};
        for (int i = 0; i < 3; i++) {
            menu(ch).performIdentifierAction(ids[i], 0);
            assertEquals(opens[i].getName(), shadowOf(ch).getNextStartedActivity().getComponent().getClassName());
        }
        // Exit starts Main with EXIT set to true and finishes this activity.
        menu(ch).performIdentifierAction(R.id.menu_exit, 0);
        Intent exit = shadowOf(ch).getNextStartedActivity();
        assertEquals(Main.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false));
        assertTrue(ch.isFinishing());
    }

    @Test
    public void savedNoteComesBackForItsChapterOnly() {
        // Notes are stored per chapter under `<key>_NOTES`, here `k4b3_NOTES`.
        Chapters ch = open(chapter("k4b3"));
        menu(ch).performIdentifierAction(R.id.menu_notes, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editTextNotes1)).setText("my note");
        d.findViewById(R.id.buttonNoteSave).performClick();
        assertFalse(d.isShowing());
        assertEquals("my note", prefs.getString("k4b3_NOTES", null));
        // Joins every message logged under the Tracker tag; the save is recorded by event name
        // only.
        String hits = ShadowLog.getLogsForTag("Tracker").stream().map(l -> l.msg).collect(Collectors.joining());
        assertTrue(hits.contains("Notes Saved"));
        assertFalse(hits.contains("my note")); // the note stays on the device

        // Page 76 is k4b4: its dialog opens empty, and Cancel stores nothing even with text typed.
        Chapters.pager.setCurrentItem(76);
        idle();
        menu(ch).performIdentifierAction(R.id.menu_notes, 0);
        d = ShadowDialog.getLatestDialog();
        EditText other = d.findViewById(R.id.editTextNotes1);
        assertEquals("", other.getText().toString());
        other.setText("dropped");
        d.findViewById(R.id.buttonNoteCancel).performClick();
        assertFalse(prefs.contains("k4b4_NOTES"));

        // A fresh activity on k4b3 fills the dialog from the stored note.
        menu(open(chapter("k4b3"))).performIdentifierAction(R.id.menu_notes, 0);
        assertEquals("my note", text(ShadowDialog.getLatestDialog().findViewById(R.id.editTextNotes1)));
    }

    @Test
    public void hadithCardStarsSharesCopiesAndItsSelectionActs() {
        // BKMRK_HADITHS entries are `<chapter key>-<hadith number>,`; the two seeded ones must
        // survive the add and remove below.
        prefs.edit().putString("BKMRK_HADITHS", "k1b1-1,k4b4-106,").commit();
        Chapters ch = open(chapter("k4b3"));
        // Position 1 is the card of hadith 105, and its two nested toolbars hold the tools and the
        // star.
        View card = page(ch).layoutManager.findViewByPosition(1);
        Menu tools = ((Toolbar) card.findViewById(R.id.nestedToolbar1)).getMenu();
        Menu stars = ((Toolbar) card.findViewById(R.id.nestedToolbar2)).getMenu();
        MenuItem star = stars.findItem(R.id.menu_star);

        assertEquals(R.drawable.ic_star_border_black_24dp, icon(star));
        stars.performIdentifierAction(R.id.menu_star, 0);
        // Starring appends "k4b3-105," at the end, and starring again removes just that entry.
        assertEquals("k1b1-1,k4b4-106,k4b3-105,", prefs.getString("BKMRK_HADITHS", null));
        assertEquals(R.drawable.ic_star_black_24dp, icon(star));
        stars.performIdentifierAction(R.id.menu_star, 0); // removing it keeps the others
        assertEquals("k1b1-1,k4b4-106,", prefs.getString("BKMRK_HADITHS", null));
        assertEquals(R.drawable.ic_star_border_black_24dp, icon(star));

        tools.performIdentifierAction(R.id.menu_share, 0);
        Intent share = shadowOf(ch).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("«105»", share.getStringExtra(Intent.EXTRA_TEXT));
        tools.performIdentifierAction(R.id.menu_copy, 0);
        assertEquals("«105»", clip(ch));

        TextView body = card.findViewById(R.id.txtName);
        // Characters 1 to 4 of "«105»" are "105"; each selection action (search, share, copy)
        // works on that substring only.
        Selection.setSelection((Spannable) body.getText(), 1, 4);
        body.startActionMode(body.getCustomSelectionActionModeCallback()).getMenu().performIdentifierAction(R.id.menu_search, 0);
        // Search from a selection starts an activity carrying the selected text as the "query"
        // extra.
        assertEquals("105", shadowOf(ch).getNextStartedActivity().getStringExtra("query"));
        body.startActionMode(body.getCustomSelectionActionModeCallback()).getMenu().performIdentifierAction(R.id.menu_share, 0);
        assertEquals("105", shadowOf(ch).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        body.startActionMode(body.getCustomSelectionActionModeCallback()).getMenu().performIdentifierAction(R.id.menu_copy, 0);
        assertEquals("105", clip(ch));
    }

    @Test
    public void textSearchHighlightsAndStepsUntilThePageChanges() {
        // as ResultClickListener opens it; "الوضوء" is twice in k4b3's title, at 8 and 39
        Chapters ch = open(chapter("k4b3").putExtra("SEARCH_KEY", "الوضوء"));
        ChaptersFragment f = page(ch);
        // Opening with SEARCH_KEY leaves TASHKEL false.
        assertFalse(prefs.getBoolean("TASHKEL", true));
        assertTrue(f.searchActive);
        // The action mode title reads current/total matches, and the first match is selected on
        // open.
        assertEquals("1/2", Chapters.actionMode.getTitle());
        assertEquals(8, mark(f));

        // Menu ids 1 and 2 step to the next and previous match, updating both the title and the
        // selected offset.
        Chapters.actionMode.getMenu().performIdentifierAction(1, 0); // next
        idle();
        assertEquals("2/2", Chapters.actionMode.getTitle());
        assertEquals(39, mark(f));
        Chapters.actionMode.getMenu().performIdentifierAction(2, 0); // previous
        idle();
        assertEquals("1/2", Chapters.actionMode.getTitle());
        assertEquals(8, mark(f));

        // Starting a drag ends search mode and clears the selected mark at once, with no idle
        // needed.
        Chapters.pager.beginFakeDrag();
        assertFalse(f.searchActive);
        assertEquals(-1, mark(f));
    }

    @Test
    public void fromBookmarkOrNumberSearchToastsTheBookAndOffersUp() {
        // FROM_BKMRK shows a toast with the book's name and adds the up item.
        Chapters ch = open(chapter("k4b3").putExtra("FROM_BKMRK", true));
        assertEquals(ch.getString(R.string.book_4), text(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));
        menu(ch).performIdentifierAction(R.id.menu_up, 0);
        // Up starts Main with UP set to true and with CLEAR_TOP as its only flag, then finishes
        // this activity.
        Intent up = shadowOf(ch).getNextStartedActivity();
        assertEquals(Main.class.getName(), up.getComponent().getClassName());
        assertTrue(up.getBooleanExtra("UP", false));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
        assertTrue(ch.isFinishing());

        // as SearchResultClickListener opens it: no search mode, the key stays unmarked on cards
        ch = open(chapter("k3b1").putExtra("FROM_SEARCH_NO", true).putExtra("SEARCH_KEY", "«50»"));
        // The same book-name toast appears for a number-search opening, which also gets the up
        // item.
        assertEquals(ch.getString(R.string.book_3), text(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));
        assertNotNull(menu(ch).findItem(R.id.menu_up));
        assertFalse(page(ch).searchActive);
        TextView body = page(ch).layoutManager.findViewByPosition(1).findViewById(R.id.txtName);
        // "«50»" is four characters, so no background span in the first five means the key was
        // left unmarked.
        assertEquals(0, ((Spanned) body.getText()).getSpans(0, 5, BackgroundColorSpan.class).length);
    }
}
