/*
 * The three app bar positions reported by AppBarStateListener: fully open, fully closed, or in
 * between.
 */
package com.draviren.sahihbukhari;

public enum AppBarState {
    EXPANDED, COLLAPSED, IDLE
}
