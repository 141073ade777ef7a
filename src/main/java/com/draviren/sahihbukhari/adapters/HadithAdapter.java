/*
 * Feeds a RecyclerView a list of title, text and spacer items, and picks each row's layout from
 * the item's class. Binding a title or text row marks each occurrence of Chapters.searchKey in
 * yellow and records the line height. A text row also gets a share/copy toolbar listener and a
 * star icon, which comes from the BKMRK_HADITHS string in preferences. The spacer row sizes itself
 * from the last bound text row. The static fields are shared with HadithStarMenuListener, which
 * reads and writes the bookmark string through them.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.R;

import java.util.List;

public final class HadithAdapter extends RecyclerView.Adapter {
    /**
     * bookmarks holds the BKMRK_HADITHS string, a run of keys that each end in a comma; starred
     * caches the result of the last check.
     */
    static StringBuilder bookmarkBuilder;
    static String bookmarks;
    private final int spaceType = 3;
    private final int titleType = 0;
    String hadithKey;
    private List items;
    /**
     * Holds the line height of the last title or text row bound while a search key was set;
     * getLineHeight reads it.
     */
    static int lineHeight;
    /**
     * This must be assigned before any text row is bound, because binding reads the bookmark
     * string from it.
     */
    static SharedPreferences preferences;
    static SharedPreferences.Editor preferencesEditor;
    EmptySpaceHolder spaceHolder;
    static boolean starred;
    ShareActionProvider shareProvider;
    static Tracker tracker;
    /**
     * This is the most recently bound text row. The spacer row and the menu listeners read it, so
     * a text row has to be bound before a spacer row.
     */
    HadithViewHolder textHolder;
    TitleViewHolder titleHolder;
    static Typeface typeface;

    public HadithAdapter(List itemList) {
        this.items = itemList;
    }

    public static int getLineHeight() {
        return lineHeight;
    }

    // Saves the editor asynchronously where the platform supports it.
    static void applyEditor(SharedPreferences.Editor editor) {
        // apply() exists from API 9.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position) instanceof TitleItem) {
            return titleType;
        }
        if (this.items.get(position) instanceof SpaceItem) {
            return spaceType;
        }
        // TextItem gives 1 and any other class gives -1. onCreateViewHolder sends both to the text
        // layout.
        return this.items.get(position) instanceof TextItem ? 1 : -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams;
        switch (holder.getItemViewType()) {
            case titleType:
                this.titleHolder = (TitleViewHolder) holder;
                TitleItem titleItem = (TitleItem) this.items.get(position);
                if (titleItem != null) {
                    this.titleHolder.textView.setText(titleItem.title);
                    if (Chapters.searchKey != null) {
                        String titleText = this.titleHolder.textView.getText().toString();
                        int matchIndex = 0;
                        int offset = titleText.indexOf(Chapters.searchKey, 0);
                        Spannable spannableText = new SpannableString(this.titleHolder.textView.getText());
                        // Each pass restarts one character after the last hit, so overlapping
                        // matches are all marked: key "aa" in "aaa" gets spans at 0 and 1.
                        while (matchIndex < titleText.length() && offset != -1) {
                            offset = titleText.indexOf(Chapters.searchKey, matchIndex);
                            if (offset == -1) {
                                break;
                            }
                            // Text typed at either edge is not highlighted.
                            spannableText.setSpan(
                                new BackgroundColorSpan(Color.YELLOW),
                                offset,
                                Chapters.searchKey.length() + offset,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            this.titleHolder.textView.setText(spannableText, TextView.BufferType.SPANNABLE);
                            matchIndex = offset + 1;
                        }
                        // lineHeight changes only when a search key is set.
                        lineHeight = this.titleHolder.textView.getLineHeight();
                        return;
                    }
                    return;
                }
                return;
            case spaceType:
                this.spaceHolder = (EmptySpaceHolder) holder;
                LinearLayout spaceView = this.spaceHolder.emptySpace;
                layoutParams = (RecyclerView.LayoutParams) spaceView.getLayoutParams();
                DisplayMetrics metrics = spaceView.getContext().getResources().getDisplayMetrics();
                int screenHeight = spaceView.getContext().getResources().getDisplayMetrics().heightPixels;
                // In fullscreen, 25 dp less is taken off the gap.
                int adjustment = this.spaceHolder.fullscreen ? 25 : 0;
                // With a gap over 150 dp, height = gap − (105 − adjustment) dp.
                // Example at density 3: screen 1920 px, row 1000 px, gap 920 > 450, height 920 −
                // 315 = 605 px (680 in fullscreen).
                if (screenHeight - this.textHolder.rootView.getHeight() > Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150.0f, metrics))) {
                    layoutParams.height = (screenHeight - this.textHolder.rootView.getHeight()) - 
                        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105 - adjustment, metrics));
                } else {
                    // When the gap is 150 dp or less, the spacer is a fixed 40 dp.
                    layoutParams.height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, metrics));
                    return;
                }
                return;
            default:
                this.textHolder = (HadithViewHolder) holder;
                TextItem textItem = (TextItem) this.items.get(position);
                if (textItem != null) {
                    this.textHolder.textView.setText(textItem.text);
                    // Text rows skip highlighting when the screen was opened from search.
                    if (Chapters.searchKey != null && !Chapters.openedFromSearch) {
                        String textContent = this.textHolder.textView.getText().toString();
                        int matchIndex = 0;
                        int offset = textContent.indexOf(Chapters.searchKey, 0);
                        Spannable spannableText = new SpannableString(this.textHolder.textView.getText());
                        while (matchIndex < textContent.length() && offset != -1) {
                            offset = textContent.indexOf(Chapters.searchKey, matchIndex);
                            if (offset == -1) {
                                break;
                            }
                            spannableText.setSpan(
                                new BackgroundColorSpan(Color.YELLOW),
                                offset,
                                Chapters.searchKey.length() + offset,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            this.textHolder.textView.setText(spannableText, TextView.BufferType.SPANNABLE);
                            matchIndex = offset + 1;
                        }
                        lineHeight = this.textHolder.textView.getLineHeight();
                    }
                    this.shareProvider = (ShareActionProvider) MenuItemCompat
                        .getActionProvider(this.textHolder.toolbar1.getMenu().findItem(R.id.menu_share));
                    // The listeners are replaced on every bind, so a recycled holder acts on the
                    // item it now shows.
                    this.textHolder.toolbar1.setOnMenuItemClickListener(new ShareCopyMenuListener(this, textItem));
                    MenuItem starItem = this.textHolder.toolbar2.getMenu().findItem(R.id.menu_star);
                    String hadithContent = String.valueOf(textItem.text);
                    // For text "«12» …", indexOf("»") is 3, so the key is "-12,".
                    this.hadithKey = "-" + hadithContent.substring(1, hadithContent.indexOf("»", 0)) + ",";
                    bookmarks = preferences.getString("BKMRK_HADITHS", "");
                    // The star listener stores keys with the LASTB_C prefix, as in "5-12,". This
                    // key has no prefix, so contains still finds it.
                    starred = bookmarks.contains(this.hadithKey);
                    if (!starred) {
                        starItem.setIcon(R.drawable.ic_star_border_black_24dp);
                    } else {
                        starItem.setIcon(R.drawable.ic_star_black_24dp);
                    }
                    this.textHolder.toolbar2.setOnMenuItemClickListener(new HadithStarMenuListener(this, hadithContent, starItem));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case titleType:
                // The layout is inflated with attachToRoot false because RecyclerView attaches the
                // row itself.
                view = inflater.inflate(R.layout.item_reda_title, parent, false);
                viewHolder = new TitleViewHolder(this, view);
                break;
            case spaceType:
                view = inflater.inflate(R.layout.item_reda_space, parent, false);
                viewHolder = new EmptySpaceHolder(this, view);
                break;
            default:
                view = inflater.inflate(R.layout.item_reda_text, parent, false);
                viewHolder = new HadithViewHolder(this, view);
                break;
        }
        return viewHolder;
    }
}
