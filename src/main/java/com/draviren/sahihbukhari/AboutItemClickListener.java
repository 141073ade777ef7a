/*
 * Turns a tap on a row of the about list into an action chosen by the holder's adapter position.
 * Each case first sends an "Item Click" analytics event through the about activity's tracker. Some
 * cases then fill a dialog's text view with HTML and show it. Others start an intent: feedback
 * email, share text, store page, or store search. One starts an update check, and the last counts
 * taps before it shows a credits toast. All work goes through the activity reached as
 * holder.adapter.about. The dialog is built on every click, before the position is checked, but
 * only the text-display cases show it.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.draviren.sahihbukhari.extras.AppRater;
import com.draviren.sahihbukhari.extras.UpdateChecker;
import com.draviren.sahihbukhari.extras.VersionCheckTask;

final class AboutItemClickListener implements View.OnClickListener {
    final AboutAdapter adapter;
    final AboutViewHolder holder;

    AboutItemClickListener(AboutViewHolder aboutViewHolder, AboutAdapter aboutAdapter) {
        this.holder = aboutViewHolder;
        this.adapter = aboutAdapter;
    }

    public final void onClick(View view) {
        // The dialog uses DialogTheme and the dialog_about layout; textviewCh is the one view that
        // each text case fills.
        Dialog dialog = new Dialog(this.holder.adapter.about, R.style.DialogTheme);
        // Must be called before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        TextView textView = (TextView) dialog.findViewById(R.id.textviewCh);
        switch (this.holder.getAdapterPosition()) {
            case 0:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Version").build());
                textView.setText(Html.fromHtml(this.holder.adapter.about.appDetailsHtml));
                dialog.show();
                break;
            case 1:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Changelog").build());
                // Changelog and library list are left-aligned while other dialog texts keep the
                // layout's gravity; since gravity and text are independent, the order of
                // setGravity and setText does not matter.
                textView.setGravity(Gravity.LEFT);
                textView.setText(Html.fromHtml(this.holder.adapter.about.getString(R.string.changelog_html)));
                dialog.show();
                break;
            case 2:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Feedback").build());
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The subject joins the app name, "[v" plus versionName, and the API level, for
                // example "App [v2.1] sdk:23", then encodes it. The body is the device-info HTML
                // flattened to plain text. Each part is URI-encoded so spaces and "&" cannot break
                // the mailto query.
                intent.setData(Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode(this.holder.adapter.about.getString(R.string.app_name) + " [v" + this.holder.adapter.about.versionName + "] sdk:" + Build.VERSION.SDK_INT) + "&body=" + Uri.encode(Html.fromHtml(this.holder.adapter.about.deviceInfoHtml).toString())));
                // The chooser lets the user pick which mail app receives the ACTION_SENDTO intent.
                this.holder.adapter.about.startActivity(Intent.createChooser(intent, "Send feedback..."));
                break;
            case 3:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Sources").build());
                textView.setText(Html.fromHtml(this.holder.adapter.about.getString(R.string.src)));
                dialog.show();
                break;
            case 4:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Share").build());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(this.holder.adapter.about.getString(R.string.ns_spread)).toString());
                shareIntent.setType("text/plain");
                this.holder.adapter.about.startActivity(shareIntent);
                break;
            case 5:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Rate").build());
                try {
                    this.holder.adapter.about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.holder.adapter.about.getPackageName())));
                    break;
                } catch (ActivityNotFoundException e) {
                    // A missing store app is only logged, under AppRater's class name as tag; the
                    // user gets no message.
                    Log.e(AppRater.class.getSimpleName(), "Market Intent not found");
                    break;
                }
            case 6:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Update").build());
                // The spinner is made visible before the version check starts.
                this.holder.adapter.about.progressSpinner.setVisibility(View.VISIBLE);
                UpdateChecker updateChecker = new UpdateChecker(this.holder.adapter.about);
                updateChecker.updateUrl = "http://updates.example/version.txt";
                // The checker's own context and its updateUrl are passed to VersionCheckTask, with
                // the URL as the only execute argument.
                new VersionCheckTask(updateChecker, updateChecker.context).execute(new String[]{updateChecker.updateUrl});
                break;
            case 7:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Revert").build());
                textView.setText(Html.fromHtml(this.holder.adapter.about.getString(R.string.revert)));
                dialog.show();
                break;
            case 8:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Libs").build());
                textView.setText(Html.fromHtml(this.holder.adapter.about.getString(R.string.libs_html)));
                textView.setGravity(Gravity.LEFT);
                dialog.show();
                break;
            case 9:
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About More").build());
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                moreAppsIntent.setData(Uri.parse("market://search?q=pub:Example Apps"));
                this.holder.adapter.about.startActivity(moreAppsIntent);
                break;
            case 10:
                // Repeated taps on this item reveal the credits toast
                if (this.holder.adapter.about.creditsTapCount.intValue() < 6) {
                    this.holder.adapter.about.creditsTapCount = Integer.valueOf(this.holder.adapter.about.creditsTapCount.intValue() + 1);
                    break;
                }
                CharSequence credits = Html.fromHtml(this.holder.adapter.about.getString(R.string.dev_by));
                View toastView = ((LayoutInflater) this.holder.adapter.about.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_toast, null);
                // Only on Lollipop and later is the toast background replaced with
                // background_toast at alpha 220 of 255, about 86% opaque; older versions keep the
                // layout's own background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable = ContextCompat.getDrawable(this.holder.adapter.about, R.drawable.background_toast);
                    drawable.setAlpha(220);
                    toastView.setBackground(drawable);
                }
                TextView toastText = (TextView) toastView.findViewById(R.id.text);
                toastText.setText(credits);
                toastText.setGravity(Gravity.CENTER);
                Toast toast = new Toast(this.holder.adapter.about);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastView);
                toast.show();
                this.holder.adapter.about.tracker.send(new HitBuilders.EventBuilder().setCategory("Item Click").setAction("About Easter Egg").build());
                this.holder.adapter.about.creditsTapCount = Integer.valueOf(0);
                break;
            default:
                break;
        }
    }
}
