/*
 * Builds the six-entry chapter list for book 20 in the same way as the other book fragments. It
 * inflates the list layout, wires a CountryAdapter and a BookItemClickListener, and scrolls to the
 * chapter number saved under "LASTC" in Main.prefs.
 */
package com.draviren.sahihbukhari.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.adapters.CountryAdapter;
import com.draviren.sahihbukhari.adapters.CountryItem;

import java.util.ArrayList;

public class Book20 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		
		ArrayList<CountryItem> countries_list = new ArrayList<CountryItem>();
		
		// Keys run from k20b1 to k20b6 in row order, so the chapter number N restored below lands
		// on row N-1.
		countries_list.add(new CountryItem ("k20b1", "باب فضل الصلاة في مسجد مكة والمدينة"));
	    countries_list.add(new CountryItem ("k20b2", "باب مسجد قباء"));
	    countries_list.add(new CountryItem ("k20b3", "باب من أتى مسجد قباء كل سبت"));
	    countries_list.add(new CountryItem ("k20b4", "باب إتيان مسجد قباء ماشيا وراكبا"));
	    countries_list.add(new CountryItem ("k20b5", "باب فضل ما بين القبر والمنبر"));
	    countries_list.add(new CountryItem ("k20b6", "باب مسجد بيت المقدس"));
		
		listView = (ListView) rootView.findViewById (R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity (), countries_list);
		listView.setAdapter (dataAdapter); 
		listView.setTextFilterEnabled (true);
		listView.setOnItemClickListener (new BookItemClickListener (this));
		
		//LAST CHAP
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// A stored value that is not an integer makes parseInt throw NumberFormatException.
		int chapId = Integer.parseInt(lastChap);
		// For example, a stored "3" selects row 2, k20b3.
		Integer pos = chapId - 1;
		listView.setSelection(pos);
		
		return rootView;
	}
}
