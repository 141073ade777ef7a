/*
 * Shows the ns_intro4 string, rendered as HTML, in a scrolling screen with no title and dismisses
 * it with a single button. The text is styled from the shared reader preferences. TYPE_FACE
 * selects the system typeface or one of the bundled font assets, and fontseekbarpref sets the text
 * size. Styling is applied once in onCreate.
 */
package com.draviren.sahihbukhari.dialogs;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.draviren.sahihbukhari.R;

/*
 * Dialog Reader Format with value in Preferences
   */
public class Dialog_click_intro4 extends SherlockActivity implements SharedPreferences.OnSharedPreferenceChangeListener  {

	/**
	 * Holds the asset font picked in onCreate; a TYPE_FACE name not listed below leaves it
	 * unassigned when it is passed to setTypeface.
	 */
	Typeface mFont;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // long overload goes through ActionBarSherlock
        requestWindowFeature((long) Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_center_scroll);
        
        final TextView tvch = (TextView) findViewById(R.id.textviewCh);
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// A missing TYPE_FACE falls back to Droid Naskh; the names are distinct, so at most one
		// branch below matches.
		final String stTF = prefs.getString("TYPE_FACE", "Droid Naskh");
		
		// Pick the typeface from preferences
		
		if (stTF.equals("Default")) {
			tvch.setTypeface(Typeface.DEFAULT);
		}else{
			if (stTF.equals("Amiri")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "amiri-regular.ttf" );
		   	}
		   	if (stTF.equals("Droid Kufi")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf" );
		   	}
		   	if (stTF.equals("Samsung")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "GS45_Arab_AndroidOS.ttf" );
		   	}
		   	if (stTF.equals("Droid Naskh")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf" );
		   	}
		   	if (stTF.equals("Lotus Linotype")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "LOTUS.otf" );
		   	}
		   	if (stTF.equals("DecoType Naskh")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "DECOTYPENASKHSPECIAL.ttf" );
		   	}
		   	if (stTF.equals("Yaqoot")) {
		   		mFont = Typeface.createFromAsset(getAssets(), "Yaqoot.ttf" );
		   	}
			
			tvch.setTypeface(mFont);
		}
		
		
		// A missing key gives 20, applied in scaled pixels as setTextSize(float) uses.
		tvch.setTextSize(prefs.getInt("fontseekbarpref", 20));
		
		tvch.setText(Html.fromHtml(getString(R.string.ns_intro4)));
		
        
	    final Button dismissButton = (Button) findViewById(R.id.buttonDis);
	    dismissButton.setOnClickListener(new View.OnClickListener() {	        
	        public void onClick(View v) {
	        	finish();
	        }
	    });
	     
        
    }

	/**
	 * Does nothing, although it is registered in onCreate, so preference changes made while this
	 * screen is open do not restyle it.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		
	}	
	
	
	
}
