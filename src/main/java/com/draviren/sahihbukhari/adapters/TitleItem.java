/*
 * Holds the styled heading of a title row.
 */
package com.draviren.sahihbukhari.adapters;

import android.text.Spanned;

public final class TitleItem {
    Spanned title;

    public TitleItem(Spanned title) {
        this.title = title;
    }
}
