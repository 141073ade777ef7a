/*
 * Shows the app's preference screen built from prefs.xml and reacts to two of its entries. Picking
 * a new theme, or confirming a reset, sends an analytics event, then relaunches Main with
 * CLEAR_TOP and closes this screen so Main reads the new settings. A confirmed reset wipes both
 * the default preferences and the "apprater" preferences file. The full-screen flag is reapplied
 * from the FULLSCREEN preference on every resume. Analytics tracking runs only between onStart and
 * onStop.
 */
package com.draviren.sahihbukhari;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.WindowManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.github.johnpersano.supertoasts.SuperToast;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class SettingsActivity extends SherlockPreferenceActivity {
	
	private SubMenu subMenu1;
	private Menu mainMenu;  
	/**
	 * Static so the anonymous listeners below can send events; it is assigned in onCreate, so it
	 * only holds a tracker once an instance has been created.
	 */
	static Tracker v3Tracker; /*Analytic var*/
	
	 @Override
		protected void onStart() {	
			// Paired with activityStop in onStop, so analytics counts the screen only while it is
			// visible.
			EasyTracker.getInstance(this).activityStart(this); // start google analytic tracker 
			super.onStart();
		}
		@Override
		protected void onStop() {			
			EasyTracker.getInstance(this).activityStop(this); // stop google analytic tracker 
			super.onStop();
		}
		
		@Override
		protected void onResume() {		
			/*
			 * This for full screen 
			 * */
			Boolean fullscreen = false;
			// Read on every resume, not only at creation, so a change to FULLSCREEN takes effect
			// when the activity returns to the foreground; a missing key counts as false.
			fullscreen = PreferenceManager.getDefaultSharedPreferences(this)
					.getBoolean("FULLSCREEN", false);
			if (fullscreen) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} else {
				// Clearing is needed as well as adding, because the window keeps a flag added on
				// an earlier resume.
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			super.onResume();
		}

	 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Analytic
 		v3Tracker = EasyTracker.getInstance(this);
 		// end analytic
 		
        onCreateReda();
        
    }
    
    @SuppressWarnings("deprecation")
	private void onCreateReda(){
    	/* Build the layout from prefs.xml with the deprecated
         * `addPreferencesFromResource`.
         */
        addPreferencesFromResource(R.xml.prefs);  
        
        ActionBar ab = getSupportActionBar();
		// Shows the up arrow whose android.R.id.home click is handled in onOptionsItemSelected.
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(false);
		ab.setDisplayShowHomeEnabled(false);
		ab.setTitle("Settings");
		
        // call
        Preference themePreference = new Preference(this);
        //  So first lets get the instance of the preference we want to listen to changes for
        // add listener to change pref theme 
        themePreference =  findPreference("themelistpref");
        
        themePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
            	
            	// Google analytic 
    			v3Tracker.send(MapBuilder
    				    .createEvent("Item Click",     // Event category (required)
    				                 "Change Theme",  // Event action (required)
    				                 null,   // Event label
    				                 null)            // Event value
    				    .build()
    				);
            	
    			// CLEAR_TOP removes any existing Main and the screens above it, so Main starts
    			// again and applies the theme; finish then closes this screen.
    			Intent inte = new Intent(SettingsActivity.this, Main.class);
    			inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(inte);
    			finish();
        	    
            	// Returning true lets the preference framework store the new theme value;
            	// returning false would discard it.
            	return true;
            }

          });
        // end call
        
        Preference resetPreference = new Preference(this);
        resetPreference =  findPreference("CLEAR_PREFS");
        // Tapping the reset entry only asks for confirmation; nothing is cleared until the
        // positive button is pressed.
        resetPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
        	public boolean onPreferenceClick(Preference p){
        		
        		// Google analytic 
    			v3Tracker.send(MapBuilder
    				    .createEvent("Item Click",     // Event category (required)
    				                 "Reset App",  // Event action (required)
    				                 null,   // Event label
    				                 null)            // Event value
    				    .build()
    				);
        		
        		final SharedPreferences prefsDef = PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this);
        		// A separate private preferences file, cleared together with the default
        		// preferences.
        		final SharedPreferences prefsAppRater = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        		AlertDialog.Builder mBuilder = new AlertDialog.Builder(SettingsActivity.this);
	     		mBuilder.setMessage(Html.fromHtml(getString(R.string.resetPrefs_ar)));
	     		mBuilder.setPositiveButton(R.string.yes_ar, new DialogInterface.OnClickListener() {
	     			public void onClick(DialogInterface dialog, int id) {
	     				
	     				// commit writes synchronously, so both files are already empty when Main
	     				// restarts and reads them.
	     				prefsDef.edit().clear().commit();
        	            prefsAppRater.edit().clear().commit();
        	            
            			Intent inte = new Intent(SettingsActivity.this, Main.class); 
            			inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            			// Here the screen finishes before Main starts, the reverse of the theme
            			// listener; in both cases Main ends up on top and this screen is gone.
            			finish();
                	    startActivity(inte);
                	    
                	    
                	    SuperToast.createSuperToast(SettingsActivity.this,"Preferences Cleared",18,2000,
                                SuperToast.Background.TRANSLUCENT_RED, SuperToast.Animations.SCALE).show();
        	           
	     			}
	     		});
	     		mBuilder.setNegativeButton(R.string.no_ar, new DialogInterface.OnClickListener() {
	     			public void onClick(DialogInterface dialog, int id) {
	     				// Cancelling only closes the dialog; no preference changes.
	     				dialog.cancel();
	     			}
	     		});
	     		mBuilder.create().show();
        		
        		return true;
        	}
        });
        
        
    }
	
	 /**
	  * Creation of Options Menu
	  **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Kept in the field; no items are added, so only the default menu is built.
    	mainMenu = menu;
		return super.onCreateOptionsMenu(menu);
    }
    
    /**
     * Home button closes the settings screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	switch (item.getItemId()){
    	case android.R.id.home:
    		// Up navigation just closes this screen and returns to the activity that started it.
    		finish();
    	    return true;
    	default:
    		return super.onOptionsItemSelected(item);
    	}
    }
  
    
}
