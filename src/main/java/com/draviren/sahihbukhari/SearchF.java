/*
 * Runs a two-mode search over the entries of the bukhari string array. Mode 0 lists up to 20
 * entries whose text contains a typed phrase, and mode 1 looks up a number wrapped in guillemets
 * and opens the matching entry directly. Each mode keeps its own recent-query history in the
 * default SharedPreferences as a comma-separated string, which is read back as
 * AutoCompleteTextView suggestions. The spinner position sets the input type, picks which history
 * is read and written, and picks which search path runs when the button or Enter is pressed.
 * Results are Country objects built from the parallel bukhariValues array and a matching "_ttl"
 * string resource, and tapping one starts Chapters with the key, name and keyword.
 */
package com.draviren.sahihbukhari;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.github.johnpersano.supertoasts.SuperToast;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.draviren.sahihbukhari.chapters.Chapters;

import java.util.ArrayList;

public class SearchF extends SherlockFragment implements OnSharedPreferenceChangeListener{
	   /**
	    * Position 0 selects text search and 1 selects number search; the selection, click and
	    * suggestion code all branch on this position.
	    */
	   Spinner mSpinner;
	   /**
	    * Labels for the closed spinner; their length also sets the adapter's item count, so
	    * spinnerLabelsDropDown, read at the same positions, needs at least as many entries.
	    */
	   String[] spinnerLabels;
	   String[] spinnerLabelsDropDown;
	   /**
	    * searchKeyword is set by the search button and read later by the number task and the
	    * result click handler, so a newer search changes what they pass on.
	    */
	   String resultName, resultKey, searchKeyword;
	   AutoCompleteTextView searchInput;
	   SharedPreferences prefs;
	   Editor editor;
	   /**
	    * Histories are stored as a leading comma followed by each entry and its own comma, such as
	    * ",a,b,", with the newest last. mSugg and mSuggNo also serve as defaults when a key is
	    * missing.
	    */
	   String savedSugg, mSugg;
	   String savedSuggNo, mSuggNo;
	   ArrayList<String> suggestionList;
	   /**
	    * Shared builder, replaced at the start of each history save.
	    */
	   StringBuilder sb;
	   String oldestSuggestion;
	   public MenuItem clearHistoryItem, searchTipsItem;
	   /**
	    * Progress dialog held between onPreExecute and onPostExecute of SearchAsyncNumber;
	    * searchtips uses its own local dialog.
	    */
	   Dialog dialog;
	   ListView resultsListView;
	   /**
	    * Results of the current text search; it is also the base list of dataAdapter, so clearing
	    * that adapter empties this list.
	    */
	   ArrayList<Country> countryList;
	   MyCustomAdapter dataAdapter = null;
	   LinearLayout linearLayout1;
	   static Tracker v3Tracker;
	   @Override
	   public void onResume() {
		   // The registered callback, onSharedPreferenceChanged, has an empty body.
		   prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
		   prefs.registerOnSharedPreferenceChangeListener(this);
	       super.onResume();
	   }
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Needed so onPrepareOptionsMenu is called and can add this screen's items.
	        setHasOptionsMenu(true);
	        v3Tracker = EasyTracker.getInstance(getSherlockActivity());
	    }
	   @Override
	   public View onCreateView(LayoutInflater inflater, final ViewGroup container,
	            Bundle savedInstanceState) {
		   final View rootView = inflater.inflate(R.layout.searchf, container, false);
		   	prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
	   		editor = prefs.edit();
		   	spinnerLabels = getResources().getStringArray(R.array.s_spinner);
		   	spinnerLabelsDropDown = getResources().getStringArray(R.array.s_spinner_dropdown);
		   	mSpinner = (Spinner) rootView.findViewById(R.id.spinner1);
			mSpinner.setAdapter(new CustomSpinnerAdapter(getSherlockActivity(), R.layout.row, spinnerLabels));
		   	searchInput = (AutoCompleteTextView) rootView.findViewById(R.id.editText1);
		   	// Suggestions filter from the first typed character.
		   	searchInput.setThreshold(1);
		   	
		   	//Spinner selection
		   	mSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					// Switching mode sets the keyboard type and clears the field, so a query from
					// the other mode is not carried over; any other position leaves the input type
					// unchanged.
					switch (position) {
					case 0:
						searchInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
						searchInput.setText("");
						break;
					case 1:
						searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
						searchInput.setText("");
						break;
					
					}
					// Reloads the suggestions from the history of the newly selected mode.
					setAdapter(); 
					Log.v("", "Set Adapter");
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}});

		   countryList = new ArrayList<Country>();
		   // Built in code and placed into linearLayout1 on each search, replacing whatever the
		   // layout held.
		   resultsListView = new ListView(getSherlockActivity());
		   linearLayout1 = (LinearLayout) rootView.findViewById(R.id.mylayout1);
		   
		   //Search button & Edittext
		   final ImageButton searchButton = (ImageButton) rootView.findViewById(R.id.button1);
		   searchInput.setOnTouchListener(new OnTouchListener() {
			   	@Override
		   		public boolean onTouch(View v, MotionEvent event) {
			   		showSuggestions();
		   			// Returning false lets the text view still handle the touch itself, for focus
		   			// and cursor placement.
		   			return false;
		   		}
		   	});
		
		
		// Softkeyboard enter
		searchInput.setOnKeyListener(new OnKeyListener() {

		    @Override
		    public boolean onKey(View v, int keyCode, KeyEvent event) {
		        // Only the key-down of Enter triggers a search, so the key-up does not start a
		        // second one; returning true consumes the Enter.
		        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
		                (keyCode == KeyEvent.KEYCODE_ENTER))
		        {
		            searchButton.performClick();
		            return true;
		        }
		        return false;
		    }
		});
			


searchButton.setOnClickListener (new OnClickListener() {

	@Override
	public void onClick(View arg0) {
		InputMethodManager imm = (InputMethodManager) getSherlockActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		 imm.hideSoftInputFromWindow(getSherlockActivity().getCurrentFocus().getApplicationWindowToken(), 0);
		//Search starts 
		if(mSpinner.getSelectedItemPosition() == 0) {
			searchKeyword = searchInput.getText().toString();
			// Text search needs at least three characters, so "ab" only shows the minimum-length
			// toast.
			if(searchKeyword.length() > 2) {
				// The query goes into the history before the search runs, even when it matches
				// nothing.
				saveSuggestion(); //Suggestion
				
				linearLayout1.removeAllViews();
				linearLayout1.addView(resultsListView);
				if(dataAdapter != null) {
					// ArrayAdapter keeps the list it was given, which is countryList, so clearing
					// it empties that list. The 20-result cap in performSearch counts on starting
					// from empty.
					dataAdapter.clear();
					dataAdapter.notifyDataSetChanged();
				}

				performSearch(searchKeyword);
			}else {
				SuperToast.createSuperToast(getSherlockActivity(),
						getString(R.string.search_min_ar), 18,
						2000, SuperToast.Background.REDA_RED,
						SuperToast.Animations.SCALE, 48, 0, 150).show();
			}
			
		}
		
		if(mSpinner.getSelectedItemPosition() == 1) {
			// The two marks add two characters, so length > 2 only requires a non-empty input; "7"
			// becomes "«7»", which has length 3.
			searchKeyword = "«"+searchInput.getText().toString()+"»";
			if(searchKeyword.length() > 2) {
				saveNumberSuggestion();//Suggestion no
				linearLayout1.removeAllViews();
				linearLayout1.addView(resultsListView);
				if(dataAdapter != null) {
					dataAdapter.clear();
					dataAdapter.notifyDataSetChanged();
				}
				// Runs the lookup off the UI thread; the result is handled in onPostExecute.
				new SearchAsyncNumber().execute(searchKeyword);
			}else {
				SuperToast.createSuperToast(getSherlockActivity(),
						getString(R.string.search_min_no_ar), 18,
						2000, SuperToast.Background.REDA_RED,
						SuperToast.Animations.SCALE, 48, 0, 150).show();
			}
			
		}
		
	}
	
	private void saveSuggestion() { //Suggestion
		sb = new StringBuilder();
		savedSugg = prefs.getString("SUGG", mSugg);
		String currentSuggestion = searchInput.getText().toString()+",";
		if((savedSugg != null) && !savedSugg.isEmpty()) {
			// An n-entry history holds n+1 commas, so ",a,b," counts 3.
			Integer counter = 0;
			for(int i=0; i<savedSugg.length(); i++) {
				if(savedSugg.charAt(i) == ',') {
					++counter;
				}
			}	
		// The match includes a comma on each side, so "ab" does not match inside ",cab,". An
		// existing entry is cut out and appended as newest, so ",a,b,c," with "b" becomes
		// ",a,c,b,".
		if(savedSugg.contains(","+currentSuggestion)) {
			savedSugg = savedSugg.replace(","+currentSuggestion, ",");
			sb.append(savedSugg).append(currentSuggestion);
        }else if(counter < 20) {
         	sb.append(savedSugg).append(currentSuggestion);
       }else if(counter >= 20) {
     	   // drop the oldest entry
     	   oldestSuggestion = savedSugg.substring(0, savedSugg.indexOf(",", 1));
     	   // oldestSuggestion is the leading comma plus the oldest entry, found up to the second
     	   // comma. For example, ",a,b," gives oldestSuggestion ",a" and leaves ",b,", which still
     	   // starts with a comma.
     	   savedSugg = savedSugg.substring(oldestSuggestion.length());
     	   // At 19 entries the oldest is dropped before the new one is added, so the count stays
     	   // at 19.
     	   sb.append(savedSugg).append(currentSuggestion);
       }
    }else {
    	sb.append(","+currentSuggestion);
    }
	// commit writes synchronously, so the next setAdapter read sees the new history.
	mSugg = sb.toString();
	editor.putString("SUGG", mSugg);
	editor.commit();
	}	
	
	// Same history rules as saveSuggestion, kept apart under "SUGGNO" for the number tab.
	private void saveNumberSuggestion() { //Suggestion (Numbers)
		sb = new StringBuilder();
		savedSuggNo = prefs.getString("SUGGNO", mSuggNo);
		String currentSuggestion = searchInput.getText().toString()+",";
		if((savedSuggNo != null) && !savedSuggNo.isEmpty()) {
			Integer counter = 0;
			for(int i=0; i<savedSuggNo.length(); i++) {
				if(savedSuggNo.charAt(i) == ',') {
					++counter;
				}
			}	
		if(savedSuggNo.contains(","+currentSuggestion)) {
			savedSuggNo = savedSuggNo.replace(","+currentSuggestion, ",");
			sb.append(savedSuggNo).append(currentSuggestion);
        }else if(counter < 20) {
         	sb.append(savedSuggNo).append(currentSuggestion);
       }else if(counter >= 20) {
     	   // drop the oldest entry
     	   oldestSuggestion = savedSuggNo.substring(0, savedSuggNo.indexOf(",", 1));
     	   savedSuggNo = savedSuggNo.substring(oldestSuggestion.length());
     	   sb.append(savedSuggNo).append(currentSuggestion);
       }
    }else {
    	sb.append(","+currentSuggestion);
    }
	mSuggNo = sb.toString();
	editor.putString("SUGGNO", mSuggNo);
	editor.commit();
	}
	
	});
		    	return rootView;
	      
			  
		   }
	/**
	 * Rebuilds the suggestions for the current mode and opens the dropdown even when the field is
	 * empty.
	 */
	private void showSuggestions() { //Suggestion On Touch
		setAdapter();
		searchInput.showDropDown();
	}
	private void setAdapter(){ //Suggestion Set Adapter
		if(mSpinner.getSelectedItemPosition() == 0) {
			
		savedSugg = prefs.getString("SUGG", mSugg);
		suggestionList = new ArrayList<String>();
		
			if(savedSugg != "" && savedSugg != null) {
				// split drops the trailing empty string, and index 0 is the empty string before
				// the leading comma, so the loop stops at 1. ",a,b," gives ["","a","b"] and the
				// suggestions ["b","a"], newest first.
				String[] array = savedSugg.split(",");
				for(int i=array.length-1; i>=1; i--) {
					suggestionList.add(array[i]);
				}
				ArrayAdapter<String> adapter = 
						new ArrayAdapter<String>(getSherlockActivity(),R.layout.simple_dropdown_item_1line_r, suggestionList);
				searchInput.setAdapter(adapter);
				
			} 
			else { //an empty adapter keeps the dropdown from showing the previous list
				ArrayAdapter<String> adapterempty = 
					new ArrayAdapter<String>(getSherlockActivity(),R.layout.simple_dropdown_item_1line_r);
				searchInput.setAdapter(adapterempty);
			}

		}
		if(mSpinner.getSelectedItemPosition() == 1) {
			
		savedSuggNo = prefs.getString("SUGGNO", mSuggNo);
		suggestionList = new ArrayList<String>();
		
			if(savedSuggNo != "" && savedSuggNo != null) {
				String[] array = savedSuggNo.split(",");
				for(int i=array.length-1; i>=1; i--) {
					suggestionList.add(array[i]);
				}
				ArrayAdapter<String> adapter = 
						new ArrayAdapter<String>(getSherlockActivity(),R.layout.simple_dropdown_item_1line_r, suggestionList);
				searchInput.setAdapter(adapter);
				
			} 
			else { //an empty adapter keeps the dropdown from showing the previous list
				ArrayAdapter<String> adapterempty = 
					new ArrayAdapter<String>(getSherlockActivity(),R.layout.simple_dropdown_item_1line_r);
				searchInput.setAdapter(adapterempty);
			}

		}
	}
	class CustomSpinnerAdapter extends ArrayAdapter<String> {

		  public CustomSpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		  }
			
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call instead of reusing convertView.
		View row = getSherlockActivity().getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
		  TextView label = (TextView) row.findViewById(android.R.id.text1);
		  label.setText(spinnerLabels[position]);
		  return row;
		}
			
		@Override
		public View getDropDownView(int position, View convertView,ViewGroup parent) {
		  View row = getSherlockActivity().getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
		  TextView label = (TextView) row.findViewById(android.R.id.text1);
		  // The open list shows labels from the separate drop-down array at the same position.
		  label.setText(spinnerLabelsDropDown[position]);
		  return row;
		}
	}
	@Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
    	// Ids 30 and 51 are the ones onOptionsItemSelected handles. The order argument places
    	// Search Tips before Clear Search History. The items of an earlier preparation go first.
    	menu.removeItem(30);
    	menu.removeItem(51);
    	clearHistoryItem = menu.add(Menu.NONE, 30, 1, "Clear Search History");
        clearHistoryItem.setIcon(Main.useLightIcons ? R.drawable.ic_action_delete : R.drawable.ic_action_delete_b);
        clearHistoryItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        searchTipsItem = menu.add(Menu.NONE, 51, 0, "Search Tips");
        searchTipsItem.setIcon(Main.useLightIcons ? R.drawable.ic_action_warning : R.drawable.ic_action_warning_b);
        searchTipsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// Requires an item with id 5 to be in the menu already, since findItem is dereferenced
		// directly.
		menu.findItem(5).setVisible(false);
        // Both items are shown only while Main.drawerstateint equals 1.
        menu.findItem(30).setVisible(Main.drawerstateint == 1); //clearHistoryItem
        menu.findItem(51).setVisible(Main.drawerstateint == 1); //searchTipsItem
        super.onPrepareOptionsMenu(menu);
    }
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	     switch (item.getItemId()) {
	                  case 30:
	                      // Empty strings make setAdapter install an empty adapter, so both
	                      // histories show no suggestions.
	                      mSugg = "";
	                      mSuggNo = "";
	                      editor.putString("SUGG", mSugg);
	                      editor.putString("SUGGNO", mSuggNo);
	                      editor.commit();
	                      SuperToast.createSuperToast(getSherlockActivity(),
	          					getString(R.string.clrhis_done_ar), 18,
	          					2000, SuperToast.Background.GRAY,
	          					SuperToast.Animations.FADE).show();
	                     	  
	                      	  // Replaces this fragment with a fresh SearchF so the screen restarts
	                      	  // cleared, and adds it to the back stack so Back returns to the
	                      	  // previous instance.
	                      	  Main.t = getSherlockActivity().getSupportFragmentManager().beginTransaction();
	      				Main.t.replace(R.id.content_frame, new SearchF());
	      				Main.t.addToBackStack(null);
	      				Main.t.commit();
	   			v3Tracker.send(MapBuilder
	   					     .createEvent("Item Click", "Clear Search History", null, null)
	   					      .build());
	   				return true;
	   			case 51:
	   				 searchtips();
	   				v3Tracker.send(MapBuilder
	   						     .createEvent("Item Click", "Search Tips", null, null)
	   						      .build());
	   				return true;
	   			default:
	   				return super.onOptionsItemSelected(item);
	   		}
	
    }
  	private void searchtips() {
  		final Dialog dialog = new Dialog(getSherlockActivity(), R.style.Theme_Sherlock_Dialog);
      			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      			dialog.setContentView(R.layout.dialog_center_scroll);
      			dialog.setCancelable(true);
          
          TextView tv = (TextView) dialog.findViewById(R.id.textviewCh);
    		tv.setText(Html.fromHtml(getString(R.string.ns_searchtips)));
    		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
    		// The font is loaded from assets each time the dialog opens.
    		tv.setTypeface(Typeface.createFromAsset(getSherlockActivity().getAssets(), "DroidNaskh-Regular.ttf"));
    		tv.setGravity(Gravity.RIGHT);
          
          Button bCancel = (Button) dialog.findViewById(R.id.buttonDis);
          bCancel.setOnClickListener(new OnClickListener() { // Dismiss Cancel Button
          	@Override
          	public void onClick(View arg0) {
          		dialog.dismiss();
          	}
          });
          dialog.show();
      	
      }
  	private void performSearch(String searchKeyword) { //Search @ sahihbukhari Arabic
        int position = -1;
        
        // Scans every entry in array order and tests for a plain substring match.
        String[] array = getResources().getStringArray(R.array.bukhari);
		for(String v : array) {
			   if(v.indexOf(searchKeyword)>=0) {
		
				   // The index is found by reference: v came from this array, so == stops at v's
				   // own slot, or at an earlier slot holding the same object.
				   for (int j = 0; j < array.length; j++) {
						if (array[j] == v) {
							position = j;
							break;
						}
					}
				
				   // bukhariValues is read at the same index, so it must be at least as long as
				   // bukhari.
				   String[] values = getResources().getStringArray(R.array.bukhariValues);
				   String value = values[position];
				   // A value "x" resolves the string resource named "x_ttl" in this package; each
				   // matching value needs such a resource for getString to succeed.
				   String titleKey = value + "_ttl";
				   // The cap is checked only after a match is found, so the scan ends at the 21st
				   // match and later entries are never examined.
				   if(countryList.size() >= 20)
					   break;
				   Country country = new Country(values[position], getString(getResources().getIdentifier(titleKey, "string", getSherlockActivity().getPackageName())));
				   countryList.add(country);
			   }
			}
		
		
		// A new adapter is built for each search; its rows come from a copy of countryList, while
		// its base list is countryList itself.
		dataAdapter = new MyCustomAdapter(getSherlockActivity(),
				R.layout.country_info, countryList);
		
		// Sends an analytics event whose label carries the result count and the keyword.
		v3Tracker.send(MapBuilder.createEvent("Search", "Results Found: "  + String.valueOf(countryList.size()), searchKeyword, null).build());
		// Fewer than 20 results shows the count. Exactly 20 means the cap was reached, whether or
		// not more matches existed, and the red toast shows instead.
		if(countryList.size() < 20) {
			SuperToast.createSuperToast(getSherlockActivity(),
					"عدد النتائج: " + String.valueOf(countryList.size()), 18,
					2000, SuperToast.Background.GRAY, SuperToast.Animations.FADE).show();
		}else {
			SuperToast.createSuperToast(getSherlockActivity(),
					"تم إظهار أول 20 نتيجة فقط", 18,
					2750, SuperToast.Background.REDA_RED, SuperToast.Animations.FADE).show();
		}
	
		
		resultsListView.setAdapter(dataAdapter);
		resultsListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick (AdapterView<?> parent, View view,
					int position, long id) {
				// The item comes from the adapter's base list, which is countryList.
				Country country = (Country) parent.getItemAtPosition (position);
				resultKey = country.getmSCode();
				resultName = country.getName();

				Intent intent = new Intent(getSherlockActivity(), Chapters.class);
				intent.putExtra("POSITION_SKEY", resultKey);
				intent.putExtra("POSITION_NAME", resultName);
				intent.putExtra("SEARCH_KEY", searchKeyword);
				startActivity(intent);
				}
		});
	}  
  	public class SearchAsyncNumber extends AsyncTask<String, Void, String> {
    /**
     * Value of the last matching entry, or null when nothing matched.
     */
    String positionS;
		@Override
		protected void onPreExecute() {
			
			super.onPreExecute();
			// Not cancelable, so the progress dialog stays until onPostExecute dismisses it.
			dialog = new Dialog(getSherlockActivity(),R.style.mAlertDialogStyle);
      			dialog.setContentView(R.layout.search_progress);
      			dialog.setCancelable(false);
      			dialog.show();
   
		}
		
		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
		
		@Override
		protected void onCancelled() { 
		}
		@Override
		protected String doInBackground(String... params) {
			int position = -1;
    		
            String[] array = getResources().getStringArray(R.array.bukhari);
			for(String v : array) {
				   // Reads the searchKeyword field instead of params. Each match overwrites
				   // positionS, so the last matching entry in array order wins.
				   if(v.indexOf(searchKeyword)>=0) {
				
					   for (int j = 0; j < array.length; j++) {
							if (array[j] == v) {
								position = j;
								break;
							}
						}
					
					   String[] values = getResources().getStringArray(R.array.bukhariValues);
					   positionS = values[position];
					   
				   }
				}
			
              
			// The returned value is unused; the outcome travels in positionS.
			return null; 
		}
		@Override
		protected void onPostExecute(String result) { 
			dialog.dismiss();
			
			if(positionS != null) {
				  Intent intent = new Intent(getSherlockActivity(), Chapters.class);
	                intent.putExtra("POSITION_SKEY", positionS);
	                // Tells Chapters that this entry was opened from the number search.
	                intent.putExtra("FROM_SEARCH_NO", true);
	                intent.putExtra("SEARCH_KEY", searchKeyword);
	                startActivity(intent);
	                v3Tracker.send(MapBuilder.createEvent("Search", "Number Found", searchKeyword, null).build());
			}else {
				SuperToast.createSuperToast(getSherlockActivity(),
						getString(R.string.no_number_ar), 18,
						2750, SuperToast.Background.GRAY,
						SuperToast.Animations.FADE).show();
	            v3Tracker.send(MapBuilder.createEvent("Search", "Number Not Found", searchKeyword, null).build());
			}
			
			super.onPostExecute(result);
		 }	
  	}

	private class MyCustomAdapter extends ArrayAdapter<Country> {

		private ArrayList<Country> countryList;
        private ArrayList<Country> originalList;

		public MyCustomAdapter(Context context, int textViewResourceId, 
				ArrayList<Country> countryList) {
			super(context, textViewResourceId, countryList);
			// getView draws rows from this copy, while getCount and getItem use the list passed to
			// super.
			this.countryList = new ArrayList<Country>();
			this.countryList.addAll(countryList);
			this.originalList = new ArrayList<Country>();
            this.originalList.addAll(countryList);
		}
		
		/**
		 * Caches the row's TextView so a recycled view skips findViewById.
		 */
		private class ViewHolder {
			TextView name;
         
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			
			// A null convertView means there is no row to recycle, so a new row and holder are
			// created; otherwise the holder stored in the tag is reused.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater)getSherlockActivity().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.country_info, null);

				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.name);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A failure while filling the row is logged, and the row is returned with whatever
			// text it had before.
			try {
			Country country = countryList.get(position);
			holder.name.setText(country.getName());
			holder.name.setTypeface(Main.mUniFont);
			// The negative extra spacing tightens the lines of the custom font.
			holder.name.setLineSpacing(-4 , 1f);
			}catch (Exception e) {
				Log.e("countryList.get(position)", e + " Message: " + e.getMessage());
			             }
			return convertView;

		}

	}
	  
}
