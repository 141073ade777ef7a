package com.draviren.sahihbukhari;

/**
 * Theme attributes that Search reads: index 0 is the accent colour.
 */
final class StyleableAttrs {
    static final int[] color_styleable = {R.attr.colorAccent};
}
