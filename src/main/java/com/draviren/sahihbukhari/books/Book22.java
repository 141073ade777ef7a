/*
 * Builds the chapter list for this book. Nine CountryItem entries keyed k22b1 to k22b9 are bound
 * through a CountryAdapter to the inherited listView, clicks are handed to a
 * BookItemClickListener, and the list then scrolls to the chapter saved under LASTC.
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

public class Book22 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		// Row position equals the number after b minus one, which the 1-based LASTC value relies
		// on.
		countryList.add(new CountryItem("k22b1", "باب ما جاء في السهو إذا قام من ركعتي الفريضة"));
		countryList.add(new CountryItem("k22b2", "باب إذا صلى خمسا"));
		countryList.add(new CountryItem("k22b3", "باب إذا سلم في ركعتين أو ثلاث فسجد سجدتين مثل سجود الصلاة أو أطول"));
		countryList.add(new CountryItem("k22b4", "باب من لم يتشهد في سجدتي السهو"));
		countryList.add(new CountryItem("k22b5", "باب من يكبر في سجدتي السهو"));
		countryList.add(new CountryItem("k22b6", "باب إذا لم يدر كم صلى ثلاثا أو أربعا، سجد سجدتين وهو جالس"));
		countryList.add(new CountryItem("k22b7", "باب السهو في الفرض والتطوع"));
		countryList.add(new CountryItem("k22b8", "باب إذا كلم وهو يصلي فأشار بيده واستمع"));
		countryList.add(new CountryItem("k22b9", "باب الإشارة في الصلاة"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), countryList);

		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		// scroll to the last opened chapter (stored 1-based)
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// If LASTC is absent, the current lastChap is kept as the default, and it must still parse
		// as an integer or NumberFormatException is thrown.
		Integer i = Integer.parseInt(lastChap);
		i--;
		listView.setSelection(i);

		return rootView;
	}

}
