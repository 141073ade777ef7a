/*
 * Shows this book's three chapter titles as a filterable list with the same steps as the other
 * book fragments: inflate the layout, fill a CountryAdapter, attach the click listener, then
 * select the row for the saved "LASTC" chapter.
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

public class Book38 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        countryList.add(new CountryItem("k38b1","باب في الحوالة، وهل يرجع في الحوالة"));
        countryList.add(new CountryItem("k38b2","باب إذا أحال على ملي فليس له رد"));
        countryList.add(new CountryItem("k38b3","باب إن أحال دين الميت على رجل جاز"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));


		// Get the last chapter for list view start position
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based row, so "2" selects index 1, the
		// "k38b2" entry. A non-numeric stored value makes parseInt throw NumberFormatException.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);

		return rootView;
	}
}
