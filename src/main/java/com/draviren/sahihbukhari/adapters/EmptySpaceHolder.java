/*
 * Holds a spacer row for HadithAdapter. It reads the FULLSCREEN preference (false when unset) once
 * at construction and keeps the linearLayoutEmptySpace view.
 */
package com.draviren.sahihbukhari.adapters;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.draviren.sahihbukhari.R;

public final class EmptySpaceHolder extends RecyclerView.ViewHolder {
    final HadithAdapter outer;

    boolean fullscreen;


    LinearLayout emptySpace;

    public EmptySpaceHolder(final HadithAdapter outerClass, View view) {
        super(view);
        outer = outerClass;

        // Replaces the static HadithAdapter.preferences shared by every holder. Later preference
        // changes do not update fullscreen in a holder that already exists.
        HadithAdapter.preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
        fullscreen = HadithAdapter.preferences.getBoolean("FULLSCREEN", false);

        emptySpace = (LinearLayout) view.findViewById(R.id.linearLayoutEmptySpace);
    }


}
