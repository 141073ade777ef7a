/*
 * Click listener that opens the Tutorial activity from the About screen it is given.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.view.View;

final class TutorialButtonListener implements View.OnClickListener {
    final About about;

    TutorialButtonListener(final About about) {
        super();
        this.about = about;
    }

    @Override
    public final void onClick(final View view) {
        this.about.startActivity(new Intent(this.about, Tutorial.class));
    }
}
