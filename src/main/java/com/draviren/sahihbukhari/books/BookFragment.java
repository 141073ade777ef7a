/*
 * Base for the book list fragments. It holds the list, adapter and last-chapter fields that
 * subclasses such as Book97 fill in, and it wires an options-menu search field to a single text
 * watcher.
 */
package com.draviren.sahihbukhari.books;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.adapters.CountryAdapter;

public class BookFragment extends Fragment {

	ListView listView;
	CountryAdapter dataAdapter = null;
	EditText inputSearch;
	String lastChap = "1";
	/**
	 * Each fragment has one watcher, so the remove-then-add in onPrepareOptionsMenu acts on this
	 * same instance.
	 */
	final SearchTextWatcher textWatcher = new SearchTextWatcher(this);


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, the fragment does not receive the menu callbacks below.
		setHasOptionsMenu(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean response;
		switch (item.getItemId()) {
		case R.id.menu_filter:
			Log.i("onOptionsItemSelected", "menu filter clicked");
			// inputSearch is set in onPrepareOptionsMenu. The runnable is posted to run after the
			// current event has been handled.
			inputSearch.requestFocus();
			inputSearch.postDelayed(new SearchFocusRunnable(this), 0);
			response = true;
			break;
		default:
			response = super.onOptionsItemSelected(item);
			break;
		}
		return response;
	}
	
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem searchItem = menu.findItem(R.id.menu_filter);
		View searchView = MenuItemCompat.getActionView(searchItem);
		inputSearch = (EditText)searchView.findViewById(R.id.collapsed_et); 

		// Added once however often the menu is prepared.
		inputSearch.removeTextChangedListener(textWatcher);
		inputSearch.addTextChangedListener(textWatcher);

		super.onPrepareOptionsMenu(menu);
	}
}
