/*
 * Shows the user's saved notes in a list backed by a database helper, and reloads them each time
 * the screen resumes. onCreate applies the chosen colour theme, the right-to-left layout and the
 * toolbar, and finds the list and empty-state views. onResume then builds a fresh note list,
 * helper and adapter over those views. The activity and its inner adapter share one List of notes:
 * card buttons call back through static forwarders into deleteNote and showEditDialog, which
 * change the database first, then the list, then notify the adapter. After each change,
 * updateEmptyView counts database rows to show or hide the empty message.
 */
package com.draviren.sahihbukhari.notes;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;
import b.b.k.m;
import b.b.p.c_2;
import b.r.d.g;

import shared.app.core.util.MessageHelper;
import shared.app.core.data.Note;
import shared.app.core.data.NotesDbHelper;

import com.draviren.sahihbukhari.About;
import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotesActivity extends m {

    public RecyclerView recyclerView;
    /**
     * Same instance the adapter holds; it is rebuilt on each onResume, so list positions index
     * into the latest load.
     */
    public List<Note> notes;
    /**
     * Replaced on each onResume, after the previous helper is closed.
     */
    public NotesDbHelper dbHelper;
    public NoteAdapter adapter;
    public TextView emptyView;

    /**
     * Reads the Note before removing it from the list, so the database delete gets the matching
     * row. The position must lie in 0..size-1, or get throws IndexOutOfBoundsException. The
     * adapter is told about the removal and the shifted range, then the empty view is refreshed.
     */
    public final void deleteNote(int position) {
        dbHelper.deleteNote(notes.get(position));
        notes.remove(position);
        adapter.a.c(position, 1);
        adapter.a(position, notes.size());
        updateEmptyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.menu_exit:
                Intent intent;
                intent = new Intent(this, Main.class);
                // CLEAR_TOP with the EXIT extra returns to an existing Main by finishing the
                // activities above it, and this activity finishes as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, About.class));
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Decides visibility from the database row count rather than the in-memory list. For example,
     * zero rows after the last note is deleted makes the message visible.
     */
    public final void updateEmptyView() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  * FROM notes";
        Cursor cursor = database.rawQuery(selectQuery, null);
        int cursorCount = cursor.getCount();
        cursor.close();
        if (cursorCount > 0) emptyView.setVisibility(View.GONE);
        else emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The saved text goes to notes.get(position), not to the note argument, so position must match
     * the note whose text fills the field.
     */
    public final void showEditDialog(final Note note, final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_note, null);
        l.a_2 builder = new l.a_2(new c_2(this, R.style.DialogTheme));
        builder.a(view);
        final EditText noteEditText = view.findViewById(R.id.editText_note);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        Button save = view.findViewById(R.id.buttonSave);
        Button cancel = view.findViewById(R.id.buttonCancel);
        Button delete = view.findViewById(R.id.buttonDelete);
        dialogTitle.setText(getString(R.string.edit_note));
        builder.a.r = false;
        noteEditText.setText(note.text);
        save.setText(R.string.update);
        delete.setVisibility(View.VISIBLE);
        final l dialog = builder.a();
        dialog.show();
        noteEditText.requestFocus();
        // Keeps the soft keyboard shown once the dialog window exists; requireNonNull makes a
        // missing window fail here with NullPointerException.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        cancel.setOnClickListener(v -> dialog.dismiss());
        delete.setOnClickListener(v -> {
            deleteNote(position);
            MessageHelper.show((Context) NotesActivity.this, R.string.note_deleted, Toast.LENGTH_SHORT);
            dialog.dismiss();
        });
        save.setOnClickListener(v -> {
            // Empty text shows a prompt and leaves the dialog open; whitespace-only text is not
            // empty to TextUtils.isEmpty, so it is saved.
            if (TextUtils.isEmpty(noteEditText.getText().toString()))
                MessageHelper.show((Context) NotesActivity.this, R.string.please_enter_note, 200);
            else {
                MessageHelper.show((Context) NotesActivity.this, R.string.note_saved, Toast.LENGTH_SHORT);
                dialog.dismiss();
                String noteText = noteEditText.getText().toString();
                // The database is updated with the same object the list holds, so set() keeps the
                // entry at its place.
                Note edited = notes.get(position);
                edited.text = noteText;
                dbHelper.updateNote(edited);
                notes.set(position, edited);
                adapter.a.a(position, 1);
                updateEmptyView();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setTheme must run before super.onCreate and setContentView to affect the inflated views.
        // A stored value that matches no case leaves the activity's default theme, and a missing
        // preference falls back to BlueGrey.
        switch (PreferenceManager.getDefaultSharedPreferences(this).getString("THEME_PREF", "BlueGrey")) {
            case "Red":
                setTheme(R.style.RedaToolbarThemeRed);
                break;
            case "Pink":
                setTheme(R.style.RedaToolbarThemePink);
                break;
            case "Purple":
                setTheme(R.style.RedaToolbarThemePurple);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaToolbarThemeDeepPurple);
                break;
            case "Indigo":
                setTheme(R.style.RedaToolbarThemeIndigo);
                break;
            case "Blue":
                setTheme(R.style.RedaToolbarThemeBlue);
                break;
            case "Teal":
                setTheme(R.style.RedaToolbarThemeTeal);
                break;
            case "Green":
                setTheme(R.style.RedaToolbarThemeGreen);
                break;
            case "Orange":
                setTheme(R.style.RedaToolbarThemeOrange);
                break;
            case "Brown":
                setTheme(R.style.RedaToolbarThemeBrown);
                break;
            case "Grey":
                setTheme(R.style.RedaToolbarThemeGrey);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaToolbarThemeBlueGrey);
                break;
            case "Lime":
                setTheme(R.style.RedaToolbarThemeLime);
                break;
            case "Violet":
                setTheme(R.style.RedaToolbarThemeViolet);
                break;
            case "Dawn":
                setTheme(R.style.RedaToolbarThemeDawn);
                break;
        }
        super.onCreate(savedInstanceState);
        // Forces right-to-left layout whatever the device locale is.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_notes);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        n().c(true);
        n().c(R.string.my_notes_ar);
        // onResume relies on these two views being found here, since onCreate runs before it in
        // the activity lifecycle.
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_notes_view);
    }

    /**
     * Static forwarders called by the adapter's click listeners.
     */
    public static void showEditDialogFor(NotesActivity notesActivity, final Note note, final int position) {
        notesActivity.showEditDialog(note, position);
    }

    public static void deleteNoteFor(NotesActivity notesActivity, int position) {
        notesActivity.deleteNote(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notes, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {

        // Re-read on every resume, so a change in settings applies on return to this screen.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("FULLSCREEN", false))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Notes are reloaded from the database on every resume, so changes made while the activity
        // was paused appear. The list, helper and adapter are replaced each time; the old helper is closed.
        notes = new ArrayList<>();
        // Closing before replacing keeps only one helper open for this activity.
        if (dbHelper != null) dbHelper.close();
        dbHelper = new NotesDbHelper(this);
        notes.addAll(dbHelper.getAllNotes());
        adapter = new NoteAdapter(this, notes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new g());
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the empty message matches the freshly loaded
        // notes.
        updateEmptyView();

        super.onResume();
    }

    /**
     * The adapter stores the activity's own list instance, not a copy, so removals and updates
     * made by the activity are seen by getItemCount() and by binding.
     */
    public class NoteAdapter extends RecyclerView.Adapter {

        public List<Note> notes;
        public Context context;

        public NoteAdapter(Context context, List<Note> notes) {
            this.context = context;
            this.notes = notes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reda_note, parent, false);
            return new NoteViewHolder(itemView);
        }

        @SuppressLint("ObjectAnimatorBinding")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // A one-element array lets the click lambda flip the flag. It is created per bind, so
            // a rebound card starts out as not expanded.
            final boolean[] expanded = {false};
            NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
            final Note note = notes.get(position);
            String chapterName, chapterNameWithNo;
            // The string resource is looked up by name, as note.getTitleKey() plus "_ttl"; if none
            // exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
            chapterName = context.getString(context.getResources().getIdentifier(note.getTitleKey() + "_ttl", "string", context.getPackageName()));
            // The title is split at its last dash; the part after it is shown in bold
            int dashPosition = chapterName.lastIndexOf("-");
            // For "Faith - 2" the last dash is at index 6: substring(8) gives "2", skipping the
            // dash and one space, and substring(0, 6) gives "Faith " with its trailing space. A
            // title with no dash gives -1, and substring(0, -1) throws.
            chapterNameWithNo = chapterName.substring(dashPosition + 2);
            chapterName = chapterName.substring(0, dashPosition);
            noteViewHolder.noteText.setText(note.text);
            noteViewHolder.positionATextView.setText(chapterName);
            SpannableString chapterNumber = new SpannableString(chapterNameWithNo);
            chapterNumber.setSpan(new StyleSpan(Typeface.BOLD), 0, chapterNumber.length(), 0);
            noteViewHolder.positionBTextView.setText(chapterNumber);
            // Both listeners use the position passed to this bind.
            noteViewHolder.deleteButton.setOnClickListener(v -> deleteNoteFor(NotesActivity.this, position));
            noteViewHolder.editButton.setOnClickListener(v -> showEditDialogFor(NotesActivity.this, notes.get(position), position));
            noteViewHolder.goToButton.setOnClickListener(v -> {
                Intent intent;
                intent = new Intent(context, Chapters.class);
                // REORDER_TO_FRONT brings an existing Chapters instance forward instead of
                // stacking a new one; the note's stored position is passed along.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("POSITION_SKEY", note.position);
                intent.putExtra("FROM_BKMRK", true);
                context.startActivity(intent);
            });
            // Tapping the card expands or collapses the note text
            noteViewHolder.cardView.setOnClickListener(v -> {
                if (!expanded[0]) {
                    // ObjectAnimator steps maxLines through setMaxLines from its current value up
                    // to 35 over 600 ms; collapsing returns it to 3 in 150 ms.
                    final ValueAnimator animation = ObjectAnimator.ofInt(noteViewHolder.noteText, "maxLines", 35);
                    animation.setDuration(600);
                    animation.start();
                    expanded[0] = true;
                } else {
                    final ValueAnimator animation = ObjectAnimator.ofInt(noteViewHolder.noteText, "maxLines", 3);
                    animation.setDuration(150);
                    animation.start();
                    expanded[0] = false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return notes.size();
        }

        public class NoteViewHolder extends RecyclerView.ViewHolder {
            public CardView cardView;
            public TextView noteText, positionATextView, positionBTextView;
            public AppCompatImageButton deleteButton, editButton, goToButton;

            public NoteViewHolder(View noteView) {

                super(noteView);
                cardView = noteView.findViewById(R.id.cardView);
                noteText = noteView.findViewById(R.id.textViewNote);
                positionATextView = noteView.findViewById(R.id.textViewPositionA);
                positionBTextView = noteView.findViewById(R.id.textViewPositionB);
                deleteButton = noteView.findViewById(R.id.buttonDelete);
                editButton = noteView.findViewById(R.id.buttonEdit);
                goToButton = noteView.findViewById(R.id.buttonGoTo);

                try {
                    // The font is loaded for each new holder. If the asset cannot be read, the
                    // exception is printed and the default fonts stay.
                    Typeface typeface = Typeface.createFromAsset(noteView.getContext().getAssets(), "DroidNaskh-Regular.ttf");
                    positionATextView.setTypeface(typeface);
                    positionBTextView.setTypeface(typeface);
                    noteText.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                positionATextView.setTextColor(b.h.e.a_2.a(noteView.getContext(), R.color.black));
                noteText.setTextColor(b.h.e.a_2.a(noteView.getContext(), R.color.black_reda));
            }
        }
    }
}
