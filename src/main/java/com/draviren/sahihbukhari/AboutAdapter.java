/*
 * Binds a list of AboutItem rows into a RecyclerView for the About screen. onCreateViewHolder
 * inflates each row and wraps it in an AboutViewHolder. onBindViewHolder then fills the title,
 * subtitle and icon of the item at the given position. The adapter keeps the holder it bound last
 * in lastHolder, and each holder keeps a reference back to the adapter.
 */
package com.draviren.sahihbukhari;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.adapters.AboutItem;

import java.util.List;
import java.util.Locale;

final class AboutAdapter extends RecyclerView.Adapter {
    /**
     * Held untyped; each element is cast to AboutItem on bind, so an element of another type fails
     * with ClassCastException there.
     */
    private List items;
    final About about;
    AboutViewHolder lastHolder;

    public AboutAdapter(@NonNull final About about, final List items) {
        super();
        this.about = about;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Overwritten on every bind, so it refers only to the holder bound most recently.
        lastHolder = (AboutViewHolder) holder;
        AboutItem item = (AboutItem) items.get(position);
        // A null entry is skipped, so the holder keeps showing whatever row it was bound to
        // before.
        if (item != null) {
            // In Arabic, only the first row's title gets extra top padding, rounded from
            // titlePaddingTop; a recycled holder bound to another row loses it.
            if (position == 0 && Locale.getDefault().getLanguage().equals("ar"))
                lastHolder.title.setPadding(0, Math.round(About.fifteenDpInPixels(about)), 0, 0);
            else
                lastHolder.title.setPadding(0, 0, 0, 0);
            lastHolder.title.setText(item.title);
            lastHolder.subtitle.setText(item.subtitle);
            lastHolder.icon.setImageResource(item.icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reda_about, parent, false));
    }
}
