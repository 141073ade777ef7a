/*
 * Builds the chapter-list screen for one book. It inflates a list layout, fills it with six
 * key-and-title items, and binds them through an adapter. It then scrolls to the chapter saved
 * under the "LASTC" preference. The list, adapter and last-chapter value are fields inherited from
 * BookFragment, which the click listener built with this fragment can reach.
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

public class Book48 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		list.add(new CountryItem("k48b1", "باب في الرهن في الحضر"));

		list.add(new CountryItem("k48b2", "باب من رهن درعه"));

		list.add(new CountryItem("k48b3", "باب رهن السلاح"));

		list.add(new CountryItem("k48b4", "باب الرهن مركوب ومحلوب"));

		list.add(new CountryItem("k48b5", "باب الرهن عند اليهود وغيرهم"));

		list.add(new CountryItem("k48b6",
				"باب إذا اختلف الراهن والمرتهن ونحوه فالبينة على المدعي واليمين على المدعى عليه"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Saved chapter numbers start at 1 and list positions start at 0, so "3" selects position
		// 2, the "k48b3" item. A value that is not a number makes parseInt throw.
		Integer num = Integer.parseInt(lastChap) - 1;
		listView.setSelection(num);

		return rootView;
	}
}
