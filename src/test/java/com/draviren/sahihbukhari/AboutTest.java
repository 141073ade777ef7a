/*
 * Robolectric tests of the About screen, reached the way a user reaches it: Main is launched and
 * About is started from Main's menu. tap scrolls the list so that a row is bound and then clicks
 * it, and the helpers read either the dialog that opened or the next activity started. check
 * serves an update answer from a local server on port 80 and polls the main looper until a new
 * dialog appears or the answer is logged as rejected. The tests cover what each list row does, the
 * menu items and the help button, the app bar when collapsed and expanded, and the four outcomes
 * of an update check.
 */
package com.draviren.sahihbukhari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.example.updates.UpdateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(AboutTest.Runner.class)
public class AboutTest {

    /** Loads org.apache.http from the class path, not android-all's old copy. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Wraps the default configuration and only adds the package exclusion, so everything
            // else is instrumented as usual.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("org.apache.http.").build();
        }
    }

    /** Main as the launcher starts it, then About from its menu. */
    static About about() {
        // setup runs create, start and resume; idling the looper then runs the runnables that
        // Main's onCreate posted.
        Main main = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ShadowLooper.idleMainLooper();
        // On a fresh install Main's first-launch step starts the tutorial, so earlier intents are
        // cleared and the next one read is About's.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.menu_about);
        About a = Robolectric.buildActivity(About.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void tap(About a, int pos) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to the row before the holder is looked up.
        a.recyclerView.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        a.recyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String dialogText(About a, int pos) {
        tap(a, pos);
        // The dialog is dismissed before its text is read; its views can still be read after it is
        // dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.dismiss();
        return ((TextView) d.findViewById(R.id.textviewCh)).getText().toString();
    }

    static String html(About a, int res) {
        // Dialogs show the HTML string already converted, so its plain text is what the dialog
        // text is compared with.
        return Html.fromHtml(a.getString(res)).toString();
    }

    static Intent started(About a) {
        // Each call removes the intent it returns, so successive calls give successive starts.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsDoWhatTheyName() {
        About a = about();
        // Row positions below follow this list of 11: 0 version, 1 changelog, 2 mail, 3 source, 4
        // share, 5 store page, 6 update check, 7 revert, 8 libraries, 9 publisher search, 10
        // credits.
        assertEquals(11, a.recyclerView.getAdapter().getItemCount());
        assertTrue(dialogText(a, 0).contains("versionName: 1.0"));
        assertEquals(html(a, R.string.changelog_html), dialogText(a, 1));
        assertEquals(html(a, R.string.src), dialogText(a, 3));
        assertEquals(html(a, R.string.revert), dialogText(a, 7));
        assertEquals(html(a, R.string.libs_html), dialogText(a, 8));

        tap(a, 2);
        // The started intent wraps the mail; the mail itself is under EXTRA_INTENT, and its data
        // is decoded before the subject and device lines are checked.
        Intent mail = started(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String m = Uri.decode(mail.getDataString());
        assertTrue(m, m.startsWith("mailto:feedback@mail.example?subject=") && m.contains("[v1.0]")
                && m.contains("manufacturer: robolectric"));
        tap(a, 4);
        assertEquals(a.getString(R.string.ns_spread), started(a).getStringExtra(Intent.EXTRA_TEXT));
        tap(a, 5);
        assertEquals("market://details?id=com.draviren.sahihbukhari", started(a).getDataString());
        tap(a, 9);
        assertTrue(started(a).getDataString().startsWith("market://search?q=pub:"));

        // Six taps show nothing; the seventh shows a toast whose custom view holds the credits
        // text.
        for (int i = 0; i < 6; i++) tap(a, 10);
        assertNull(ShadowToast.getLatestToast());
        tap(a, 10);
        TextView credits = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(a.getString(R.string.dev_by), credits.getText().toString());
    }

    @Test
    public void menuAndHelpButton() {
        About a = about();
        shadowOf(a).clickMenuItem(R.id.menu_disclaimer);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(html(a, R.string.disclaimer_html), ((TextView) d.findViewById(R.id.textviewCh)).getText().toString());
        // The OK button of the text dialog closes it.
        d.findViewById(R.id.buttonDis).performClick();
        assertFalse(d.isShowing());

        shadowOf(a).clickMenuItem(R.id.menu_help);
        assertEquals(Tutorial.class.getName(), started(a).getComponent().getClassName());
        a.findViewById(R.id.fab_help).performClick();
        assertEquals(Tutorial.class.getName(), started(a).getComponent().getClassName());
        shadowOf(a).clickMenuItem(R.id.menu_settings);
        assertEquals(Settings.class.getName(), started(a).getComponent().getClassName());
        // Exit starts Main with EXIT true and finishes About, and Main then finishes itself on
        // that extra.
        shadowOf(a).clickMenuItem(R.id.menu_exit);
        Intent exit = started(a);
        assertEquals(Main.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("EXIT", false) && a.isFinishing());
    }

    @Test
    public void collapsedAppBarShowsTitleAndHelp() {
        About a = about();
        MenuItem help = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_help);
        // Changing the expanded state without animation lets one looper idle apply it. Collapsed
        // shows the help item and the title; expanded hides both, and the title becomes INVISIBLE
        // rather than GONE.
        a.appBarLayout.setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertTrue(help.isVisible());
        assertEquals(View.VISIBLE, a.toolbarTitle.getVisibility());
        a.appBarLayout.setExpanded(true, false);
        ShadowLooper.idleMainLooper();
        assertFalse(help.isVisible());
        assertEquals(View.INVISIBLE, a.toolbarTitle.getVisibility());
    }

    /** Taps "check for updates" with the server serving body (none if null); returns the dialog shown, or null once the answer is logged as invalid. */
    static AlertDialog check(About a, String body) throws Exception {
        Path f = Files.createTempFile("version", ".txt");
        // String.valueOf turns a null body into the text null, but with a null body no server
        // starts, so nothing reads that file.
        Files.write(f, String.valueOf(body).getBytes());
        UpdateServer server = body == null ? null : UpdateServer.start(80, f);
        try {
            Dialog before = ShadowDialog.getLatestDialog();
            // Clearing the log first means only this check's lines can match the rejection test
            // below.
            ShadowLog.clear();
            tap(a, 6);
            assertEquals(View.VISIBLE, a.progressSpinner.getVisibility());
            // Polls every 20 ms for up to 20 s, idling the main looper each time so that results
            // posted back from the check get handled, until a dialog other than the previous one
            // appears.
            for (long end = System.currentTimeMillis() + 20000;
                 ShadowDialog.getLatestDialog() == before && System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
                if (ShadowLog.getLogsForTag("WVersionManager").stream().anyMatch(l -> l.msg.contains("json"))) return null;
            }
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.dismiss();
            return d;
        } finally {
            // The server is stopped even when an assertion fails, so the next check can serve on
            // the same port.
            if (server != null) server.stop();
        }
    }

    @Test
    public void updateCheckOutcomes() throws Exception {
        About a = about();
        // A version_code of 2, higher than the installed app's, shows the server's content as the
        // message, and the positive button opens the update URL.
        AlertDialog d = check(a, "{\"version_code\": 2, \"content\": \"Version 2 is out\"}");
        assertEquals("Version 2 is out", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://updates.example/version.txt", started(a).getDataString());

        // A version_code of 1 is not newer, so the dialog says there is no update.
        d = check(a, "{\"version_code\": 1}");
        assertEquals("No new updates available.", shadowOf(d).getMessage().toString());

        assertNull(check(a, "")); // an empty answer is invalid: logged, and the app goes on

        // With no server running, the connection fails and the dialog asks the user to check the
        // connection.
        d = check(a, null);
        assertEquals("Please check your internet connection.", shadowOf(d).getMessage().toString());
    }
}
