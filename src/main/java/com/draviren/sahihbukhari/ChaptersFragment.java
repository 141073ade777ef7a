/*
 * Shows one chapter string resource as a RecyclerView list: a title item at position 0, one text
 * item per section, and a trailing space item. While building the list it records which list
 * positions and character offsets hold the search key, for the search action mode to step through.
 * The options menu shares or copies the text, toggles a bookmark in one comma-separated preference
 * string, edits a per-chapter note, and switches between the two text variants. State is shared
 * through static fields of Chapters, and onPrepareOptionsMenu rewrites Chapters.positionKey from
 * the pager's current page each time it runs. onCreateView must run before refreshList, because
 * refreshList reads the layout manager.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import org.apache.commons.lang3.StringUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.draviren.sahihbukhari.adapters.HadithAdapter;
import com.draviren.sahihbukhari.adapters.RedaLinearLayoutManager;
import com.draviren.sahihbukhari.adapters.SpaceItem;
import com.draviren.sahihbukhari.adapters.TextItem;
import com.draviren.sahihbukhari.adapters.TitleItem;
import com.draviren.sahihbukhari.extras.SelectableTextView;
import com.draviren.sahihbukhari.extras.ToastHelper;

import java.util.ArrayList;

public final class ChaptersFragment extends Fragment {
    /**
     * Each newInstance call overwrites this, so it holds the most recently created fragment, which
     * need not be the page on screen.
     */
    static ChaptersFragment instance;
    public RecyclerView recyclerView;
    View rootView;
    String chapterText;
    RedaLinearLayoutManager layoutManager;
    /**
     * Saved by refreshList before the adapter is replaced and used to restore the scroll;
     * HighlightMatchRunnable also writes scrollOffset.
     */
    int firstVisiblePosition;
    int scrollOffset;
    int pageNumber;
    HadithAdapter adapter;
    FloatingActionButton fabUp;
    FloatingActionButton fabDown;
    String notes;
    String note;
    /**
     * List position of a section containing the search key, found while Chapters.searchResultFlag
     * is set; refreshList jumps there once.
     */
    int highlightedPage;

    /**
     * keywordCount is the number of search-key hits in the raw chapter text and is the denominator
     * of the "n/m" action mode title.
     */
    int lineHeight, keywordCount;
    /**
     * matchPages holds distinct list positions, as Strings in list order, that contain at least
     * one hit; matchOffsets holds one character offset per hit.
     */
    ArrayList matchPages, matchOffsets;
    /**
     * Read once in onCreate: "Hide" hides both buttons in onResume, and "Default" lets
     * PageScrollListener hide them while the pager is dragged.
     */
    String fabBehavior;
    /**
     * matchPosition, textView and marginDp are set by SearchActionCallback and
     * HighlightMatchRunnable for the match being highlighted.
     */
    int matchPosition;
    SelectableTextView textView;
    float marginDp;
    boolean searchActive = false;
    PageScrollListener pageScrollListener;

    /**
     * The page number is stored under "num"; onCreate reads it back, using 1 when there are no
     * arguments.
     */
    static ChaptersFragment newInstance(int pageNumber) {
        instance = new ChaptersFragment();
        Bundle args = new Bundle();
        args.putInt("num", pageNumber);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Captures the first visible item and its top, minus padding and 10dp, then swaps in a freshly
     * built adapter and restores that position. Example: top 40px, padding 0, density 2 gives 40 -
     * 0 - 20 = 20px.
     */
    private void refreshList() {
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        View currentFirstView = layoutManager.getChildAt(0);
        scrollOffset = (currentFirstView == null) ? 0 :
                (currentFirstView.getTop() - layoutManager.getPaddingTop()) - Math.round(dpToPx(10));

        adapter = new HadithAdapter(buildItems());
        recyclerView.setAdapter(adapter);
        // A pending search result wins over the saved scroll. Clearing the flag makes later
        // refreshes restore the user's position instead.
        if (Chapters.searchResultFlag) {
            layoutManager.scrollToPositionWithOffset(highlightedPage, 0);
            Chapters.searchResultFlag = false;
        } else {
            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset);
        }
    }

    /**
     * Also resets Chapters.fromBookmark as a side effect. The result is built from
     * Chapters.positionKey, so that key must already name the wanted page.
     */
    private ArrayList buildItems() {

        ArrayList<Object> items = new ArrayList<>();

        Chapters.fromBookmark = false;

        // The TASHKEL preference (default true) picks resource positionKey or positionKey +
        // "_wot". A key with no such resource gives identifier 0, and getString then throws.
        if (Chapters.prefs.getBoolean("TASHKEL", true))
            chapterText = getString(getResources().getIdentifier(Chapters.positionKey, "string",
                    getActivity().getPackageName()));
        if (!Chapters.prefs.getBoolean("TASHKEL", true))
            chapterText = getString(getResources().getIdentifier(Chapters.positionKey + "_wot",
                    "string", getActivity().getPackageName()));

        // Both counts run on the raw HTML, markup included. StringUtils.countMatches returns 0 for
        // a null or empty search key, so no match lists are filled without a search.
        int sectionCount = StringUtils.countMatches(chapterText, "red");
        keywordCount = StringUtils.countMatches(chapterText,Chapters.searchKey);

        matchPages = new ArrayList<>();
        matchOffsets = new ArrayList<>();

        // With no marker the whole text is one title item, and every hit is filed under position
        // 0.
        if (sectionCount == 0) {
            items.add(new TitleItem(Html.fromHtml(chapterText)));

            int hitCount = StringUtils.countMatches(chapterText, Chapters.searchKey);
            int searchOffset = 0;

            // Each pass resumes the search just past the previous hit, so the offsets are added
            // left to right.
            for (int i = 1; i <= hitCount; i++) {
                String spannedText = Html.fromHtml(chapterText.substring(0, chapterText.length() - 1)).toString();
                int matchIndex = spannedText.indexOf(Chapters.searchKey, searchOffset);
                searchOffset = spannedText.indexOf(Chapters.searchKey, searchOffset) + Chapters.searchKey.length() + 1;
                // The contains check adds "0" only once, however many hits there are.
                if (!matchPages.contains("0")) {
                    matchPages.add("0");
                }
                matchOffsets.add(String.valueOf(matchIndex));
            }
        } else {
            // The text is split into sections 12 characters before each "red" marker
            for (int section = 1; section <= sectionCount; section++) {
                String text;
                if (section == 1) {
                    // Section 1 also emits the text before the first marker as the title. Example:
                    // a first "red" at index 50 gives a title of characters 0 to 37.
                    items.add(new TitleItem(Html.fromHtml(chapterText.substring(0, StringUtils.ordinalIndexOf(chapterText, "red", 1) - 12))));

                    int hitCount = StringUtils.countMatches(chapterText.substring(0, StringUtils.ordinalIndexOf(chapterText, "red", 1) - 12), Chapters.searchKey);
                    for (int i = 1; i <= hitCount; i++) {
                        String spannedText = Html.fromHtml(chapterText.substring(0, StringUtils.ordinalIndexOf(chapterText, "red", 1) - 12)).toString();
                        if (!matchPages.contains("0")) {
                            matchPages.add("0");
                        }
                        matchOffsets.add(String.valueOf(StringUtils.ordinalIndexOf(spannedText, Chapters.searchKey, i)));
                    }
                }
                // Example with markers at 50 and 200: section 1 spans [38, 188) and the last
                // section runs to the end of the text.
                if (section == sectionCount) {
                    text = chapterText.substring(StringUtils.ordinalIndexOf(chapterText, "red", section) - 12, chapterText.length());
                } else {
                    text = chapterText.substring(StringUtils.ordinalIndexOf(chapterText, "red", section) - 12,
                            StringUtils.ordinalIndexOf(chapterText, "red", section + 1) - 12);
                }

                // Later sections overwrite the value, so highlightedPage ends as the last section
                // containing the key.
                if (Chapters.searchResultFlag && Chapters.searchKey != null) {
                    if (text.contains(Chapters.searchKey)) {
                        highlightedPage = section;
                    }
                }

                // The title occupies position 0, so section n sits at list position n.
                // matchPages stores that position.
                items.add(new TextItem(Html.fromHtml(text)));
                int hitCount = StringUtils.countMatches(text, Chapters.searchKey);
                for (int i = 1; i <= hitCount; i++) {
                    String spannedText = Html.fromHtml(text).toString();
                    if (!matchPages.contains(String.valueOf(section))) {
                        matchPages.add(String.valueOf(section));
                    }
                    matchOffsets.add(String.valueOf(StringUtils.ordinalIndexOf(spannedText, Chapters.searchKey, i)));
                }
            }
            // The space item exists only in the split case; NextPageClickListener's getItemCount()
            // - 2 bound keeps forward scrolling off the last two items.
            items.add(new SpaceItem());
        }
        return items;
    }

    /**
     * Converts using the display density; for example, 10dp at density 2.0 gives 20.0 pixels.
     */
    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this the fragment's onPrepareOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pageNumber = getArguments() != null ? getArguments().getInt("num") : 1;
        // Read once per fragment, so a changed preference applies only to fragments created later
        // or after the restart in onResume.
        fabBehavior = Chapters.prefs.getString("FAB_BEHAVIOR", "Default");
        if (Chapters.pager != null) {
            // Every created fragment registers its own listener on the shared pager, and removes
            // it when the pager destroys the fragment.
            Chapters.pager.addOnPageChangeListener(pageScrollListener = new PageScrollListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (Chapters.pager != null) {
            Chapters.pager.removeOnPageChangeListener(pageScrollListener);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chapters_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecyclerView);
        // refreshList, the FAB listeners and the search runnables all use this layout manager and
        // the recycler view set here.
        layoutManager = new RedaLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        fabUp = (FloatingActionButton) rootView.findViewById(R.id.fab_up);
        fabDown = (FloatingActionButton) rootView.findViewById(R.id.fab_down);
        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Ids not handled below fall through to super, and its result is returned.
        boolean success = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                success = true;
                break;
            case R.id.menu_settings:
                startActivity(new Intent(getActivity(), Settings.class));
                success = true;
                break;
            case R.id.menu_up:
                Intent intent = new Intent(getActivity(), Main.class);
                intent.putExtra("UP", true);
                // The existing Main is brought back with "UP" set.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                success = true;
                break;
            case R.id.menu_share:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // Shares the chapter as plain text, with the HTML rendered and tags dropped,
                // through the share provider held in Chapters.
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(Html.fromHtml(chapterText)));
                sendIntent.setType("text/plain");
                Chapters.shareProvider.setShareIntent(sendIntent);
                Chapters.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("Share").setLabel(Chapters.positionKey).build());
                success = true;
                break;
            case R.id.menu_copy:
                Chapters.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("Copy Text").setLabel(Chapters.positionKey).build());
                // Before Honeycomb only the older text ClipboardManager exists; later versions set
                // a ClipData with a plain-text label.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(Html.fromHtml(chapterText));
                } else {
                    ((android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copy_txt()", Html.fromHtml(chapterText)));
                }
                ToastHelper.showToastAtOffset(getActivity(), R.string.coppied, 0);
                success = true;
                break;
            case R.id.menu_about:
                startActivity(new Intent(getActivity(), About.class));
                success = true;
                break;
            case R.id.menu_exit:
                Intent exitIntent = new Intent(getActivity(), Main.class);
                exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                exitIntent.putExtra("EXIT", true);
                startActivity(exitIntent);
                getActivity().finish();
                success = true;
                break;
            case R.id.menu_star:
                // Rebuilt from the pager's current item so the star applies to the page shown.
                // Example: bookNumber "03", chapterCount 10 and item 2 give "k3b8".
                Chapters.positionKey = new StringBuilder().append("k").append(Integer.parseInt(Chapters.bookNumber)).append("b").append(Chapters.chapterCount - Chapters.pager.getCurrentItem()).toString();
                Chapters.bookmarkBuilder = new StringBuilder();
                // Bookmarks are one string of comma-terminated keys such as "k3b8,k3b9,". The
                // trailing comma keeps "k3b1," from matching inside "k3b12,".
                Chapters.savedBookmarks = Chapters.prefs.getString("BKMRK", Chapters.newBookmarks);
                String pageKey = new StringBuilder().append(Chapters.positionKey).append(",").toString();
                if (Chapters.savedBookmarks != null) {
                    Chapters.bookmarked = Chapters.savedBookmarks.contains(pageKey);
                    if (!Chapters.bookmarked) {
                        Chapters.bookmarkBuilder.append(Chapters.savedBookmarks).append(pageKey);
                        ToastHelper.showToastAtOffset(getActivity(), R.string.fav_added, 0);
                    } else {
                        // replace removes every copy of the key, so a duplicated entry is cleared
                        // in one toggle.
                        Chapters.savedBookmarks = Chapters.savedBookmarks.replace(pageKey, "");
                        Chapters.bookmarkBuilder.append(Chapters.savedBookmarks);
                        ToastHelper.showToastAtOffset(getActivity(), R.string.fav_removed, 0);
                    }
                } else {
                    Chapters.bookmarkBuilder.append(pageKey);
                    ToastHelper.showToastAtOffset(getActivity(), R.string.fav_added, 0);
                }
                Chapters.newBookmarks = Chapters.bookmarkBuilder.toString();
                Chapters.prefsEditor.putString("BKMRK", Chapters.newBookmarks);
                Chapters.prefsEditor.apply();
                // Invalidating the menu runs onPrepareOptionsMenu again, which redraws the star
                // from the saved string.
                getActivity().supportInvalidateOptionsMenu();
                Chapters.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("Favorite").setLabel(Chapters.positionKey).build());
                success = true;
                break;
            case R.id.menu_notes:
                Chapters.positionKey = new StringBuilder().append("k").append(Integer.parseInt(Chapters.bookNumber)).append("b").append(Chapters.chapterCount - Chapters.pager.getCurrentItem()).toString();
                final Dialog notesDialog = new Dialog(getActivity(), R.style.DialogTheme);
                notesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                notesDialog.setContentView(R.layout.add_notes);
                // Not cancelable, so the dialog closes only through its Save or Cancel button.
                notesDialog.setCancelable(false);
                EditText editTextNotes = (EditText) notesDialog.findViewById(R.id.editTextNotes1);
                editTextNotes.setHint(Html.fromHtml("<i> " + getString(R.string.addnotes_hint) + "</i>"));
                editTextNotes.setOnClickListener(new NoteEditClickListener(this, editTextNotes));
                // With no saved note, the default is fragment.notes, the last text saved from this
                // fragment by NoteSaveListener, or null if nothing was saved.
                note = Chapters.prefs.getString(new StringBuilder().append(Chapters.positionKey).append("_NOTES").toString(), notes);
                if (!(note == null && note == "" && note == " "))
                    editTextNotes.setText(note);
                Button saveNote = (Button) notesDialog.findViewById(R.id.buttonNoteSave);
                saveNote.setOnClickListener(new NoteSaveListener(this, editTextNotes, notesDialog));
                Button cancelNote = (Button) notesDialog.findViewById(R.id.buttonNoteCancel);
                cancelNote.setOnClickListener(new NoteCancelListener(this, notesDialog));
                notesDialog.show();
                Chapters.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("Add Note").setLabel(Chapters.positionKey).build());
                success = true;
                break;
            case R.id.menu_bookmarks:
                Intent bookmarks = new Intent(getActivity(), Bookmarks.class);
                bookmarks.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(bookmarks);
                success = true;
                break;
            case R.id.menu_tashkel:
                // Also flagged so the next onPrepareOptionsMenu rebuilds the list once more and
                // then clears the flag.
                Chapters.tashkelFlag = !Chapters.tashkelFlag;
                Chapters.positionKey = "k" + Integer.parseInt(Chapters.bookNumber) + "b" + String.valueOf(Chapters.chapterCount - Chapters.pager.getCurrentItem());
                // withTashkel is read before either write, so exactly one of the two branches
                // below runs and flips the preference.
                boolean withTashkel = Chapters.prefs.getBoolean("TASHKEL", true);
                if (withTashkel) {
                    Chapters.prefsEditor.putBoolean("TASHKEL", false);
                    Chapters.prefsEditor.apply();
                    refreshList();
                }
                if (!withTashkel) {
                    Chapters.prefsEditor.putBoolean("TASHKEL", true);
                    Chapters.prefsEditor.apply();
                    refreshList();
                }
                success = true;
                break;
        }

        return success || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Ending the action mode makes SearchActionCallback clear the text selection and reset
        // searchActive.
        if (Chapters.actionMode != null)
            Chapters.actionMode.finish();
        super.onPause();
    }

    public final void onPrepareOptionsMenu(Menu menu) {
        // searchMode is a one-shot request: it is cleared here so that later menu preparations do
        // not start a second action mode.
        if (Chapters.searchMode) {
            Log.d("","scrollToKeyword");
            Chapters.actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new SearchActionCallback(this));
            searchActive = true;
            Chapters.searchMode = false;
        }
        Chapters.positionKey = new StringBuilder().append("k").append(Integer.parseInt(Chapters.bookNumber)).append("b").append(Chapters.chapterCount - Chapters.pager.getCurrentItem()).toString();
        String pageKey = new StringBuilder().append(Chapters.positionKey).append(",").toString();
        MenuItem starItem = menu.findItem(R.id.menu_star);

        Chapters.savedBookmarks = Chapters.prefs.getString("BKMRK", Chapters.newBookmarks);
        if (Chapters.savedBookmarks != null) {
            Chapters.bookmarked = Chapters.savedBookmarks.contains(pageKey);
            if (!Chapters.bookmarked) {
                starItem.setIcon(R.drawable.ic_star_border_white_24dp);
            } else {
                starItem.setIcon(R.drawable.ic_star_white_24dp);
            }
        } else {
            starItem.setIcon(R.drawable.ic_star_border_white_24dp);
        }

        if (Chapters.tashkelFlag) {
            refreshList();
            Chapters.tashkelFlag = false;
        }

        // The title resource is positionKey + "_ttl", and the action bar shows the part before its
        // last "-". A title with no "-" makes substring throw.
        String pageTitle = getString(getResources().getIdentifier(Chapters.positionKey + "_ttl", "string", getActivity().getPackageName()));
        Chapters.actionBar.setTitle(pageTitle.substring(0, pageTitle.lastIndexOf("-")));

        // Splits a key such as "k3b8" back into book "3" and chapter "8".
        Chapters.bookNumber = Chapters.positionKey.substring(1, Chapters.positionKey.lastIndexOf("b"));
        Chapters.chapterNumber = Chapters.positionKey.substring(Chapters.positionKey.indexOf("b") + 1);
        // The current page is saved as book, chapter and combined key each time the menu is
        // prepared.
        Chapters.prefsEditor.putString("LASTB", Chapters.bookNumber);
        Chapters.prefsEditor.putString("LASTC", Chapters.chapterNumber);
        Chapters.prefsEditor.putString("LASTB_C", Chapters.positionKey);
        Chapters.prefsEditor.apply();
        // The FAB listeners are rebound on each menu preparation, always to this fragment.
        fabDown.setOnClickListener(new NextPageClickListener(this));
        fabUp.setOnClickListener(new PreviousPageClickListener(this));
        super.onPrepareOptionsMenu(menu);
    }

    public final void onResume() {
        // Uses this fragment's own pageNumber rather than the pager, so buildItems loads this
        // page. Example: chapterCount 10 and pageNumber 2 give "b8".
        Chapters.positionKey = new StringBuilder().append("k").append(Integer.parseInt(Chapters.bookNumber)).append("b").append(Chapters.chapterCount - pageNumber).toString();
        refreshList();
        if (fabBehavior.equals("Hide")) {
            fabUp.hide();
            fabDown.hide();
        }
        // Restart the activity without animation so changed settings take effect
        if (Settings.settingsChanged) {
            // Reusing the current intent reopens the activity with the same extras. The flag is
            // cleared afterwards, so the restart happens only once per change.
            Intent intent = getActivity().getIntent();
            // Together with overridePendingTransition(0, 0), the restart shows no transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
            startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
            Settings.settingsChanged = false;
        }
        super.onResume();
    }

    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates to the superclass.
        super.setUserVisibleHint(isVisibleToUser);
    }

}
