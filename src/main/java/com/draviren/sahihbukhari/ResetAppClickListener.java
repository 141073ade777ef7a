/*
 * Handles the reset preference: it sends an analytics event, then builds and shows a titleless,
 * cancelable two-button dialog whose message comes from the resetPrefs string. The Yes button gets
 * a ResetConfirmListener holding both preference files and the dialog, and that listener clears
 * them and restarts Main. The No button gets a ResetCancelListener, which only cancels the dialog.
 * Under an Arabic locale the message uses an asset font and both buttons get 20sp text.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.Html;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Locale;

final class ResetAppClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    ResetAppClickListener(@NonNull final Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        settings.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Item Click")
                .setAction("Settings Reset App")
                .build());
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        // This separate "apprater" file is cleared along with the default preferences.
        final SharedPreferences apprater = settings.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        final AppCompatDialog dialog = new AppCompatDialog(settings, R.style.DialogTheme);
        // The no-title feature has to be requested before setContentView, because window features
        // cannot be requested once content has been added.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_2btns);
        dialog.setCancelable(true);

        TextView text = (TextView) dialog.findViewById(R.id.textView);

        // These asserts are checked only when Java assertions are enabled, which Android does not
        // do by default; otherwise a missing view surfaces as a NullPointerException on the next
        // call.
        assert text != null;
        // The string is parsed as HTML, so markup in resetPrefs is rendered as text formatting.
        text.setText(Html.fromHtml(settings.getString(R.string.resetPrefs)));

        Button ok = (Button) dialog.findViewById(R.id.buttonYes);
        assert ok != null;
        ok.setOnClickListener(new ResetConfirmListener(this, preferences, apprater, dialog));

        Button no = (Button) dialog.findViewById(R.id.buttonNo);
        assert no != null;
        no.setOnClickListener(new ResetCancelListener(this, dialog));
        if (Locale.getDefault().getLanguage().equals("ar")) {
            text.setTypeface(Typeface.createFromAsset(settings.getAssets(), "DroidNaskh-Regular.ttf"));
            ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        dialog.show();
        return true;
    }
}
