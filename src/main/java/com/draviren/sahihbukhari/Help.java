/*
 * Shows a help screen whose text comes from an HTML string resource. The theme and icon style are
 * chosen from saved preferences in onCreate, and fullscreen mode, font and text size are reapplied
 * on every resume. onCreateOptionsMenu builds an overflow submenu from R.menu.help plus a separate
 * tutorial item, and stores both menu references so that the menu key can open the submenu later.
 * Analytics tracking is started and stopped with the activity's visibility.
 */
package com.draviren.sahihbukhari;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class Help extends SherlockActivity implements OnSharedPreferenceChangeListener{

	/**
	 * Static, so it is shared by every instance; it is assigned in onCreate and used to log the
	 * tutorial click.
	 */
	static Tracker v3Tracker;
	private Menu mainMenu;
	private SubMenu subMenu1;
	/**
	 * True for the Blue and Green themes and false for Light; it picks between two icon sets in
	 * onCreateOptionsMenu.
	 */
	boolean useLightIcons;
	
	@Override
	protected void onStart() {
		EasyTracker.getInstance(this).activityStart(this);
		super.onStart();
	}


	@Override
	protected void onStop() {
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}


	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
		SP.registerOnSharedPreferenceChangeListener(this);
		
		// Read on every resume, so a change made in settings takes effect when the user comes back
		// to this screen.
		Boolean FullScreen = SP.getBoolean("FULLSCREEN", false);

		if (FullScreen){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		else{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		
		TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		// The font is loaded from the app's assets each time the screen resumes.
		tv.setTypeface(Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf"));
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// get an instance of the Google Analytics tracker
		v3Tracker = EasyTracker.getInstance(this);
		
		SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
		String PrefTheme = SP.getString("themelistpref", "Green");
		// Each check is independent, so an unmatched value such as "Red" keeps the manifest theme
		// and leaves useLightIcons false.
		if(PrefTheme.equals("Blue")){setTheme(R.style.RThemeBlue); useLightIcons = true;}
		if(PrefTheme.equals("Green")){setTheme(R.style.RThemeGreen); useLightIcons = true;}
		if(PrefTheme.equals("Light")){setTheme(R.style.RThemeLight); useLightIcons = false;}
		
		// setTheme has to run before super.onCreate and setContentView, or the chosen theme is not
		// applied to the inflated views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help); 

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(false);
		ab.setDisplayShowHomeEnabled(false);

		TextView tv = (TextView) findViewById(R.id.textView1);
		// The FAQ string holds HTML markup, which Html.fromHtml turns into styled text.
		tv.setText(Html.fromHtml(getString(R.string.nsFAQ)));

	}
	
	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		
	    // Turns the menu key into a tap on the overflow submenu; this depends on mainMenu and
	    // subMenu1 already being set by onCreateOptionsMenu.
	    if(keyCode == KeyEvent.KEYCODE_MENU){ // when menu is pressed (either software or hardware)
	    
	        mainMenu.performIdentifierAction(subMenu1.getItem().getItemId(), 0); // open the sub menu
	        return true; // consume event

	    }else 
	        return super.onKeyUp(keyCode, event);
	 
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		mainMenu=menu; // save main menu

		// The submenu has id 1 and order 7; the tutorial item has order 6, so the tutorial item is
		// placed first.
		subMenu1 = menu.addSubMenu(0, 1, 7, "Menu"); // add sub menu

		// The inflated items keep their resource ids, which onOptionsItemSelected handles.
		getSupportMenuInflater().inflate(R.menu.help, subMenu1); // define sub menu context

		MenuItem subMenu1Item = subMenu1.getItem(); // get item (store it for performIdentifierAction)
        subMenu1Item.setIcon(useLightIcons ? R.drawable.ic_action_overflow : R.drawable.ic_action_overflow_b);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); // set showAsAction
		
		// Id 2 is matched by case 2 in onOptionsItemSelected.
		MenuItem tutorialItem = menu.add(0, 2, 6, "Show Tutorial");
		tutorialItem.setIcon(useLightIcons ? R.drawable.ic_action_wizard : R.drawable.ic_action_wizard_b); // set icon
        tutorialItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); // set showAsAction
        
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		// The action bar's up arrow closes this screen.
		case android.R.id.home:
			finish();
			break;

		case 2:
			v3Tracker.send(MapBuilder
					.createEvent("Item Click",     // Event category (required)
					"Tutorial",  // Event action (required)
					null,   // Event label
					null)            // Event value
	   		.build()
			);
			startActivity(new Intent(this, Tutorial.class));
			break;
			
			
		case R.id.menu_settings:
			openSettings();
			break;

		case R.id.menu_exit:
			exit();
			break;

		case R.id.menu_about:
			openAbout();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		// Every matched case consumes the selection; any other id is passed on to the superclass.
		return true;

	}

	private void exit() {
		// Redirect to home screen
		Intent intentHome = new Intent(this, Main.class );
		// CLEAR_TOP removes the activities above Main from the back stack, and the EXIT extra is
		// passed to it set to true.
		intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intentHome.putExtra("EXIT", true);
		startActivity(intentHome);
		finish();
	}

	private void openAbout() {
		Intent intent = new Intent(this,About.class);
		// Brings an About screen that is already running to the front instead of creating a second
		// one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
	}

	private void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,String key) {
	}


}
