/*
 * Handles the share and copy items of a text row's toolbar for one TextItem. Share sends the
 * item's text as plain text through ACTION_SEND. Copy puts the text on the clipboard and shows a
 * toast. Any other item id returns false so that other handlers can take it. The context comes
 * from the adapter's last bound text row.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.view.MenuItem;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.extras.ToastHelper;

final class ShareCopyMenuListener implements Toolbar.OnMenuItemClickListener {
    final HadithAdapter adapter;
    final TextItem item;

    ShareCopyMenuListener(HadithAdapter adapter, TextItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_share:
                // The intent is started directly, without a chooser, so the system decides how to
                // pick the target app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(this.item.text));
                shareIntent.setType("text/plain");
                this.adapter.textHolder.toolbar1.getContext().startActivity(shareIntent);
                return true;
            case R.id.menu_copy:
                // Before API 11 only the text.ClipboardManager exists; newer versions take a
                // ClipData with the label "copy_hadith".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ((ClipboardManager) this.adapter.textHolder.toolbar1.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.item.text);
                } else {
                    ((android.content.ClipboardManager) this.adapter.textHolder.toolbar1.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("copy_hadith", this.item.text));
                }
                ToastHelper.showToast(
                    this.adapter.textHolder.toolbar1.getContext(),
                    this.adapter.textHolder.toolbar1.getContext().getString(R.string.coppied_hadith)
                );
                return true;
            default:
                return false;
        }
    }
}
