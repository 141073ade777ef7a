/*
 * Shows the app's about screen: a themed toolbar, a logo and a vertical RecyclerView of AboutItem
 * rows rendered by AboutAdapter. The rows cover version, changelog, feedback, sources, sharing,
 * rating, updates, older versions, libraries, more apps and developer. onCreate applies the
 * THEME_PREF theme before inflating the layout, reads the version name and code from the
 * PackageManager, and builds two HTML summaries of app and phone details. The options menu opens
 * Settings, the tutorial or a disclaimer dialog, closes the screen or exits through Main. Each
 * resume reapplies the fullscreen preference, and onStart and onStop report the activity to Google
 * Analytics.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.draviren.sahihbukhari.adapters.AboutItem;
import com.draviren.sahihbukhari.adapters.RedaLinearLayoutManager;

import java.util.ArrayList;

import static android.os.Build.BOOTLOADER;
import static android.os.Build.CPU_ABI;
import static android.os.Build.DEVICE;
import static android.os.Build.MANUFACTURER;
import static android.os.Build.MODEL;

public class About extends AppCompatActivity {

    RedaLinearLayoutManager layoutManager;
    AppBarLayout appBarLayout;
    TextView toolbarTitle;
    AboutAdapter adapter;
    SharedPreferences prefs;
    Tracker tracker;
    RecyclerView recyclerView;
    ProgressBar progressSpinner;
    Integer creditsTapCount = 0;
    PackageManager packageManager;
    PackageInfo packageInfo;
    /**
     * Defaults to empty so the list and HTML still build, with blank values, if the package lookup
     * fails; the same holds for versionCode.
     */
    String versionName = "";
    String versionCode = "";
    /**
     * App and phone details as HTML, with bold values under underlined headings and italic labels.
     */
    String appDetailsHtml;
    /**
     * The same details as plain labelled lines, preceded by blank lines and a dashed separator.
     */
    String deviceInfoHtml;

    // 15dp converted to pixels for the given activity
    static float fifteenDpInPixels(About about) {
        // Multiplies by the screen density factor; e.g. density 2.0 gives 30 px and density 1.5
        // gives 22.5 px.
        return 15.0F * about.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Analytics
        tracker = ((AnalyticsApplication) getApplication()).getTracker();

        // Kept in a field because onResume reads FULLSCREEN from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it. A missing key means Green, and a value matching no case leaves the activity's
        // default theme in place.
        switch (prefs.getString("THEME_PREF", "Green")){
            case "Green":
                setTheme(R.style.RedaToolbarThemeGreen);
                break;
            case "Blue":
                setTheme(R.style.RedaToolbarThemeBlue);
                break;
            case "Indigo":
                setTheme(R.style.RedaToolbarThemeIndigo);
                break;
            case "Red":
                setTheme(R.style.RedaToolbarThemeRed);
                break;
            case "Teal":
                setTheme(R.style.RedaToolbarThemeTeal);
                break;
            case "Purple":
                setTheme(R.style.RedaToolbarThemePurple);
                break;
            case "Orange":
                setTheme(R.style.RedaToolbarThemeOrange);
                break;
            case "DeepPurple":
                setTheme(R.style.RedaToolbarThemeDeepPurple);
                break;
            case "BlueGrey":
                setTheme(R.style.RedaToolbarThemeBlueGrey);
                break;
            case "Pink":
                setTheme(R.style.RedaToolbarThemePink);
                break;
            case "Brown":
                setTheme(R.style.RedaToolbarThemeBrown);
                break;
            case "Grey":
                setTheme(R.style.RedaToolbarThemeGrey);
                break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        // The action bar's own title is blanked; the separate toolbar_title view holds the text
        // and starts out invisible.
        getSupportActionBar().setTitle("");
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        assert toolbarTitle != null;
        toolbarTitle.setText(R.string.about);
        toolbarTitle.setVisibility(View.INVISIBLE);

        ImageView imageView = (ImageView) findViewById(R.id.imageViewLogo);
        assert imageView != null;
        // Glide loads the logo drawable into the view asynchronously.
        Glide.with(this).load(R.drawable.logo_transparent).into(imageView);

        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new RedaLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        progressSpinner = (ProgressBar) findViewById(R.id.progress_spinner);
        assert progressSpinner != null;

        // Tint the spinner white
        progressSpinner.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_help);
        // The help button is optional in the layout, so its listener is attached only when the
        // view exists.
        if (fab != null) {
            fab.setOnClickListener(new TutorialButtonListener(About.this));
        }

        //Get App Version
        packageManager = getPackageManager();
        // Looks up this app's own package. If that throws, the version fields keep their empty
        // defaults and only the stack trace is printed.
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Values are concatenated straight into the markup; e.g. versionName 2.1 and SDK 23 give
        // the lines versionName: 2.1 and sdk: 23, each with the value in bold.
        appDetailsHtml = "<u><b>App Details</b><br></u>" +
                "<i>versionName: </i><b>" + versionName + "</b><br>" +
                "<i>versionCode: </i><b>" + versionCode + "</b><br>" +
                "<br><u><b>Phone Details</b><br></u>" +
                "<i>manufacturer: </i><b>" + MANUFACTURER +"</b><br>" +
                "<i>model/device: </i><b>" + MODEL + "/" + DEVICE + "</b><br>" +
                "<i>bootloader: </i><b>" + BOOTLOADER +"</b><br>" +
                "<i>cpu_abi: </i><b>" + CPU_ABI +"</b><br>" +
                "<i>sdk: </i><b>" + VERSION.SDK_INT + "</b><br>" +
                "<i>release: </i><b>" + VERSION.RELEASE + "</b>";

        deviceInfoHtml = "<br><br><br>-------<br>" +
                "versionName: " + versionName +
                " versionCode: " + versionCode +  "<br>" +
                "manufacturer: " + MANUFACTURER +  "<br>" +
                "model/device: " + MODEL + "/" + DEVICE + "<br>" +
                "bootloader: " + BOOTLOADER +  "<br>" +
                "cpu_abi: " + CPU_ABI +  "<br>" +
                "sdk: " + VERSION.SDK_INT + "<br>" +
                "release: " + VERSION.RELEASE;

        // Each row is a title, a subtitle and a 48dp icon. The first row appends the version
        // values, so versionName 2.1 and versionCode 12 yield the version label followed by 2.1
        // and the sub-title label followed by 12.
        ArrayList<AboutItem> itemList = new ArrayList<>();
        itemList.add(new AboutItem(getString(R.string.version) + versionName, getString(R.string.version_sub_title) + versionCode, R.drawable.ic_polymer_black_48dp));
        itemList.add(new AboutItem(getString(R.string.changelog), getString(R.string.changelog_sub_title), R.drawable.ic_format_align_justify_black_48dp));
        itemList.add(new AboutItem(getString(R.string.send_feedback), getString(R.string.send_feedback_sub_title), R.drawable.ic_mail_black_48dp));
        itemList.add(new AboutItem(getString(R.string.sources), getString(R.string.sources_sub_title), R.drawable.ic_public_black_48dp));
        itemList.add(new AboutItem(getString(R.string.share_app), getString(R.string.share_app_sub_title), R.drawable.ic_share_black_48dp));
        itemList.add(new AboutItem(getString(R.string.rate_app), getString(R.string.rate_app_sub_title), R.drawable.ic_star_half_black_48dp));
        itemList.add(new AboutItem(getString(R.string.check_for_updates), getString(R.string.check_for_updates_sub_title), R.drawable.ic_update_black_48dp));
        itemList.add(new AboutItem(getString(R.string.older_versions), getString(R.string.older_versions_sub_title), R.drawable.ic_settings_backup_restore_black_48dp));
        itemList.add(new AboutItem(getString(R.string.third_party_libs), getString(R.string.third_party_libs_sub_title), R.drawable.ic_code_black_48dp));
        itemList.add(new AboutItem(getString(R.string.more_apps), getString(R.string.more_apps_sub_title), R.drawable.ic_apps_black_48dp));
        itemList.add(new AboutItem(getString(R.string.developed_by), getString(R.string.developed_by_sub_title), R.drawable.ic_developer_mode_black_48dp));
        // The adapter receives this activity along with the finished row list.
        adapter = new AboutAdapter(this, itemList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.menu_about, menu );
        // The toolbar listener needs the inflated menu, so it is registered here rather than in
        // onCreate.
        appBarLayout.addOnOffsetChangedListener( new AboutToolbarListener(About.this, menu));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch ( item.getItemId() ) {
            case R.id.menu_settings:
                startActivity(new Intent(About.this, Settings.class));
                return true;
            case R.id.menu_disclaimer:
                // Disclaimer dialog
                Dialog dialogAbout = new Dialog(About.this, R.style.DialogTheme);
                dialogAbout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAbout.setContentView(R.layout.dialog_text_1btn);
                dialogAbout.setCancelable(true);
                TextView textviewDis = (TextView) dialogAbout.findViewById(R.id.textviewCh);
                textviewDis.setText(Html.fromHtml(getString(R.string.disclaimer_html)));
                textviewDis.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textviewDis.setMovementMethod(LinkMovementMethod.getInstance());
                textviewDis.setTypeface(Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf"));

                Button dialogButtonDis = (Button) dialogAbout.findViewById(R.id.buttonDis);
                // The dialog's button is handled by AboutDismissListener, which receives this
                // dialog.
                dialogButtonDis.setOnClickListener(new AboutDismissListener(About.this, dialogAbout));

                dialogAbout.show();
                return true;
            // The up arrow only finishes, returning to whichever activity started this one.
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_exit:
                // CLEAR_TOP removes activities above an existing Main on the back stack, and the
                // EXIT extra is passed for Main to read; this screen also finishes itself.
                Intent intentExit = new Intent(About.this, Main.class);
                intentExit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentExit.putExtra("EXIT", true);
                startActivity(intentExit);
                finish();
                return true;
            case R.id.menu_help:
                startActivity(new Intent(About.this, Tutorial.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume on every resume, so a fullscreen change made in Settings
        // shows on return; a missing key means windowed.
        if (prefs.getBoolean("FULLSCREEN", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports visibility to Google Analytics, paired with the stop call in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, e.g. when the disclaimer dialog or another activity covers the window,
        // hides the spinner; regaining focus does not show it again.
        if (!hasFocus)
            progressSpinner.setVisibility(View.INVISIBLE);
    }

}
