/*
 * One page of the seven-page tutorial. newInstance stores the page number in the fragment's
 * arguments, onCreate reads it back, and onCreateView loads the matching drawable into the page's
 * ImageView with Glide. Drawables run in reverse, so page 0 shows tut5, page 5 shows tut0 and page
 * 6 shows the transparent logo.
 */
package com.draviren.sahihbukhari;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class TutorialFragment extends Fragment {

    private int position;
    ImageView imageView;
    /**
     * Points at the fragment most recently created by newInstance, which need not be the page on
     * screen.
     */
    static TutorialFragment lastInstance;

    static TutorialFragment newInstance(final int position) {
        lastInstance = new TutorialFragment();
        // Keeping the number in the arguments lets the system recreate the fragment with the same
        // page, for example after a configuration change, where a field set here would be lost.
        Bundle args = new Bundle();
        args.putInt("num", position);
        lastInstance.setArguments(args);
        return lastInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the position is -1, which matches no case below, so no image is
        // loaded.
        position = getArguments() != null ? getArguments().getInt("num") : -1;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment, container, false);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        switch (position) {
            case 0:
                Glide.with(this).load(R.drawable.tut5).into(imageView);
                break;
            case 1:
                Glide.with(this).load(R.drawable.tut4).into(imageView);
                break;
            case 2:
                Glide.with(this).load(R.drawable.tut3).into(imageView);
                break;
            case 3:
                Glide.with(this).load(R.drawable.tut2).into(imageView);
                break;
            case 4:
                Glide.with(this).load(R.drawable.tut1).into(imageView);
                break;
            case 5:
                Glide.with(this).load(R.drawable.tut0).into(imageView);
                break;
            case 6:
                Glide.with(this).load(R.drawable.logo_transparent).into(imageView);
                break;
        }
        return view;
    }
}
