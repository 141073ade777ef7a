package com.draviren.sahihbukhari.adapters;

/**
 * Holds two public, mutable strings.
 */
public final class StringPair {
    public String first = null;
    public String second = null;

    public StringPair(String first2, String second2) {
        this.first = first2;
        this.second = second2;
    }
}
