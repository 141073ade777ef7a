/*
 * Handles the hadith toolbar menu for the activity held by its HadithLoaderTask. Share sends
 * bodyView's text as plain text, copy puts that text on the clipboard and shows a toast, and goto
 * opens Chapters with the task's resourceName and the activity's link. These three ids return true
 * and any other id returns false.
 */
package com.draviren.sahihbukhari;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.draviren.sahihbukhari.extras.ToastHelper;

final class HadithMenuListener implements Toolbar.OnMenuItemClickListener
{
    final HadithLoaderTask owner;

    HadithMenuListener(HadithLoaderTask task)
    {
        owner = task;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {
        boolean handled;
        switch (item.getItemId()) {
        case R.id.menu_share:
            // ACTION_SEND with type text/plain is started directly from bodyView's context, so the
            // system resolves any app that accepts shared text without a forced chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(owner.activity.bodyView.getText()));
            intent.setType("text/plain");
            owner.activity.bodyView.getContext().startActivity(intent);
            handled = true;
            break;
        case R.id.menu_copy:
            // Pre-Honeycomb devices only have the legacy text clipboard
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
                ((android.text.ClipboardManager)owner.activity.bodyView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).
                setText(owner.activity.bodyView.getText());
            else
                ((android.content.ClipboardManager)owner.activity.bodyView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).
                setPrimaryClip(ClipData.newPlainText("copy_hadith", owner.activity.bodyView.getText()));
            // Runs after either clipboard path, since both copy the same bodyView text.
            ToastHelper.showToast(owner.activity.bodyView.getContext(), owner.activity.bodyView.getContext().getString(R.string.coppied_hadith));
            handled = true;
            break;
        // An existing Chapters instance is brought forward instead of a new one being stacked.
        case R.id.menu_goto:
            Intent chaptersIntent = new Intent(owner.activity, Chapters.class);
            chaptersIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // POSITION_SKEY carries the task's resourceName and SEARCH_KEY the activity's link,
            // the same two keys a tapped search result sends.
            chaptersIntent.putExtra("POSITION_SKEY", owner.resourceName);
            chaptersIntent.putExtra("FROM_SEARCH_NO", true);
            chaptersIntent.putExtra("SEARCH_KEY", owner.activity.link);
            owner.activity.startActivity(chaptersIntent);
            handled = true;
            break;
        default:
            // Returning false lets other menu handling process ids this listener does not own.
            handled = false;
            break;
        }
        return handled;
    }
}
