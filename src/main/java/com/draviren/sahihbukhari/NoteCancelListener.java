/*
 * Dismisses the notes dialog without writing the typed text, so any previously saved note stays as
 * it was.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.view.View;

final class NoteCancelListener
  implements View.OnClickListener
{

    final Dialog notesDialog;
    final ChaptersFragment fragment;

    NoteCancelListener(ChaptersFragment fragment, Dialog dialog)
    {
      this.fragment = fragment;
      notesDialog = dialog;
    }

    public final void onClick(View view)
    {
      notesDialog.dismiss();
    }
}
