package com.draviren.sahihbukhari.adapters;

/**
 * Holds two package-visible strings.
 */
public final class DualString {
    String first;
    String second;

    public DualString(String first2, String second2) {
        this.first = first2;
        this.second = second2;
    }
}
