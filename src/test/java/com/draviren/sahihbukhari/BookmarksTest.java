/*
 * Robolectric tests of the Bookmarks screen, fed through the default shared preferences. BKMRK
 * holds comma-terminated chapter keys and BKMRK_HADITHS holds comma-terminated key-number pairs.
 * fromChapterMenu saves both, opens chapter k3b2 and starts Bookmarks from that chapter's menu,
 * the way a reader reaches it. The tests check the order and text of both tabs, what tapping or
 * expanding a row opens, continue reading, the menu items, the tab remembered across launches and
 * what happens with empty or unknown entries.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    static <T extends Activity> ActivityController<T> start(Class<T> c, Intent i) {
        // visible attaches the window, so the RecyclerViews lay out their rows and getChildAt can
        // find them.
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup().visible();
        ShadowLooper.idleMainLooper();
        return a;
    }

    // Saves the bookmarks, opens a chapter and picks Bookmarks in its menu
    static ActivityController<Bookmarks> fromChapterMenu(String bkmrk, String hadiths) {
        // commit writes at once, so the values are saved before any activity reads them; a null
        // value removes the key.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BKMRK", bkmrk).putString("BKMRK_HADITHS", hadiths).commit();
        // Opening k3b2 is what continueReadingTabAndMenu later expects to resume.
        Chapters ch = start(Chapters.class, new Intent(RuntimeEnvironment.getApplication(), Chapters.class)
                .putExtra("POSITION_SKEY", "k3b2")).get();
        shadowOf(ch).clickMenuItem(R.id.menu_bookmarks);
        return start(Bookmarks.class, shadowOf(ch).getNextStartedActivity());
    }

    static RecyclerView list(Bookmarks b, Class<?> tab) {
        // The fragment is matched by its exact class; null comes back if that tab's fragment has
        // not been created.
        for (Fragment f : b.getSupportFragmentManager().getFragments())
            if (f.getClass() == tab)
                return f instanceof ChapterBookmarksFragment ? ((ChapterBookmarksFragment) f).recyclerView : ((HadithBookmarksFragment) f).recyclerView;
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void chaptersTabListsNewestFirstAndOpensTappedChapter() {
        Bookmarks b = fromChapterMenu("k3b1,k56b190,", null).get();
        // The screen opens on page 1, the chapters tab.
        assertEquals(1, Bookmarks.viewPager.getCurrentItem());
        RecyclerView rows = list(b, ChapterBookmarksFragment.class);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Saved as k3b1 then k56b190, the rows come back newest first: k56b190 at the top.
        assertEquals(b.getString(R.string.k56b190_ttl), text(rows.getChildAt(0), R.id.textViewListItem));
        assertEquals(b.getString(R.string.k3b1_ttl), text(rows.getChildAt(1), R.id.textViewListItem));
        // Row 1 is k3b1; its intent is marked FROM_BKMRK, and Chapters opened with it lands on its
        // last page.
        rows.getChildAt(1).performClick();
        Intent open = next(b);
        assertTrue(open.getBooleanExtra("FROM_BKMRK", false));
        Chapters ch = start(Chapters.class, open).get();
        assertEquals(Chapters.chapterCount - 1, Chapters.pager.getCurrentItem());
        assertEquals("باب فضل العلم ", ch.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void hadithsTabListsCardsThatExpandAndOpenTheHadith() {
        // Page 0 is the hadiths tab; selecting it and idling lets its list bind.
        Bookmarks b = fromChapterMenu(null, "k3b1-50,k56b190-1954,").get();
        ((TabLayout) b.findViewById(R.id.tabLayout)).getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        RecyclerView cards = list(b, HadithBookmarksFragment.class);
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        // Newest first again: the card for hadith 1954 is at the top.
        assertEquals("حديث رقم «1954» ", text(card, R.id.textViewNumber));
        assertEquals("كتاب 56", text(card, R.id.textViewPositionB));
        assertEquals("باب القليل من الغلول ", text(card, R.id.textViewPositionC));
        View frame = card.findViewById(R.id.expandableFrameLayout);
        Toolbar bar = card.findViewById(R.id.toolbar1);
        // The expand item toggles the frame: first open, then closed; after a third toggle,
        // tapping the open frame closes it.
        bar.getMenu().performIdentifierAction(R.id.menu_expand, 0);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals("«1954»", text(card, R.id.expandableTextView));
        bar.getMenu().performIdentifierAction(R.id.menu_expand, 0);
        assertEquals(View.GONE, frame.getVisibility());
        bar.getMenu().performIdentifierAction(R.id.menu_expand, 0);
        frame.performClick();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals("حديث رقم «50» ", text(cards.getChildAt(1), R.id.textViewNumber));
        card.performClick();
        Intent open = next(b);
        // Tapping the card passes the hadith number, in the same brackets, as SEARCH_KEY, and
        // Chapters opened with it shows page 9 (199 minus 190).
        assertEquals("«1954»", open.getStringExtra("SEARCH_KEY"));
        start(Chapters.class, open);
        assertEquals(199 - 190, Chapters.pager.getCurrentItem());
    }

    @Test
    public void continueReadingTabAndMenu() {
        ActivityController<Bookmarks> c = fromChapterMenu(null, null);
        Bookmarks b = c.get();
        // With no bookmarks saved, continue still opens k3b2, the chapter fromChapterMenu opened
        // last.
        shadowOf(b).clickMenuItem(R.id.menu_continue);
        Intent open = next(b);
        assertEquals("k3b2", open.getStringExtra("POSITION_SKEY"));
        assertTrue(open.getBooleanExtra("FROM_BKMRK", false));
        ((TabLayout) b.findViewById(R.id.tabLayout)).getTabAt(0).select();
        c.pause().stop().destroy();
        b = start(Bookmarks.class, new Intent(b, Bookmarks.class)).get();
        assertEquals(0, Bookmarks.viewPager.getCurrentItem());
        shadowOf(b).clickMenuItem(R.id.menu_settings);
        assertEquals(Settings.class.getName(), next(b).getComponent().getClassName());
        shadowOf(b).clickMenuItem(R.id.menu_about);
        assertEquals(About.class.getName(), next(b).getComponent().getClassName());
        // Exit works as in About: Main is started with EXIT true and this screen finishes.
        shadowOf(b).clickMenuItem(R.id.menu_exit);
        Intent exit = next(b);
        assertEquals(Main.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false) && b.isFinishing());
    }

    @Test
    public void emptyListsNoSavedChapterAndUnresolvedTitle() {
        // A null intent with nothing saved gives two empty lists.
        Bookmarks b = start(Bookmarks.class, null).get();
        assertEquals(0, list(b, ChapterBookmarksFragment.class).getAdapter().getItemCount());
        assertEquals(0, list(b, HadithBookmarksFragment.class).getAdapter().getItemCount());
        // With no chapter to resume, no activity starts and the resume_failed toast shows instead.
        shadowOf(b).clickMenuItem(R.id.menu_continue);
        assertNull(next(b));
        assertEquals(b.getString(R.string.resume_failed), text(ShadowToast.getLatestToast().getView(), R.id.text));
        // k99b1 gives no row, so only k3b1 is listed; an empty hadith string gives no cards.
        b = fromChapterMenu("k3b1,k99b1,", "").get();
        RecyclerView rows = list(b, ChapterBookmarksFragment.class);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(b.getString(R.string.k3b1_ttl), text(rows.getChildAt(0), R.id.textViewListItem));
        assertEquals(0, list(b, HadithBookmarksFragment.class).getAdapter().getItemCount());
    }
}
