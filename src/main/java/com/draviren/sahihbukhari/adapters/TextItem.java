/*
 * Holds the styled body text of one hadith row.
 */
package com.draviren.sahihbukhari.adapters;

import android.text.Spanned;

public final class TextItem {
    Spanned text;

    public TextItem(Spanned text) {
        this.text = text;
    }
}
