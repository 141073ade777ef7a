/*
 * Makes the note field's cursor visible when it is tapped; ChaptersFragment attaches this listener
 * to the EditText in the notes dialog.
 */
package com.draviren.sahihbukhari;

import android.view.View;
import android.widget.EditText;

final class NoteEditClickListener
  implements View.OnClickListener
{

    final EditText editTextNotes;
    final ChaptersFragment fragment;

    NoteEditClickListener(ChaptersFragment fragment, EditText editText)
    {
      this.fragment = fragment;
      editTextNotes = editText;
    }

    public final void onClick(View view)
    {
      editTextNotes.setCursorVisible(true);
    }
}
