/*
 * Shows one book of the collection as a swipeable pager, one page per chapter, with favourites,
 * notes, copy, share, a diacritics toggle and in-text search navigation. The activity reads the
 * book and chapter from its launch intent, sets the page count and the opening page, and holds
 * state in static fields that every page fragment reads and writes: preferences, the pager, the
 * current key "k<book>b<chapter>" and the active action modes. Each fragment loads its chapter
 * text from string resources in onResume. It then does its per-page work in onPrepareOptionsMenu:
 * pending scrolls, the favourite icon, the title, saving the last position and binding the shared
 * footer buttons. Text search runs in an action mode that counts matches up front and steps
 * through them.
 */
package com.draviren.sahihbukhari.chapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.github.johnpersano.supertoasts.SuperToast;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.draviren.sahihbukhari.About;
import com.draviren.sahihbukhari.Help;
import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.ObservableScrollView;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.SelectableTextView;
import com.draviren.sahihbukhari.SettingsActivity;

import java.util.ArrayList;

public class Chapters extends SherlockFragmentActivity implements
		View.OnClickListener {
	
	/* Analytics - start */
	static Tracker v3Tracker;
	
	/**
	 * Start and stop are paired with the activity lifecycle so the analytics session covers
	 * exactly the time the activity is visible.
	 */
	@Override
	protected void onStart() {
	  EasyTracker.getInstance(this).activityStart(this);  // Start easy tracker.
	  super.onStart();
	}

	@Override
	protected void onStop() {
	   EasyTracker.getInstance(this).activityStop(this);  // Stop easy tracker.
	   super.onStop();
	}
	/* Analytics - end */
	

	private static MenuItem itemfav;
	private static ShareActionProvider provider;
	/**
	 * Chooses between the light and dark icon variants in every menu, action mode and icon in this
	 * file; set from the theme in onCreate.
	 */
	static boolean useLightIcons;
	Integer ilastBook, ilastChap;
	/**
	 * Static so fragments can map their own page to a chapter through getCurrentItem.
	 */
	static ViewPager mPager;
	String abttlName;

	/**
	 * Page count of the open book, read by the adapter's getCount; page p shows chapter NUM_ITEMS
	 * - p.
	 */
	String ab_state;
	static ActionMode mMode, mModeS;
	static int NUM_ITEMS ;
	

	static MyAdapter mAdapter;

	/**
	 * positionS is the key of the chapter in view, rewritten by fragments as pages change;
	 * searchKeyword is the text to find, taken from the launch intent.
	 */
	static String positionS, searchKeyword;
	static String mFavs, savedFavs;
	/**
	 * One-shot flags from the launch intent; onPrepareOptionsMenu acts on each one once and then
	 * clears it.
	 */
	static Boolean found, scrollToNo = false, scrollToKeyword=false;
	/**
	 * Opened in the activity's onCreate; fragment code uses them and so needs that to have run
	 * first.
	 */
	static SharedPreferences prefs;
	static StringBuilder sb;
	static SharedPreferences.Editor editor;
	static Typeface mFont;
	static String lastBook, lastChap;
	static ActionBar ab;
	/**
	 * Set when the diacritics item is toggled; the next onPrepareOptionsMenu reloads the text once
	 * and clears it.
	 */
	static boolean tashkelChange;
	FrameLayout frameLayout;
	private Menu mainMenu;
	private SubMenu subMenu1;

	@Override
	protected void onResume() {
		// prefs is assigned in onCreate, which always runs before onResume, so it is set here.
		Boolean fullscreen = prefs.getBoolean("FULLSCREEN", false);
		if (fullscreen == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onResume();
	}

	String altttl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		v3Tracker = EasyTracker.getInstance(this);
		
		// Preferences are opened first because the theme has to be applied before setContentView
		// inflates the layout.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		String theme = prefs.getString("themelistpref", "Green");
		if (theme.equals("Blue")) {
			setTheme(R.style.RThemeBlue);
			useLightIcons = true;
		}

		if (theme.equals("Green")) {
			setTheme(R.style.RThemeGreen);
			useLightIcons = true;
		}

		if (theme.equals("Light")) {
			setTheme(R.style.RThemeLight);
			useLightIcons = false;
		}
		setContentView(R.layout.fragment_pager);
		frameLayout = (FrameLayout) findViewById(R.id.frameLayout1);
		// The adapter is attached before NUM_ITEMS is set for this book, so the count it first
		// sees may be 0 or a previous book's count.
		mAdapter = new MyAdapter(getSupportFragmentManager());

		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mPager.setOffscreenPageLimit(1);

		abttlName = getIntent().getStringExtra("POSITION_NAME");
		// POSITION_SKEY must be present; the whole screen is driven by this key.
		positionS = getIntent().getStringExtra("POSITION_SKEY");
		// the key has the form "k<book>b<chapter>"
		lastBook = positionS.substring(1, positionS.lastIndexOf("b"));
		lastChap = positionS.substring(positionS.indexOf("b") + 1);
		scrollToNo = getIntent().getBooleanExtra("FROM_SEARCH_NO", false);
		searchKeyword = getIntent().getStringExtra("SEARCH_KEY");
		// When the screen is reached from a bookmark or a numbered search result, a toast shows
		// the book's name from the string resource "book_<n>". The non-short-circuit | still reads
		// both flags.
		if (getIntent().getBooleanExtra("FROM_BKMRK", false) |scrollToNo) {
			SuperToast.createSuperToast(
							this,
							getString(getResources().getIdentifier(
									"book_" + lastBook, "string",
									getPackageName())),
							18,
							2000,
							SuperToast.Background.REDA_GREEN,
							SuperToast.Animations.SCALE).show();
		}

		// A keyword search, as opposed to a numbered one, turns the TASHKEL preference off so
		// setMainText loads the "_wot" text, which is the only branch that highlights the keyword.
		if (searchKeyword != null && !scrollToNo) {
			scrollToKeyword = true;
			editor.putBoolean("TASHKEL", false);
			commitOrApply(editor);

		}

		// number of chapters in each book
		switch (Integer.parseInt(lastBook)) {

		case 1:
			NUM_ITEMS = 6;
			break;
		case 2:
			NUM_ITEMS = 43;
			break;
		case 3:
			NUM_ITEMS = 53;
			break;
		case 4:
			NUM_ITEMS = 80;
			break;
		case 5:
			NUM_ITEMS = 29;
			break;
		case 6:
			NUM_ITEMS = 31;
			break;
		case 7:
			NUM_ITEMS = 9;
			break;
		case 8:
			NUM_ITEMS = 109;
			break;
		case 9:
			NUM_ITEMS = 42;
			break;
		case 10:
			NUM_ITEMS = 167;
			break;
		case 11:
			NUM_ITEMS = 41;
			break;
		case 12:
			NUM_ITEMS = 7;
			break;
		case 13:
			NUM_ITEMS = 26;
			break;
		case 14:
			NUM_ITEMS = 7;
			break;
		case 15:
			NUM_ITEMS = 29;
			break;
		case 16:
			NUM_ITEMS = 19;
			break;
		case 17:
			NUM_ITEMS = 12;
			break;
		case 18:
			NUM_ITEMS = 20;
			break;
		case 19:
			NUM_ITEMS = 37;
			break;
		case 20:
			NUM_ITEMS = 6;
			break;
		case 21:
			NUM_ITEMS = 18;
			break;
		case 22:
			NUM_ITEMS = 9;
			break;
		case 23:
			NUM_ITEMS = 98;
			break;
		case 24:
			NUM_ITEMS = 79;
			break;
		case 25:
			NUM_ITEMS = 151;
			break;
		case 26:
			NUM_ITEMS = 20;
			break;
		case 27:
			NUM_ITEMS = 11;
			break;
		case 28:
			NUM_ITEMS = 27;
			break;
		case 29:
			NUM_ITEMS = 13;
			break;
		case 30:
			NUM_ITEMS = 69;
			break;
		case 31:
			NUM_ITEMS = 1;
			break;
		case 32:
			NUM_ITEMS = 5;
			break;
		case 33:
			NUM_ITEMS = 19;
			break;
		case 34:
			NUM_ITEMS = 113;
			break;
		case 35:
			NUM_ITEMS = 8;
			break;
		case 36:
			NUM_ITEMS = 3;
			break;
		case 37:
			NUM_ITEMS = 22;
			break;
		case 38:
			NUM_ITEMS = 3;
			break;
		case 39:
			NUM_ITEMS = 5;
			break;
		case 40:
			NUM_ITEMS = 16;
			break;
		case 41:
			NUM_ITEMS = 21;
			break;
		case 42:
			NUM_ITEMS = 18;
			break;
		case 43:
			NUM_ITEMS = 20;
			break;
		case 44:
			NUM_ITEMS = 10;
			break;
		case 45:
			NUM_ITEMS = 12;
			break;
		case 46:
			NUM_ITEMS = 35;
			break;
		case 47:
			NUM_ITEMS = 16;
			break;
		case 48:
			NUM_ITEMS = 6;
			break;
		case 49:
			NUM_ITEMS = 20;
			break;
		case 50:
			NUM_ITEMS = 5;
			break;
		case 51:
			NUM_ITEMS = 37;
			break;
		case 52:
			NUM_ITEMS = 31;
			break;
		case 53:
			NUM_ITEMS = 14;
			break;
		case 54:
			NUM_ITEMS = 19;
			break;
		case 55:
			NUM_ITEMS = 37;
			break;
		case 56:
			NUM_ITEMS = 199;
			break;
		case 57:
			NUM_ITEMS = 20;
			break;
		case 58:
			NUM_ITEMS = 22;
			break;
		case 59:
			NUM_ITEMS = 17;
			break;
		case 60:
			NUM_ITEMS = 57;
			break;
		case 61:
			NUM_ITEMS = 28;
			break;
		case 62:
			NUM_ITEMS = 32;
			break;
		case 63:
			NUM_ITEMS = 53;
			break;
		case 64:
			NUM_ITEMS = 91;
			break;
		case 65:
			NUM_ITEMS = 114;
			break;
		case 66:
			NUM_ITEMS = 37;
			break;
		case 67:
			NUM_ITEMS = 126;
			break;
		case 68:
			NUM_ITEMS = 54;
			break;
		case 69:
			NUM_ITEMS = 16;
			break;
		case 70:
			NUM_ITEMS = 59;
			break;
		case 71:
			NUM_ITEMS = 4;
			break;
		case 72:
			NUM_ITEMS = 38;
			break;
		case 73:
			NUM_ITEMS = 16;
			break;
		case 74:
			NUM_ITEMS = 31;
			break;
		case 75:
			NUM_ITEMS = 22;
			break;
		case 76:
			NUM_ITEMS = 58;
			break;
		case 77:
			NUM_ITEMS = 103;
			break;
		case 78:
			NUM_ITEMS = 128;
			break;
		case 79:
			NUM_ITEMS = 53;
			break;
		case 80:
			NUM_ITEMS = 69;
			break;
		case 81:
			NUM_ITEMS = 53;
			break;
		case 82:
			NUM_ITEMS = 16;
			break;
		case 83:
			NUM_ITEMS = 33;
			break;
		case 84:
			NUM_ITEMS = 10;
			break;
		case 85:
			NUM_ITEMS = 31;
			break;
		case 86:
			NUM_ITEMS = 14;
			break;
		case 87:
			NUM_ITEMS = 33;
			break;
		case 88:
			NUM_ITEMS = 32;
			break;
		case 89:
			NUM_ITEMS = 9;
			break;
		case 90:
			NUM_ITEMS = 8;
			break;
		case 91:
			NUM_ITEMS = 15;
			break;
		case 92:
			NUM_ITEMS = 48;
			break;
		case 93:
			NUM_ITEMS = 29;
			break;
		case 94:
			NUM_ITEMS = 54;
			break;
		case 95:
			NUM_ITEMS = 9;
			break;
		case 96:
			NUM_ITEMS = 6;
			break;
		case 97:
			NUM_ITEMS = 29;
			break;
		case 98:
			NUM_ITEMS = 58;
			break;

		default:
			break;

		}

		// Pages run in reverse chapter order: for book 1 (6 pages), chapter 2 opens page 6 - 2 = 4
		// and chapter 6 opens page 0.
		mPager.setCurrentItem(NUM_ITEMS - Integer.parseInt(lastChap));
		// Makes the pager read getCount again now that NUM_ITEMS holds this book's value.
		mAdapter.notifyDataSetChanged();

		ab = getSupportActionBar();

		// A title passed in the intent wins; otherwise the resource "<key>_ttl" gives it, e.g.
		// "k3b10_ttl".
		if (abttlName != null) {
			ab.setTitle(abttlName);
		} else {
			ab.setTitle(getString(getResources().getIdentifier(positionS + "_ttl", "string",
					getPackageName())));
		}

		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(false);
		ab.setDisplayShowHomeEnabled(false);
		v3Tracker.send(MapBuilder.createEvent("Chapters", "Open", positionS, null).build());
	}

	/**
	 * Builds pages on demand; FragmentStatePagerAdapter saves and drops pages that leave the
	 * offscreen window.
	 */
	public static class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return NUM_ITEMS;
		}

		@Override
		public Fragment getItem(int position) {
			// Each page only stores its position; the chapter it shows is worked out later from
			// NUM_ITEMS and that position.
			return MyFragment.newInstance(position);
		}
	}

	/**
	 * Opens the overflow submenu; posted with a delay from onKeyUp so the action bar is showing
	 * before the submenu is opened from it.
	 */
	private Runnable mabRunnable = new Runnable() {
		@Override
		public void run() {
			mainMenu.performIdentifierAction(subMenu1.getItem().getItemId(), 0);
		}
	};

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean consumed;
		// The hardware menu key opens this activity's overflow submenu instead of the system menu,
		// showing the action bar first if it is hidden.
		if (keyCode == KeyEvent.KEYCODE_MENU) {

			if (ab.isShowing()) {

				mainMenu.performIdentifierAction(subMenu1.getItem().getItemId(),
						0);
			} else {
				ab.show();
				new Handler().postDelayed(mabRunnable, 300);

			}

			consumed = true;
		} else {
			// perform usual actions
			consumed = super.onKeyUp(keyCode, event);
		}

		return consumed;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		mainMenu = menu;
		// Overflow submenu with id 1 and order 7; mabRunnable and onKeyUp open it by this item.
		subMenu1 = menu.addSubMenu(0, 1, 7, "Menu");

		getSupportMenuInflater().inflate(R.menu.textviews,subMenu1);

		MenuItem subMenu1Item = subMenu1.getItem();
		subMenu1Item.setIcon(useLightIcons ? R.drawable.ic_action_overflow
				: R.drawable.ic_action_overflow_b);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		// R.id.menu_share comes from the inflated textviews menu, so it must be looked up after
		// the inflate above.
		MenuItem share = menu.findItem(R.id.menu_share);
		provider = (ShareActionProvider) share.getActionProvider();

		// Ids 10 and 22 are the cases handled in MyFragment.onOptionsItemSelected; the orders 2
		// and 4 place them before the overflow entry.
		itemfav = menu.add(0, 10, 2, "Favorite");
		itemfav.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		itemtoggletash = menu.add(0, 22, 4, "Diacritics");
		itemtoggletash.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		itemtoggletash.setIcon(useLightIcons ? R.drawable.ic_action_tashkel
				: R.drawable.ic_action_tashkel_b);

		return super.onCreateOptionsMenu(menu);
	}

	private MenuItem itemtoggletash;

	/**
	 * One page of the pager: shows one chapter's text and handles the menu actions for it. Many
	 * members are per instance, while the key, preferences and action modes are the shared statics
	 * of the outer activity.
	 */
	public static class MyFragment extends SherlockFragment {

		private static final int DEFAULT_SELECTION_LEN = 10;

		/**
		 * Holds the most recently created instance only.
		 */
		static MyFragment f;
		FrameLayout footer;
		Boolean nav_visible;
		ImageButton imgBtn_dwn, imgBtn_up;
		ObservableScrollView scrollView;
		Handler myHandler = new Handler(); String mNotes;
		int y,lineH;
		int mNum,mTouchX,mTouchY;
		View v;
		SelectableTextView mainTxtView;
		/**
		 * jumpindexStart is the text offset of the last jump target; the footer buttons and search
		 * navigation both move from it.
		 */
		int jumpOffset=0, jumpindexStart=0;
		String jumpKeyword = "\u00bb";
		/**
		 * touched means the user has scrolled or tapped since the last jump, so the next jump
		 * starts from the visible position rather than the stored offset.
		 */
		boolean touched, navBtnTouched;
		String savedNotes;
		boolean mModeVisible = false, mModeSVisible = false;

		static MyFragment newInstance(int num) {
			f = new MyFragment();
			Bundle args = new Bundle();
			args.putInt("num", num);
			f.setArguments(args);
			return f;
		}

		/**
		 * When creating, retrieve this instance's number from its arguments.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Pages made by the adapter always carry "num"; 1 is used only when no arguments
			// exist.
			mNum = getArguments() != null ? getArguments().getInt("num") : 1;
			// Fragments restored in the activity's super.onCreate come before mPager is set.
			if (mPager != null) mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {

				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Needed so the fragment receives onPrepareOptionsMenu and onOptionsItemSelected,
			// which carry most of its behaviour.
			setHasOptionsMenu(true);

		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			v = inflater.inflate(R.layout.fragment_pager_list, container, false);
			mainTxtView = (SelectableTextView) v.findViewById(R.id.text);
			// Green theme and all other themes get different selection colours.
			if (prefs.getString("themelistpref", "Green").equals("Green")) {
				mainTxtView.setDefaultSelectionColor(0x5099CC00);
			} else{
				mainTxtView.setDefaultSelectionColor(0x4033B5E5);
				}

			// The footer and its two buttons belong to the activity layout and are shared by every
			// page, not owned by this fragment.
			footer = (FrameLayout) getSherlockActivity().findViewById(
					R.id.footer);
			imgBtn_dwn = (ImageButton) getSherlockActivity().findViewById(
					R.id.button_dwn);
			imgBtn_up = (ImageButton) getSherlockActivity().findViewById(
					R.id.button_up);
			nav_visible = prefs.getBoolean("Nav_VIS", true);
			navVisibility();			
			
			
			mainTxtView.setOnLongClickListener(new View.OnLongClickListener() {
				@SuppressLint("NewApi")
				@Override
				public boolean onLongClick(View view) {
					// A long press starts the copy/share mode for the selected text; mMode is
					// static, so any page can finish it.
					mMode = getSherlockActivity().startActionMode(new ActionBarCallBack()); 
					mModeVisible = true;
					return true;
				}

			});
			
			mainTxtView.setOnTouchListener(new View.OnTouchListener() {
			  
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					// remember the last touch point; the next jump starts from the visible position
					mTouchX = (int) event.getX();
					mTouchY = (int) event.getY();
					touched = true;
					// Returning false lets the long-click and click listeners still receive the
					// gesture.
					return false;
			   }
			});

			mainTxtView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// A plain tap while the selection mode is open closes it.
					if (mModeVisible) {
						mMode.finish();
					}
				}
			});
			
			return v;
		}

		private void navVisibility (){
			if (nav_visible){
				footer.setVisibility(View.VISIBLE);
			} else {footer.setVisibility(View.GONE);
			}
		}
		
		/**
		 * Scrolls to the next jumpKeyword marker after the current jump point. If the user has
		 * touched the text, the start is taken from the offset at the scroll top plus 5 px. The
		 * search starts at start + 1 so the marker at the current point is skipped. scrollView is
		 * assigned in onPrepareOptionsMenu, which must have run first.
		 */
		public void imgBtn_dwn() {
			navBtnTouched = true;
			lineH = mainTxtView.getLineHeight();
			String mainTxtViewStr = mainTxtView.getText().toString();
			if (touched) {
				jumpindexStart = mainTxtView.getOffset(scrollView.getScrollX(), scrollView.getScrollY() + 5 );
				touched = false;
			}
			
			jumpOffset = jumpindexStart +1;
			jumpindexStart = mainTxtViewStr.indexOf(jumpKeyword, jumpOffset);
			if (jumpindexStart != -1) {
				int line = mainTxtView.getLayout().getLineForOffset(jumpindexStart);
				// The scroll target is line number times line height, which assumes every line has
				// the same height.
				scrollView.smoothScrollTo(0, lineH * line);
				v3Tracker.send(MapBuilder.createEvent("Item Click", "Btn Dwn",positionS, null).build());
			}else{
				// With no later marker, the start goes back to its old value so the next press
				// searches from the same place.
				jumpindexStart = jumpOffset-1;
			}
			
		}

		/**
		 * Mirror of imgBtn_dwn: searches backwards with lastIndexOf from start - 1 and scrolls to
		 * the line of the marker it finds.
		 */
		public void imgBtn_up() {
			navBtnTouched = true;
			lineH = mainTxtView.getLineHeight();
			String mainTxtViewStr = mainTxtView.getText().toString();
			if (touched) {
				jumpindexStart = mainTxtView.getOffset(scrollView.getScrollX(), scrollView.getScrollY() - 5 );
				touched = false;
			}
			jumpOffset = jumpindexStart-1;
			jumpindexStart = mainTxtViewStr.lastIndexOf(jumpKeyword, jumpOffset);
			int line = mainTxtView.getLayout().getLineForOffset(jumpindexStart);
			scrollView.smoothScrollTo(0, lineH * line);
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Btn Up",positionS, null).build());
		}

		/**
		 * When fragment visibility changes.
		 */

		@Override
		public void setUserVisibleHint(boolean isVisibleToUser) {
			super.setUserVisibleHint(isVisibleToUser);
		}

		/**
		 * Paused.
		 */

		@Override
		public void onPause() {
			// Both action modes are static and shared, so leaving any page closes whichever one is
			// open.
			if (mMode != null) {
				mMode.finish();
			}
			if (mModeS != null) {
				mModeS.finish();
			}
			super.onPause();
		}

		@Override
		public void onResume() {
			// Works out the key from this page's own position: with NUM_ITEMS 6 and mNum 4 it is
			// "k1b2". Pages resume in any order, so onPrepareOptionsMenu recomputes positionS from
			// the pager's current page.
			positionS = "k" + Integer.parseInt(lastBook) + "b"
					+ String.valueOf(NUM_ITEMS - mNum);

			// Font size from the preference, 20 when unset, in the scaled units setTextSize(float)
			// uses.
			mainTxtView.setTextSize(prefs.getInt("fontseekbarpref", 20));			
			// setMainText reads positionS, so this must follow the key assignment above.
			setMainText();															

			String typeFace = prefs.getString("TYPE_FACE", "Droid Naskh");

			// Each name maps to a font file in assets. A name that matches none of them leaves the
			// static mFont as a previous call set it.
			if (typeFace.equals("Default")) {
				mainTxtView.setTypeface(Typeface.DEFAULT);
			} else {
				if (typeFace.equals("Droid Kufi")) {
						mFont = Typeface.createFromAsset(getSherlockActivity()
								.getAssets(), "DroidKufi-Regular.ttf");
				}
				if (typeFace.equals("Samsung")) {
					mFont = Typeface.createFromAsset(getSherlockActivity()
							.getAssets(), "GS45_Arab_AndroidOS.ttf");
					
				}
				
				if (typeFace.equals("Droid Naskh")) {
					mFont = Typeface.createFromAsset(getSherlockActivity()
							.getAssets(), "DroidNaskh-Regular.ttf");
					
				}
				if (typeFace.equals("Lotus Linotype")) {
					mFont = Typeface.createFromAsset(getSherlockActivity()
							.getAssets(), "LOTUS.otf");
					
				}
				if (typeFace.equals("DecoType Naskh")) {
					mFont = Typeface.createFromAsset(getSherlockActivity()
							.getAssets(), "DECOTYPENASKHSPECIAL.ttf");
					
				}
				if (typeFace.equals("Yaqoot")) {
					mFont = Typeface.createFromAsset(getSherlockActivity()
							.getAssets(),"Yaqoot.ttf"); 

				}
				
				mainTxtView.setTypeface(mFont);
			}
			super.onResume();
		}

		/**
		 * Runs each time the menu is prepared, and serves as the per-page refresh hook. It handles
		 * the pending scroll from the intent, sets the favourite icon, reloads the text after a
		 * diacritics toggle, updates the title, saves the last position, and binds the footer
		 * buttons to this page.
		 */
		@Override
		public void onPrepareOptionsMenu(Menu menu) {
			// scrollView is first assigned here, so the footer-button jumps and both runnables
			// depend on this method having run.
			scrollView = (ObservableScrollView) v.findViewById(R.id.scrollView1);
			
			// Both scrolls are posted 250 ms later rather than run now, so the text has time to be
			// laid out before its sizes are read.
			if (scrollToNo) {
				Log.d("", "scrollToNo");
				touched = true;
				Handler myHandler = new Handler();
				myHandler.postDelayed(setscrollToNo, 250);
				// Cleared so each arrival scrolls and starts the mode only once.
				scrollToNo = false;
			} else if(scrollToKeyword) {
				Log.d("", "scrollToKeyword");
				mModeS = getSherlockActivity().startActionMode(
						new ActionBarCallBackSearch());
				mModeSVisible = true;
				touched = true;
				Handler myHandler = new Handler();
				myHandler.postDelayed(setscrollToKeyword, 250);
				scrollToKeyword = false;
			}
			// Uses the pager's current page rather than mNum, so the key follows the page in view.
			positionS = "k" + Integer.parseInt(lastBook) + "b"+ String.valueOf(NUM_ITEMS - mPager.getCurrentItem());
			// Favourites are stored as keys each followed by a comma; the comma stops "k3b1," from
			// matching inside "k3b10,".
			String positionScomma = positionS +",";	
			savedFavs = prefs.getString("BKMRK", mFavs);
			if (savedFavs != null) { 				
				found = savedFavs.contains(positionScomma);
				if (found.toString() == "false") {
					itemfav.setIcon(useLightIcons ? R.drawable.ic_action_star_empty : R.drawable.ic_action_star_empty_b);
				} else {
					itemfav.setIcon(useLightIcons ? R.drawable.ic_action_star :R.drawable.ic_action_star_b);
				}
			} else {itemfav.setIcon(useLightIcons ? R.drawable.ic_action_star_empty : R.drawable.ic_action_star_empty_b);}

			if (tashkelChange) {
				setMainText();
			}
			tashkelChange = false;
			ab.setTitle(getString(getResources().getIdentifier(positionS + "_ttl", "string",
					getSherlockActivity().getPackageName())));
			// The last-read book, chapter and full key are saved on every prepare.
			lastBook = positionS.substring(1,positionS.lastIndexOf("b"));
			lastChap = positionS.substring(positionS.indexOf("b") + 1);
			editor.putString("LASTB", lastBook);
			editor.putString("LASTC", lastChap);
			editor.putString("LASTB_C", positionS);
			commitOrApply(editor);
			
			// The footer buttons are shared across pages, so each prepare rebinds them to this
			// fragment's jump methods; the last page to bind receives the clicks. An open action
			// mode is closed before the jump.
			imgBtn_dwn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (mModeVisible) {
						mMode.finish();
					}
					if (mModeSVisible) {
						mModeS.finish();
					}
					imgBtn_dwn();
					
				}
			});
			
			imgBtn_up.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (mModeVisible) {
						mMode.finish();
					}
					if (mModeSVisible) {
						mModeS.finish();
					}
					imgBtn_up();
					
				}
			});

			super.onPrepareOptionsMenu(menu);
		}

		private Runnable setscrollToNo = new Runnable() {
			public void run() {
				// Scrolling to the child's full height moves to the end of the text.
				scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getHeight());
				touched = false;
			}
		};
		
		/**
		 * Finds a search hit and scrolls to its line. On API 11 and below the start is the first
		 * hit in the text; above that, it is the offset at the scroll top plus 5 px.
		 */
		private Runnable setscrollToKeyword = new Runnable() {
			public void run() {
				lineH = mainTxtView.getLineHeight();
				String mainTxtViewStr = mainTxtView.getText().toString();
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
					jumpindexStart = mainTxtViewStr.indexOf(searchKeyword, 0);
					jumpOffset =0;
				} else { 
					jumpindexStart = mainTxtView.getOffset(scrollView.getScrollX(), scrollView.getScrollY() + 5);
					jumpOffset = jumpindexStart;
				}
				int index=-1;
				 // Each pass sets index to the next hit at or after i in the lowercased text. The
				 // loop stops at the hit two characters past the start point; otherwise index ends
				 // on the last hit in the text. It stops early when no hit remains.
				 for (int i=0; (i < mainTxtViewStr.length()); i++) {
					 if (mainTxtViewStr.toLowerCase().indexOf(
								searchKeyword, i) == -1) {
							break;
						}

						index = mainTxtViewStr.toLowerCase().indexOf(
								searchKeyword, i);
						Log.d("", "index: "+index);
						if (index == jumpindexStart +2){
							break;
						}
				 }
				
				if (index != -1) {
					int line = mainTxtView.getLayout().getLineForOffset(
							index);
					scrollView.smoothScrollTo(0, lineH * line);
				}
			}

		};

		private void setMainText() {
			// The text resource is named by the key: "k3b10" with the TASHKEL preference on (the
			// default), "k3b10_wot" with it off.
			boolean withTashkel = prefs.getBoolean("TASHKEL", true); 
			if (withTashkel){
				mainTxtView
				.setText(Html
						.fromHtml(getString(getResources().getIdentifier(positionS,
								"string", getSherlockActivity().getPackageName()))));
			}
			if (!withTashkel){
				// text without diacritics
				mainTxtView
				.setText(Html
						.fromHtml(getString(getResources().getIdentifier(positionS+"_wot",
								"string", getSherlockActivity().getPackageName()))));
				
				 // Highlighting happens only for a keyword search, not for a numbered search,
				 // checked from the launch intent.
				 if (searchKeyword != null && !getSherlockActivity().getIntent().getBooleanExtra("FROM_SEARCH_NO", false)) {

						String mainTxtViewStr = mainTxtView.getText()
								.toString();
						int indexStart = 0, offset;
						indexStart = mainTxtViewStr.indexOf(searchKeyword, 0);
						Spannable WordtoSpan = new SpannableString(mainTxtView
								.getText());

						// With text "ab ab" and keyword "ab": hits at 0 and 3 get spans 0 to 2 and
						// 3 to 5. The next search from 4 returns -1 and the method returns. The
						// text is reset with the growing Spannable after each span.
						for (offset = 0; offset < mainTxtViewStr.length()	&& indexStart != -1; offset = indexStart + 1) {
							indexStart = mainTxtViewStr.indexOf(searchKeyword,
									offset);
							if (indexStart == -1)
								return;
							else {
								WordtoSpan.setSpan(
										new BackgroundColorSpan(0xFFFFFF00),
										indexStart, indexStart
												+ searchKeyword.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								mainTxtView.setText(WordtoSpan,
										TextView.BufferType.SPANNABLE);
							}
						}
					}
			}
		}

		/**
		 * Selects DEFAULT_SELECTION_LEN characters from the touch point, clamped to the text. With
		 * length 50 and start 45, end 55 is past the end, so 45 to 49 is used. A touch on no text
		 * (-1) selects nothing.
		 */
		final void showSelectionCursors(final int x, final int y) {
			final int start = mainTxtView.getPreciseOffset(x, y);
			final int end = start + DEFAULT_SELECTION_LEN;
			if (start > -1) {
				if (end >= mainTxtView.getText().length())
					mainTxtView.showSelectionControls(start,
							mainTxtView.getText().length() - 1);
				else
					mainTxtView.showSelectionControls(start, end);
			}
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case 10:
				fav();
				return true;
			case 22:
				// Flipping tashkelChange makes the next onPrepareOptionsMenu reload the text;
				// Tashkel() writes the preference and reloads it now.
				if (!tashkelChange) {
					tashkelChange = true;
				} else if (tashkelChange) {
					tashkelChange = false;
				}
				Tashkel();
				return true;
			case android.R.id.home:
				Up();
				return true;
			case R.id.menu_settings:
				openSettings();
				return true;
			case R.id.menu_help:
				openHelp();
				return true;
			case R.id.menu_exit:
				exit();
				return true;
			case R.id.menu_about:
				openAbout();
				return true;
			case R.id.menu_share:
				share();
				return true;
			case R.id.menu_copy:
				copytxt();
				return true;
			case R.id.menu_addnotes:
				addNote();
				return true;
			default:
				return super.onOptionsItemSelected(item);
			}
		}

		private void share() {
			// Sets a share intent holding the whole chapter text on the ShareActionProvider from
			// the activity's menu.
			provider.setShareIntent(createShareIntent());
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Share",positionS, null).build());
		}

		private void openAbout() {
			startActivity(new Intent(getSherlockActivity(), About.class));
		}

		private void openSettings() {
			startActivity(new Intent(getSherlockActivity(), SettingsActivity.class));
		}

		private void openHelp() {
			startActivity(new Intent(getSherlockActivity(), Help.class));
		}

		private void exit() {
			// Main is brought to the top with an EXIT or UP extra, and this activity finishes;
			// Main decides what the extra means.
			Intent intentHome = new Intent(getSherlockActivity(), Main.class);
			intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentHome.putExtra("EXIT", true);
			startActivity(intentHome);
			getSherlockActivity().finish();
		}

		private void Up() {
			Intent upIntent = new Intent(getSherlockActivity(), Main.class);
			upIntent.putExtra("UP", true);
			upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(upIntent);
			getSherlockActivity().finish();
		}

		private void copytxt() {
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Copy Text",positionS, null).build());
			ClipboardManager clipboard = (ClipboardManager) getSherlockActivity()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies the whole chapter text, not the selection.
			clipboard.setText(mainTxtView.getText().toString());
			SuperToast.createSuperToast(getSherlockActivity(),getString(R.string.coppied_ar), 18, 2000,SuperToast.Background.GRAY, SuperToast.Animations.FADE).show();
		}

		private void addNote() {
			// Notes are stored under "<key>_NOTES", e.g. "k3b10_NOTES".
			positionS = "k" + Integer.parseInt(lastBook) + "b"+ String.valueOf(NUM_ITEMS - mPager.getCurrentItem());
			final Dialog dialog = new Dialog(getSherlockActivity(),
					R.style.Theme_Sherlock_Dialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.add_notes);
			// Not cancellable, so only Save or Cancel closes the dialog.
			dialog.setCancelable(false);
			final EditText editTextNotes = (EditText) dialog.findViewById(R.id.editTextNotes1);
			editTextNotes.setHint(Html.fromHtml("<i> " + getString(R.string.addnotes_hint_ar) + "</i>"));
			editTextNotes.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					editTextNotes.setCursorVisible(true);
				}
			});
			// The default is the static mNotes, the last text saved in this process.
			savedNotes = prefs.getString(positionS + "_NOTES", mNotes);
			if (savedNotes != null || savedNotes != "" || savedNotes != " ") {
				editTextNotes.setText(savedNotes);
			}
			Button bSave = (Button) dialog.findViewById(R.id.buttonNoteSave);
			bSave.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					mNotes = editTextNotes.getText().toString();
					// Uses positionS as it is when Save is clicked.
					editor.putString(positionS + "_NOTES", mNotes);
					commitOrApply(editor);
					dialog.dismiss();
				}
			});
			Button bCancel = (Button) dialog.findViewById(R.id.buttonNoteCancel);
			bCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog.show();
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Add Note",positionS, null).build());
		}

		/**
		 * Toggles the current key in the comma-terminated BKMRK list. An existing entry is
		 * removed; a missing one is appended. With no list yet, a new list holding only this key
		 * is started and no toast is shown.
		 */
		private void fav() {
			positionS = "k" + Integer.parseInt(lastBook) + "b"+ String.valueOf(NUM_ITEMS - mPager.getCurrentItem());
			sb = new StringBuilder();
			savedFavs = prefs.getString("BKMRK", mFavs);
			String positionScomma = positionS +",";
			if (savedFavs != null) {
				found = savedFavs.contains(positionScomma);
				if (found.toString() == "false") {
					sb.append(savedFavs).append(positionScomma);
					SuperToast.createSuperToast(getSherlockActivity(),getString(R.string.fav_added_ar), 18, 2000,SuperToast.Background.GRAY, SuperToast.Animations.FADE).show();
				} else {
					savedFavs = savedFavs.replace(positionScomma, "");
					sb.append(savedFavs);
					SuperToast.createSuperToast(getSherlockActivity(),getString(R.string.fav_removed_ar), 18, 2000,SuperToast.Background.GRAY, SuperToast.Animations.FADE).show();
				}
			} else {
				sb.append(positionScomma);
			}
			mFavs = sb.toString();
			editor.putString("BKMRK", mFavs);
			commitOrApply(editor);
			// Invalidating the menu runs onPrepareOptionsMenu again, which redraws the star from
			// the updated list.
			getSherlockActivity().supportInvalidateOptionsMenu();
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Favorite",positionS, null).build());
		}

		private Intent createShareIntent() {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, mainTxtView.getText()
					.toString());
			shareIntent.setType("text/plain");
			return shareIntent;
		}

		// toggles the diacritics
		private void Tashkel() {
			positionS = "k" + Integer.parseInt(lastBook) + "b"+ String.valueOf(NUM_ITEMS - mPager.getCurrentItem());
			boolean withTashkel = prefs.getBoolean("TASHKEL", true);
			if (withTashkel) {
				editor.putBoolean("TASHKEL", false);
				commitOrApply(editor);
				setMainText();
			}
			if (!withTashkel) {
				editor.putBoolean("TASHKEL", true);
				commitOrApply(editor);
				setMainText();
			}
			v3Tracker.send(MapBuilder.createEvent("Item Click", "Tashkel",positionS, null).build());
		}

		/**
		 * Copy/share mode over the text selected in SelectableTextView; ids 1 and 2 belong to this
		 * mode's own menu.
		 */
		class ActionBarCallBack implements ActionMode.Callback {

			MenuItem share, copy;

			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				copy = menu.add(1, 1, 9, "Copy");
				copy.setIcon(useLightIcons ? R.drawable.ic_action_copy :R.drawable.ic_action_copy_b);
				copy.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				share = menu.add(1, 2, 8, "Share");
				share.setIcon(useLightIcons ? R.drawable.ic_action_share :R.drawable.ic_action_share_b);
				share.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
				return true;
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				// Returning false tells the action mode nothing in its menu changed.
				return false;
			}

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				switch (item.getItemId()) {

				case 1: // copy
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSherlockActivity()
							.getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(mainTxtView.getSelectedTextReda()
							.toString());
					SuperToast.createSuperToast(getSherlockActivity(),getString(R.string.coppied_selected_ar), 18, 2000,SuperToast.Background.GRAY, SuperToast.Animations.FADE).show();
					// Finishing the mode runs onDestroyActionMode, which hides the selection
					// cursor and clears mModeVisible.
					mMode.finish();
					return true;
				case 2:
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, mainTxtView
							.getSelectedTextReda().toString());
					sendIntent.setType("text/plain");
					startActivity(Intent.createChooser(sendIntent, "Share"));
					mMode.finish();
					return true;

				default:
					return false;
				}
			}

			@Override
			public void onDestroyActionMode(ActionMode mode) {
				mainTxtView.hideCursor();
				mModeVisible = false;
			}
		}

		/**
		 * Search mode: counts matches when it is created, shows "current/total" as its title, and
		 * steps between matches with its Next and Previous items.
		 */
		class ActionBarCallBackSearch implements ActionMode.Callback {

			MenuItem up, down, searchtips;
			/**
			 * End offset, one past the last character, of each match in text order; index i holds
			 * the end of match i + 1.
			 */
			ArrayList<Integer> matchEnds;
			int lastIndex = 0;
			/**
			 * currentResult is 1-based and shown in the title; i is the 0-based list index that
			 * goes with it.
			 */
			int count = 0, currentResult = 1, i;
			String mainTxtViewStr;
			// Set while nextMatch falls back to previousMatch, so the two cannot call each other without end.
			boolean fallback;
			
			private void setAmTitle(){
				// With currentResult 3 and count 7 the title reads "3/7".
				mModeS.setTitle(String.valueOf(currentResult)+'/'+String.valueOf(count));
			}

			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {

				down = menu.add(1, 1, 9, "Next");
				down.setIcon(useLightIcons ? R.drawable.ic_action_navigation_expand
									:R.drawable.ic_action_navigation_expand_b);
				down.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				up = menu.add(1, 2, 8, "Previous");
				up.setIcon(useLightIcons ? R.drawable.ic_action_navigation_collapse
						: R.drawable.ic_action_navigation_collapse_b);
				up.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

				searchtips = menu.add(0, 3, 7, "Search Tips");
				searchtips.setIcon(useLightIcons ? R.drawable.ic_action_warning
						: R.drawable.ic_action_warning_b);
				searchtips.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				
				// collect the end offset of every match
				matchEnds = new ArrayList<Integer>();
				String str = mainTxtView.getText().toString();
				String findStr = searchKeyword;
				// Matches are counted without overlap, since the search resumes at each match's
				// end. For text "abcabc" and keyword "bc", it adds 3 and 6, count becomes 2, and
				// the third search returns -1.
				while (lastIndex != -1) {
					lastIndex = str.indexOf(findStr, lastIndex);
					if (lastIndex != -1) {
						count++;
						lastIndex += findStr.length();
						matchEnds.add(lastIndex);
					}
				}

				return true;
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				
				Handler myHandler = new Handler();
				// Runs 500 ms after the mode is prepared: highlights one match and sets the title.
				Runnable mRunnable = new Runnable() {
					public void run() {
				
						// For currentResult 1 to 50, i becomes currentResult - 1 and currentResult
						// goes up by one; above 50 neither changes. On the first run,
						// currentResult 1 gives i = 0.
						switch (currentResult) {
						case 1:
							currentResult++;
							i = 0;
							break;
						case 2:
							currentResult++;
							i = 1;
							break;
						case 3:
							currentResult++;
							i = 2;
							break;
						case 4:
							currentResult++;
							i = 3;
							break;
						case 5:
							currentResult++;
							i = 4;
							break;
						case 6:
							currentResult++;
							i = 5;
							break;
						case 7:
							currentResult++;
							i = 6;
							break;
						case 8:
							currentResult++;
							i = 7;
							break;
						case 9:
							currentResult++;
							i = 8;
							break;
						case 10:
							currentResult++;
							i = 9;
							break;
						case 11:
							currentResult++;
							i = 10;
							break;
						case 12:
							currentResult++;
							i = 11;
							break;
						case 13:
							currentResult++;
							i = 12;
							break;
						case 14:
							currentResult++;
							i = 13;
							break;
						case 15:
							currentResult++;
							i = 14;
							break;
						case 16:
							currentResult++;
							i = 15;
							break;
						case 17:
							currentResult++;
							i = 16;
							break;
						case 18:
							currentResult++;
							i = 17;
							break;
						case 19:
							currentResult++;
							i = 18;
							break;
						case 20:
							currentResult++;
							i = 19;
							break;
						case 21:
							currentResult++;
							i = 20;
							break;
						case 22:
							currentResult++;
							i = 21;
							break;
						case 23:
							currentResult++;
							i = 22;
							break;
						case 24:
							currentResult++;
							i = 23;
							break;
						case 25:
							currentResult++;
							i = 24;
							break;
						case 26:
							currentResult++;
							i = 25;
							break;
						case 27:
							currentResult++;
							i = 26;
							break;
						case 28:
							currentResult++;
							i = 27;
							break;
						case 29:
							currentResult++;
							i = 28;
							break;
						case 30:
							currentResult++;
							i = 29;
							break;
						case 31:
							currentResult++;
							i = 30;
							break;
						case 32:
							currentResult++;
							i = 31;
							break;
						case 33:
							currentResult++;
							i = 32;
							break;
						case 34:
							currentResult++;
							i = 33;
							break;
						case 35:
							currentResult++;
							i = 34;
							break;
						case 36:
							currentResult++;
							i = 35;
							break;
						case 37:
							currentResult++;
							i = 36;
							break;
						case 38:
							currentResult++;
							i = 37;
							break;
						case 39:
							currentResult++;
							i = 38;
							break;
						case 40:
							currentResult++;
							i = 39;
							break;
						case 41:
							currentResult++;
							i = 40;
							break;
						case 42:
							currentResult++;
							i = 41;
							break;
						case 43:
							currentResult++;
							i = 42;
							break;
						case 44:
							currentResult++;
							i = 43;
							break;
						case 45:
							currentResult++;
							i = 44;
							break;
						case 46:
							currentResult++;
							i = 45;
							break;
						case 47:
							currentResult++;
							i = 46;
							break;
						case 48:
							currentResult++;
							i = 47;
							break;
						case 49:
							currentResult++;
							i = 48;
							break;
						case 50:
							currentResult++;
							i = 49;
							break;
						}
						
						// With no matches (count 0) nothing is highlighted and the title is left
						// as it is.
						if (i < count) {
							Spannable WordtoSpan = new SpannableString(mainTxtView
									.getText());

							// The span is built from the stored end offset: end 13 with a
							// 3-character keyword spans 10 to 13.
							WordtoSpan.setSpan(new BackgroundColorSpan( 0xFFFFFF00), matchEnds
									.get(i) -searchKeyword.length(), matchEnds.get(i),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							mainTxtView.setText(WordtoSpan,
									TextView.BufferType.SPANNABLE);
							// The switch has already stepped currentResult past the match shown.
							currentResult = i + 1;
							setAmTitle();
						}
					}				 
				};
				myHandler.postDelayed(mRunnable, 500);
				// The menu is not changed here; the highlight comes from the posted runnable.
				return false;
			}

			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				lineH = mainTxtView.getLineHeight();
				mainTxtViewStr = mainTxtView.getText().toString();
				// A footer-button jump moved the view without a touch, so it is treated as a touch
				// to make the next search jump start from the visible position.
				if (navBtnTouched) {
					touched = true;
					navBtnTouched = false;
				}				
				
				switch (item.getItemId()) {

				case 1: // down/next
					nextMatch();
					return true;
				case 2: // up/previous
					previousMatch();
					return true;

				case 3: // searchtips/help
					showSearchHelpAM();
					return true;
				default:
					return false;
				}
			}

			/**
			 * Shows the search help text in a dialog with the Naskh font at 18 sp.
			 */
			private void showSearchHelpAM() {
				Dialog dialog = new Dialog(getSherlockActivity(),
						R.style.Theme_Sherlock_Dialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_about);
				TextView tv = (TextView) dialog
						.findViewById(R.id.textviewCh);
				tv.setText(Html.fromHtml(getString(R.string.search_help_am)));
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				tv.setTypeface(Typeface.createFromAsset(getSherlockActivity()
						.getAssets(), "DroidNaskh-Regular.ttf"));

				dialog.show();
			}

			private void nextMatch(){

				// workNext walks up from index 0 when the match number is recomputed after a
				// touch.
				i = 0;
										if (touched){
											jumpindexStart = mainTxtView.getOffset(scrollView.getScrollX(), scrollView.getScrollY() + 5 );	
										}					
										// Searching from start + 1 skips the match at the current
										// point.
										jumpOffset=jumpindexStart+1;
										jumpindexStart = mainTxtViewStr.indexOf(searchKeyword, jumpOffset );
										if (jumpindexStart != -1) {					
											int line = mainTxtView.getLayout().getLineForOffset(jumpindexStart);
											scrollView.smoothScrollTo(0, lineH * line);
											// The found match is selected only when there is more
											// than one match.
											if (count > 1){
												mainTxtView.hideCursor();						
												mainTxtView.showSelectionControlsSearch(jumpindexStart, jumpindexStart+searchKeyword.length());
											}
											// Without a touch the counter steps by one, capped at
											// count.
											if(!touched && currentResult < count){
												currentResult++;
												setAmTitle();
							
											}
										// After a touch the counter may be off, so workNext
										// derives it from the offset that was found.
										if (touched){
										
											workNext();

											setAmTitle();
											touched=false;
					 				
										}
										}else{
											// No match after this point: the start is restored so
											// the next Next press searches from the same place.
											jumpindexStart = jumpOffset -1;
											// past the last match: go back to the previous one
											if (touched && !fallback){
												fallback = true;
												previousMatch();
												fallback = false;
											}
										}
			}
			
			/**
			 * Previous match, mirror of nextMatch. It starts at the last list index and recomputes
			 * with workPrev after a touch.
			 */
			private void previousMatch(){
				// workPrev walks down from the last index when the match number is recomputed
				// after a touch.
				i = count -1;
					if (touched){
						jumpindexStart = mainTxtView.getOffset(scrollView.getScrollX(), scrollView.getScrollY() - 5 );	
					}					
					jumpOffset=jumpindexStart-1;
					jumpindexStart = mainTxtViewStr.lastIndexOf(searchKeyword, jumpOffset );
					if (jumpindexStart != -1) {					
						int line = mainTxtView.getLayout().getLineForOffset(jumpindexStart);
						scrollView.smoothScrollTo(0, lineH * line);
						if (count > 1){
							mainTxtView.hideCursor();
							mainTxtView.showSelectionControlsSearch(jumpindexStart, jumpindexStart+searchKeyword.length());
						}
						// Without a touch the counter steps down by one and stops at 1.
						if (!touched && currentResult != 1){
							currentResult--;
							setAmTitle();
							
						}
						if (touched){
							
							workPrev();							

							setAmTitle();
							touched = false;
						}
					}else{
						// before the first match: stay on it instead of looping around
						jumpindexStart = mainTxtViewStr.lastIndexOf(searchKeyword, jumpOffset+2 );
						if (touched){
							nextMatch();
						}
					}
			 
			}
			
			/**
			 * Finds the first list entry whose end lies past the found match. With matchEnds [3,
			 * 6], keyword length 2 and start 4: 5 < 3 fails at i = 0, and 5 < 6 holds at i = 1, so
			 * currentResult is 2.
			 */
			private void workNext(){
				if ((jumpindexStart+searchKeyword.length()-1) < matchEnds.get(i)){
					currentResult = i+1;
				}
				else {
				i=i+1;
				workNext();	

				}
			}
			
			/**
			 * Walks down to the first entry whose end is before start + length + 1. With matchEnds
			 * [3, 6], length 2 and start 1: 4 > 6 fails at i = 1, and 4 > 3 holds at i = 0, so
			 * currentResult is 1.
			 */
			private void workPrev(){
				if ((jumpindexStart+searchKeyword.length()+1) > matchEnds.get(i)){
					currentResult = i+1;
				}
				else {
				i=i-1;
				workPrev();	

				}
			}
			
			@Override
			public void onDestroyActionMode(ActionMode mode) {
				mainTxtView.hideCursor();
				mModeSVisible = false;
			}
		}

	} // end of fragment class

	@Override
	public void onClick(View v) {

	}

	/**
	 * apply() writes in the background and exists only above API 8 (FROYO); commit() is the
	 * blocking call on older versions.
	 */
	@SuppressLint("NewApi")
	static void commitOrApply(SharedPreferences.Editor e) {
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.FROYO) {
			e.apply();
		} else {
			e.commit();
		}
	}

}
