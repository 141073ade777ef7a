/*
 * Builds the list of bookmarked chapters from the comma-separated ids stored under "BKMRK" in the
 * default shared preferences. The view and layout manager are set up once in onCreateView.
 * onResume then reloads the bookmarks into a new adapter each time, so changes made elsewhere show
 * up. onPause records the scroll position, and onResume restores it after the adapter is replaced.
 */
package com.draviren.sahihbukhari;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.adapters.BookmarkChapterAdapter;
import com.draviren.sahihbukhari.adapters.RedaLinearLayoutManager;
import com.draviren.sahihbukhari.adapters.StringPair;

import java.util.ArrayList;
import java.util.List;

public final class ChapterBookmarksFragment extends Fragment {
    BookmarkChapterAdapter adapter;
    RecyclerView recyclerView;
    RedaLinearLayoutManager layoutManager;
    SharedPreferences preferences;
    String emptyValue;
    private int scrollPosition;
    private int scrollOffset;

    private List loadBookmarks() {
        List bookmarks = new ArrayList();
        // The list stays empty when the stored value is "" or null; emptyValue is the default
        // returned when the key is absent.
        if (!("".equals(this.preferences.getString("BKMRK", this.emptyValue)) || this.preferences.getString("BKMRK", this.emptyValue) == null)) {
            String[] ids = this.preferences.getString("BKMRK", this.emptyValue).split(",");
            // The ids are read from last to first, so the stored string "12,7,30" lists 30, 7, 12.
            for (int i = ids.length - 1; i >= 0; i--) {
                String titleName = ids[i] + "_ttl";
                try {
                    // The title comes from a string resource named id + "_ttl". getIdentifier
                    // returns 0 for an unknown name, and getString(0) then throws, so that id is
                    // logged and skipped.
                    bookmarks.add(new StringPair(ids[i], getString(getResources().getIdentifier(titleName, "string", getActivity().getPackageName()))));
                } catch (Exception e) {
                    Log.e("listfav() example", e.toString());
                }
            }
        }
        return bookmarks;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bookmarks_fragment, viewGroup, false);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        this.recyclerView = (RecyclerView) view.findViewById(R.id.bookmarks_recyclerView);
        this.layoutManager = new RedaLinearLayoutManager(getActivity());
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);
        return view;
    }

    public final void onPause() {
        super.onPause();
        // This saves the first visible row and its top edge relative to the padding, so onResume
        // can put the same row back at the same pixel offset. If no child is laid out, the offset
        // is 0.
        this.scrollPosition = this.layoutManager.findFirstVisibleItemPosition();
        View firstChild = this.layoutManager.getChildAt(0);
        this.scrollOffset = firstChild != null ? firstChild.getTop() - this.layoutManager.getPaddingTop() : 0;
    }

    public final void onResume() {
        super.onResume();
        this.adapter = new BookmarkChapterAdapter(loadBookmarks());
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager.scrollToPositionWithOffset(this.scrollPosition, this.scrollOffset);
    }
}
