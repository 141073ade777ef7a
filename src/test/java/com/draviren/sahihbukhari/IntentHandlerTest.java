/*
 * Tests IntentHandler, the activity a custom-scheme link opens, where the link's host part is a
 * global hadith number. The activity shows that hadith's body and chapter title in a translucent
 * window and lets the user star, share, copy or open the chapter. Each test goes through `open`,
 * which first checks that the app scheme, and only it, resolves to IntentHandler. `open` then
 * starts the activity explicitly, so links in other schemes can be checked too.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntentHandlerTest {
    /**
     * The activity started by the latest `open`; helpers read its toolbars and views.
     */
    IntentHandler h;

    /** Resolves the link as Android does, then starts IntentHandler with it. */
    void open(String link) {
        // Runs AsyncTasks inline on the calling thread, so any task the activity starts has
        // finished before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(link.startsWith("com.example.bukhari:"),
                info != null && IntentHandler.class.getName().equals(info.activityInfo.name));
        // Sets the component by name so IntentHandler starts even when no activity resolves the
        // link.
        view.setClassName(app, IntentHandler.class.getName());
        h = Robolectric.buildActivity(IntentHandler.class, view).setup().visible().get();
        ShadowLooper.idleMainLooper();
    }

    String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * Optionally taps the star, then returns the resource id of the icon it now shows.
     */
    int star(boolean click) {
        if (click) h.secondaryToolbar.getMenu().performIdentifierAction(R.id.menu_star, 0);
        return shadowOf(h.secondaryToolbar.getMenu().findItem(R.id.menu_star).getIcon()).getCreatedFromResId();
    }

    @Test
    public void linkShowsTheHadithAndItsChapterAndATapOutsideCloses() {
        open("com.example.bukhari://12");
        assertEquals("«12»", h.bodyView.getText().toString());
        // Number 12 falls in k2b6, because book 1 has 6 chapters and 6 + 6 = 12.
        assertEquals(h.getString(R.string.k2b6_ttl), h.titleView.getText().toString());
        // The theme must be translucent, and a tap on the outer `linearLayout` finishes the
        // activity.
        assertTrue(h.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false));
        h.findViewById(R.id.linearLayout).performClick();
        assertTrue(h.isFinishing());
    }

    @Test
    public void starTogglesTheBookmarkAndItsIcon() {
        open("com.example.bukhari://12");
        assertEquals(R.drawable.ic_star_border_black_24dp, star(false));
        assertEquals(R.drawable.ic_star_black_24dp, star(true));
        // The bookmark is stored as `k2b6-12,` and a toast confirms it.
        assertEquals("k2b6-12,", IntentHandler.prefs.getString("BKMRK_HADITHS", null));
        assertEquals(h.getString(R.string.added_hadith), toast());
        // The second open reads the stored entry back as starred; tapping again leaves an empty
        // string and shows the removed toast.
        open("com.example.bukhari://12");
        assertEquals(R.drawable.ic_star_black_24dp, star(false));
        assertEquals(R.drawable.ic_star_border_black_24dp, star(true));
        assertEquals("", IntentHandler.prefs.getString("BKMRK_HADITHS", null));
        assertEquals(h.getString(R.string.removed_hadith), toast());
    }

    @Test
    public void shareCopyAndGoToChapter() {
        open("com.example.bukhari://12");
        Toolbar bar = h.primaryToolbar;
        bar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent i = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("«12»", i.getStringExtra(Intent.EXTRA_TEXT));
        bar.getMenu().performIdentifierAction(R.id.menu_copy, 0);
        assertEquals("«12»", ((ClipboardManager) h.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(h.getString(R.string.coppied_hadith), toast());
        // Going to the chapter opens Chapters on k2b6 with FROM_SEARCH_NO and the hadith text as
        // SEARCH_KEY, the extras ChaptersTest uses for a number-search opening.
        bar.getMenu().performIdentifierAction(R.id.menu_goto, 0);
        i = shadowOf(h).getNextStartedActivity();
        assertEquals(Chapters.class.getName(), i.getComponent().getClassName());
        assertEquals("k2b6", i.getStringExtra("POSITION_SKEY"));
        assertTrue(i.getBooleanExtra("FROM_SEARCH_NO", false));
        assertEquals("«12»", i.getStringExtra("SEARCH_KEY"));
    }

    @Test
    public void otherSchemeLoadsNothingAndUnknownNumberSaysSo() {
        // A link in another scheme loads nothing and shows no toast.
        open("http://12");
        assertEquals("", h.bodyView.getText().toString());
        assertNull(ShadowToast.getLatestToast());
        // 9999 has no matching hadith, so the body stays empty and a `no_number` toast appears.
        open("com.example.bukhari://9999");
        assertEquals("", h.bodyView.getText().toString());
        assertEquals(h.getString(R.string.no_number), toast());
    }
}
