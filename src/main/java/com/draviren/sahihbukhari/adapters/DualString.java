/*
 * Holds two strings that its one constructor sets together.
 */
package com.draviren.sahihbukhari.adapters;

public final class DualString {
    String first;
    String second;

    public DualString(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
