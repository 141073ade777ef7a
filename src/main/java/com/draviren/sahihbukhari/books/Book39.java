/*
 * Lists this book's five chapter titles, each a CountryItem keyed "k39b" plus its chapter number,
 * in a ListView backed by a CountryAdapter whose row clicks go to a BookItemClickListener holding
 * this fragment.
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

public class Book39 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Keys run from k39b1 to k39b5 in insertion order, and the start position below relies on
		// that order.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        countryList.add(new CountryItem("k39b1","باب الكفالة في القرض والديون بالأبدان وغيرها"));
        countryList.add(new CountryItem("k39b2","باب قول الله تعالى {والذين عاقدت أيمانكم فآتوهم نصيبهم}"));
        countryList.add(new CountryItem("k39b3","باب من تكفل عن ميت دينا فليس له أن يرجع"));
        countryList.add(new CountryItem("k39b4","باب جوار أبي بكر في عهد النبي صلى الله عليه وسلم وعقده"));
        countryList.add(new CountryItem("k39b5","باب الدين"));

		listView = (ListView) rootView.findViewById(R.id.listView1);


		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Get the last chapter for list view start position
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// "3" becomes index 2, the "k39b3" row. The stored string must parse as an int, or
		// NumberFormatException is thrown before the view is returned.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);

		return rootView;
	}
}
