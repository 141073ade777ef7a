package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;

final class NoteSaveListener
  implements View.OnClickListener
{

    final EditText editTextNotes;
    final Dialog notesDialog;
    final ChaptersFragment fragment;

    NoteSaveListener(ChaptersFragment fragment, EditText editText, Dialog dialog)
    {
      this.fragment = fragment;
      editTextNotes = editText;
      notesDialog = dialog;
    }

    /**
     * Saves the typed text under "<positionKey>_NOTES" and keeps it in fragment.notes. That field
     * becomes the default for keys that have no saved note. The analytics event names the chapter,
     * never the note text.
     */
    public final void onClick(View view)
    {
      fragment.notes = editTextNotes.getText().toString();
      Chapters.tracker.send(new HitBuilders.EventBuilder().setCategory("Notes Saved").setAction(Chapters.positionKey).build());
      Chapters.prefsEditor.putString(Chapters.positionKey + "_NOTES", fragment.notes);
      Chapters.prefsEditor.apply();
      notesDialog.dismiss();
    }
}
