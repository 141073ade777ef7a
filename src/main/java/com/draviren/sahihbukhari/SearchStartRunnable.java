/*
 * Starts stepping through hits by calling nextMatch once; it is posted 200 ms after the action
 * mode opens.
 */
package com.draviren.sahihbukhari;

final class SearchStartRunnable implements Runnable {
    final SearchActionCallback callback;

    SearchStartRunnable(SearchActionCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        callback.nextMatch();
    }
}
