package com.draviren.sahihbukhari;

/**
 * Theme attributes that the theme picker reads, in ascending id order as obtainStyledAttributes
 * needs: index 3 is the primary colour.
 */
final class ThemeAttributes {
    static final int[] color_styleable = {android.R.attr.colorBackground, android.R.attr.textColorPrimary,
            android.R.attr.windowBackground, R.attr.colorPrimary};
}
