/*
 * Decides, each time showRateDialog runs, whether to show a three-button rating dialog, using a
 * launch count and a first-launch time kept in the "apprater" shared preferences. showRateDialog
 * adds one to the count, records the first-launch time if none is stored, and shows the dialog
 * once both thresholds are met. The dialog's listeners get the same editor and rewrite the same
 * keys through savePreferences. openMarket opens this app's store page.
 */
package com.draviren.sahihbukhari.extras;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatDialog;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.draviren.sahihbukhari.R;

import java.util.Locale;

@SuppressLint("CommitPrefEdits")
public class AppRater {

    //Change According to your likings.
    private static int launchesBeforePrompt = 10;
    /**
     * Used together with launchesBeforePrompt only after the user has picked Later; the
     * first-round thresholds are hard-coded in showRateDialog.
     */
    private static int daysBeforePrompt = 3;


    /**
     * Does nothing at all once dontshowagain is true. Otherwise, with no Later yet, it needs 5
     * launches and 3 days since first launch: if 4 launches are stored, this call makes 5, and the
     * dialog shows if 3 days have passed. It keeps showing on every later call until a button is
     * pressed, because the count only grows.
     */
    public static void showRateDialog(final Context context) {
        final SharedPreferences pref = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // One editor carries this method's writes and is handed to the listeners, which add their
        // own keys and save it again later.
        final SharedPreferences.Editor editor = pref.edit();

        if (!pref.getBoolean("dontshowagain", false)) {

            int launchesBeforePromptforReminding;
            int daysBeforeRemind;


            // The Later button sets this flag and also resets the date and count, so the
            // 10-launch, 3-day wait is measured from that press.
            if (pref.getBoolean("remindmelater", false)) {
                daysBeforeRemind = daysBeforePrompt;
                launchesBeforePromptforReminding = launchesBeforePrompt;
            } else {
                daysBeforeRemind = 3;                  //first time ( remind = false )
                launchesBeforePromptforReminding = 5;
            }


            // Counted on every call, whether or not the dialog appears.
            long launch_count = pref.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            //----------------------------------------------------------------------Get date of first launch
            Long date_firstLaunch = pref.getLong("date_firstlaunch", 0);
            // A stored 0 means no first launch has been recorded yet.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }


            //----------------------------------Wait at least n days before opening
            if (launch_count >= launchesBeforePromptforReminding) {
                // The 24L keeps the product in long arithmetic; in int, a wait of 25 days or more
                // would overflow.
                if (System.currentTimeMillis() >= date_firstLaunch +
                        daysBeforeRemind * 24L * 60 * 60 * 1000) {

                    //-------------------------------------- Ask the User
                    final AppCompatDialog dialog = new AppCompatDialog(context, R.style.DialogTheme);
                    dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_text_3btns);
                    // Closing with Back runs no listener and writes nothing, so the dialog comes
                    // back on the next call.
                    dialog.setCancelable(true);
                    TextView tv = (TextView) dialog.findViewById(R.id.textView);
                    assert tv != null;
                    tv.setText(Html.fromHtml(context.getString(R.string.ns_rate)));

                    Button buttonRate = (Button) dialog.findViewById(R.id.buttonYes);
                    assert buttonRate != null;
                    buttonRate.setOnClickListener(new RateYesListener(context, editor, dialog));

                    Button buttonLater = (Button) dialog.findViewById(R.id.buttonLater);
                    assert buttonLater != null;
                    buttonLater.setOnClickListener(new RateLaterListener(editor, dialog));

                    Button buttonCancel = (Button) dialog.findViewById(R.id.buttonNo);
                    assert buttonCancel != null;
                    buttonCancel.setOnClickListener(new RateNoListener(editor, dialog));

                    // For an Arabic locale, the font is loaded from assets each time the dialog is
                    // built, and the button text is enlarged to 20sp.
                    if (Locale.getDefault().getLanguage().equals("ar")) {
                        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), "DroidNaskh-Regular.ttf"));

                        buttonRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        buttonLater.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        buttonCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    }
                    dialog.show();
                }
            }

            // Saves the new count and any new first-launch date even when no dialog was shown.
            savePreferences(editor);
        }
    }

    /**
     * Uses the market: scheme. If no app handles it, the failure is only logged and nothing else
     * is tried.
     */
    public static void openMarket(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException ignored) {
            Log.e(AppRater.class.getSimpleName(), "Market Intent not found");
        }
    }

    @SuppressLint("NewApi")
    static void savePreferences(SharedPreferences.Editor editor) {
        // apply writes in the background and only exists after Froyo; older devices use the
        // blocking commit.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}
