/*
 * Holds two public strings that its constructor sets together.
 */
package com.draviren.sahihbukhari.adapters;

public final class StringPair {
    public String first = null;
    public String second = null;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
