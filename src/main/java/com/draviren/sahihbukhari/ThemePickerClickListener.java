/*
 * Opens the theme colour picker. It sends an analytics event and reads a colour from the active
 * theme's attributes. It passes twelve colour resources plus that colour to the a_2 instance,
 * registers a ThemeColorListener as the handler for the choice, and shows it through the settings
 * screen's fragment manager.
 */
package com.draviren.sahihbukhari;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.android.colorpicker.a_2;
import com.google.android.gms.analytics.HitBuilders;

final class ThemePickerClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    ThemePickerClickListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onPreferenceClick(Preference preference) {
        settings.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Item Click")
                .setAction("Settings Change Theme")
                .build());
        // Index 3 of ThemeAttributes.color_styleable is read from settings.themeResId, and 0 is
        // returned if that attribute is unset.
        TypedArray arr = settings.obtainStyledAttributes(settings.themeResId, ThemeAttributes.color_styleable);
        int primaryColor = arr.getColor(3, 0);
        // The TypedArray has to be recycled after use; doing it here is fine because getColor has
        // already returned a plain int.
        arr.recycle();
        final a_2 colorPicker = new a_2();
        // ThemeColorListener matches the chosen int against fixed values, so a color added to this
        // list takes effect only with a matching case there.
        colorPicker.a(new int[]{
                ContextCompat.getColor(settings, R.color.orange_800),
                ContextCompat.getColor(settings, R.color.red_700),
                ContextCompat.getColor(settings, R.color.pink_500),
                ContextCompat.getColor(settings, R.color.blue_700),
                ContextCompat.getColor(settings, R.color.teal_500),
                ContextCompat.getColor(settings, R.color.light_green_700),
                ContextCompat.getColor(settings, R.color.indigo_500),
                ContextCompat.getColor(settings, R.color.deep_purple_500),
                ContextCompat.getColor(settings, R.color.purple_500),
                ContextCompat.getColor(settings, R.color.grey_900),
                ContextCompat.getColor(settings, R.color.blue_grey_500),
                ContextCompat.getColor(settings, R.color.brown_500),
        }, primaryColor);


        colorPicker.a(new ThemeColorListener(this));

        // "colorpicker" is the tag under which the fragment manager holds the shown fragment.
        colorPicker.show(settings.getFragmentManager(), "colorpicker");
        return true;
    }
}
