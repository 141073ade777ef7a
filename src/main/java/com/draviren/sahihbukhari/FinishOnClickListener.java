/*
 * Closes the given IntentHandler by calling its finish() on each click of the view it is set on.
 */
package com.draviren.sahihbukhari;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
    final IntentHandler host;

    FinishOnClickListener(IntentHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.finish();
    }
}
