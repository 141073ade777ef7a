/*
 * Receives the chosen color through method a, maps it to a theme name and stores that name under
 * THEME_PREF with the shared settings editor. It then saves the editor and restarts Main with
 * FLAG_ACTIVITY_CLEAR_TOP while finishing the settings screen.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.android.colorpicker.c;

final class ThemeColorListener implements c {
    final ThemePickerClickListener themePicker;

    ThemeColorListener(@NonNull final ThemePickerClickListener themePicker) {
        this.themePicker = themePicker;
    }

    @Override
    public void a(int color) {
        Log.e("colour", String.valueOf(color));
        // Each case is an exact int match, so it takes effect only if it equals a color the picker
        // was given; a color with no case leaves THEME_PREF unchanged, yet the save and restart
        // below still happen.
        switch (color) {
            case -14606047:
                themePicker.settings.editor.putString("THEME_PREF", "Grey");
                break;
            case -10011977:
                themePicker.settings.editor.putString("THEME_PREF", "DeepPurple");
                break;
            case -10453621:
                themePicker.settings.editor.putString("THEME_PREF", "BlueGrey");
                break;
            case -12627531:
                themePicker.settings.editor.putString("THEME_PREF", "Indigo");
                break;
            case -15108398:
                themePicker.settings.editor.putString("THEME_PREF", "Blue");
                break;
            case -16738680:
                themePicker.settings.editor.putString("THEME_PREF", "Teal");
                break;
            case -1499549:
                themePicker.settings.editor.putString("THEME_PREF", "Pink");
                break;
            case -1086464:
                themePicker.settings.editor.putString("THEME_PREF", "Orange");
                break;
            case -6543440:
                themePicker.settings.editor.putString("THEME_PREF", "Purple");
                break;
            case -2937041:
                themePicker.settings.editor.putString("THEME_PREF", "Red");
                break;
            case -8825528:
                themePicker.settings.editor.putString("THEME_PREF", "Brown");
                break;
            case -9920712:
                themePicker.settings.editor.putString("THEME_PREF", "Green");
                break;
        }
        // apply() saves every edit pending on the shared editor, not just THEME_PREF.
        themePicker.settings.editor.apply();
        Intent intent = new Intent(themePicker.settings, Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Main is requested before the settings screen finishes, so the new activity is already on
        // its way when this one closes.
        themePicker.settings.startActivity(intent);
        themePicker.settings.finish();
    }
}
