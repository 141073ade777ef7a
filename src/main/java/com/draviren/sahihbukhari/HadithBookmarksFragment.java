/*
 * Builds the list of bookmarked hadiths from the comma-separated entries stored under
 * "BKMRK_HADITHS" in the default shared preferences. Each entry is split into two strings for the
 * adapter. As with chapter bookmarks, onResume rebuilds the adapter from preferences on every
 * resume and restores the scroll position saved in onPause.
 */
package com.draviren.sahihbukhari;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.adapters.BookmarkHadithAdapter;
import com.draviren.sahihbukhari.adapters.DualString;
import com.draviren.sahihbukhari.adapters.RedaLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class HadithBookmarksFragment extends Fragment {
    BookmarkHadithAdapter adapter;
    RecyclerView recyclerView;
    RedaLinearLayoutManager layoutManager;
    SharedPreferences preferences;
    String emptyValue;
    private int scrollPosition;
    private int scrollOffset;

    private List loadBookmarks() {
        List bookmarks = new ArrayList();
        // The list stays empty when the stored value is "" or null; emptyValue is the default used
        // when the key is absent.
        if (!("".equals(this.preferences.getString("BKMRK_HADITHS", this.emptyValue)) || this.preferences.getString("BKMRK_HADITHS", this.emptyValue) == null)) {
            String[] entries = this.preferences.getString("BKMRK_HADITHS", this.emptyValue).split(",");
            // Entries are read from last to first, so the entry stored last is shown at the top.
            for (int i = entries.length - 1; i >= 0; i--) {
                // The entry splits at its first hyphen: "3-45" gives "3" and "45", and "3-4-5"
                // gives "3" and "4-5".
                String first = entries[i].substring(0, entries[i].indexOf("-"));
                String second = entries[i].substring(entries[i].indexOf("-") + 1);
                try {
                    bookmarks.add(new DualString(first, second));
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
        this.scrollPosition = this.layoutManager.findFirstVisibleItemPosition();
        View firstChild = this.layoutManager.getChildAt(0);
        // Besides the padding, 10dp more is subtracted, e.g. 20px at
        // density 2.0. This offset is then restored in onResume.
        this.scrollOffset = firstChild != null ? firstChild.getTop() - this.layoutManager.getPaddingTop() - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getActivity().getResources().getDisplayMetrics())) : 0;
    }

    public final void onResume() {
        super.onResume();
        // A fresh adapter on every resume picks up bookmarks added or removed while this fragment
        // was paused.
        this.adapter = new BookmarkHadithAdapter(loadBookmarks());
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager.scrollToPositionWithOffset(this.scrollPosition, this.scrollOffset);
    }
}
