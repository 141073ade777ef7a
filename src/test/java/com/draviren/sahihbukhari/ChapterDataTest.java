/*
 * Checks the bundled string resources against the chapter counts of all 98 books. Every page key a
 * chapter pager can build must resolve to a text, a `_ttl` title and a `_wot` string. The numbered
 * `bukhari` and `bukhariValues` arrays must line up with those keys in global-number order. A
 * second test opens one late chapter in Chapters and reads the toolbar title, the title row and
 * the first hadith number off the live list.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChapterDataTest {

    // chapterCount per book, as the switch in Chapters.onCreate gives it
    static final int[] COUNTS = {6, 43, 53, 80, 29, 31, 9, 109, 42, 167, 41, 7, 26, 7, 29, 19, 12, 20, 37,
            6, 18, 9, 98, 79, 151, 20, 11, 27, 13, 69, 1, 5, 19, 113, 8, 3, 22, 3, 5, 16, 21, 18, 20, 10, 12, 35,
            16, 6, 20, 5, 37, 31, 14, 19, 37, 199, 20, 22, 17, 57, 28, 32, 53, 91, 114, 37, 126, 54, 16, 59, 4,
            38, 16, 31, 22, 58, 103, 128, 53, 69, 53, 16, 33, 10, 31, 14, 33, 32, 9, 8, 15, 48, 29, 54, 9, 6,
            29, 58};

    /**
     * Looks up a string id by name in the app package; `getIdentifier` returns 0 for an unknown
     * name, so the assertion fails with that name as its message instead of `getString` throwing
     * later.
     */
    int str(Resources r, String name) {
        int id = r.getIdentifier(name, "string", "com.draviren.sahihbukhari");
        assertTrue(name, id != 0);
        return id;
    }

    @Test
    public void everyPageKeyResolvesAndArraysStayParallel() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        String[] texts = r.getStringArray(R.array.bukhari), keys = r.getStringArray(R.array.bukhariValues);
        // The two arrays are parallel: index i holds the key and the text of global number i + 1.
        assertEquals(3698, keys.length);
        assertEquals(keys.length, texts.length);
        // Count of chapters in all earlier books, added to a chapter's number to give its global
        // number.
        int n = 0;
        for (int b = 1; b <= 98; b++) {
            String book = r.getString(str(r, "book_" + b));
            // Page indices run backwards: with book 1's count of 6, page 0 maps to k1b6 and page 5
            // to k1b1.
            for (int page = 0; page < COUNTS[b - 1]; page++) {
                // the key ChaptersFragment builds for a page
                String key = "k" + b + "b" + (COUNTS[b - 1] - page);
                String text = r.getString(str(r, key)), ttl = r.getString(str(r, key + "_ttl"));
                assertEquals(text, r.getString(str(r, key + "_wot")));
                // Each `_ttl` ends with " - " and the book name from `book_<b>`;
                // ChaptersTest.title cuts it at that last hyphen.
                assertTrue(key, ttl.endsWith(" - " + book));
                // HadithLoaderTask and BookmarkHadithAdapter cut 15 characters before ">«N"
                int number = COUNTS[b - 1] - page + n;
                // The 15 characters before ">«" are the opening tag `<font color=red`, so the text
                // must end right after the closing `»</font>`.
                assertEquals(key, "<font color=red>«" + number + "»</font>",
                        text.substring(text.indexOf(">«" + number + "»") - 15));
                // ChaptersFragment's title item: the text up to 12 characters before "red"
                String title = text.substring(0, text.indexOf("red") - 12);
                // The title slice must end in `<br>`, and with that tag dropped and trimmed it
                // must be how the `_ttl` string starts.
                assertTrue(key, title.endsWith("<br>") && ttl.startsWith(title.substring(0, title.length() - 4).trim()));
                assertEquals(key, keys[number - 1]);
                assertEquals(text, texts[number - 1]);
            }
            // Moves the offset past this book before the next book's numbering starts.
            n += COUNTS[b - 1];
        }
    }

    /**
     * Starts Chapters on the given key and drains the main looper so the pager and its list are
     * laid out. Reads the static pager fields and returns three strings: the action bar title, the
     * title row and the second row's `txtName`.
     */
    String[] open(String key) {
        Chapters c = Robolectric.buildActivity(Chapters.class,
                new Intent(RuntimeEnvironment.getApplication(), Chapters.class).putExtra("POSITION_SKEY", key))
                .setup().visible().get();
        ShadowLooper.idleMainLooper();
        ChaptersFragment page = (ChaptersFragment) Chapters.pagerAdapter.instantiateItem(Chapters.pager, Chapters.pager.getCurrentItem());
        RecyclerView list = page.recyclerView;
        return new String[]{String.valueOf(c.getSupportActionBar().getTitle()),
                ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.txtName)).getText().toString()};
    }

    @Test
    public void opensLateChapter() {
        // Book 56 has 199 chapters, so chapter 190 sits on page 9. Books 1 to 55 add up to 1764
        // chapters, which makes its hadith 190 + 1764 = 1954.
        String[] late = open("k56b190");
        // The action bar keeps the space left when the `_ttl` text is cut before its hyphen; the
        // row text only matches once trimmed.
        assertEquals("باب القليل من الغلول ", late[0]);
        assertEquals("باب القليل من الغلول", late[1].trim());
        assertEquals("«1954»", late[2].trim());
    }
}
