/*
 * Replaces the text-selection bar of a hadith's text view with search, share and copy entries.
 * Each entry first reads the selected range into holder.selectedText. It then hands that text to a
 * web search, a plain-text ACTION_SEND or the clipboard, and finishes the mode so the bar closes.
 */
package com.draviren.sahihbukhari.adapters;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.R;

final class HadithActionModeCallback implements ActionMode.Callback {

    final HadithViewHolder holder;
    final HadithAdapter outer;

    HadithActionModeCallback(final HadithViewHolder viewHolder, final HadithAdapter outerClass) {
        holder = viewHolder;
        outer = outerClass;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                // The selection start may lie after the end when the selection was dragged
                // backwards, so min and max order the bounds before subSequence.
                holder.selectedText = holder.textView.getText().subSequence(Math.min(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()), Math.max(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()));
                // ACTION_WEB_SEARCH carries the text in SearchManager.QUERY. If no activity
                // handles the intent, startActivity throws ActivityNotFoundException.
                @SuppressLint("InlinedApi") Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, String.valueOf(holder.selectedText));
                holder.textView.getContext().startActivity(intent);
                mode.finish();
                return true;

            case R.id.menu_share:
                holder.selectedText = holder.textView.getText().subSequence(Math.min(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()), Math.max(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(holder.selectedText));
                shareIntent.setType("text/plain");
                holder.textView.getContext().startActivity(shareIntent);

                mode.finish();
                return true;

            case R.id.menu_copy:
                holder.selectedText = holder.textView.getText().subSequence(Math.min(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()), Math.max(holder.textView.getSelectionStart(), holder.textView.getSelectionEnd()));

                // Below Honeycomb only the older android.text.ClipboardManager exists. From
                // Honeycomb on, the text goes in as a ClipData labelled copy_selected.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    @SuppressWarnings("deprecation")
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) holder.textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(holder.selectedText);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) holder.textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("copy_selected", holder.selectedText);
                    clipboard.setPrimaryClip(clip);
                }

                mode.finish();
                return true;
        }

        // Any other item returns false so the system handles it.
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Any mode kept in the static Chapters.actionMode is finished before this one builds its
        // menu.
        if (Chapters.actionMode != null) {
            Chapters.actionMode.finish();
        }

        // The platform copy item is removed; copying is done by the R.id.menu_copy case above
        // instead.
        menu.removeItem(android.R.id.copy);

        mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {

    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }
}
