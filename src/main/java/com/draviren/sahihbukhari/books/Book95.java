/*
 * Builds the chapter list for book 95. Each row pairs a key of the form k95bN with a title, is
 * shown through CountryAdapter in the listView and dataAdapter fields inherited from BookFragment,
 * and row clicks go to BookItemClickListener95 with this fragment. Once the list is wired, it
 * scrolls to the chapter saved under "LASTC" in Main.prefs, or to the inherited lastChap value if
 * nothing is stored.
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

public class Book95 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list_layout, container, false);
		// The order of the add calls sets the row positions: position 0 holds k95b1, so position p
		// holds chapter p + 1, which the scroll step at the end relies on.
		ArrayList<CountryItem> list = new ArrayList<>();

		list.add(new CountryItem("k95b1", "\u0628\u0627\u0628 \u0645\u0627 \u062c\u0627\u0621 \u0641\u064a \u0627\u0644\u062a\u0645\u0646\u064a \u0648\u0645\u0646 \u062a\u0645\u0646\u0649 \u0627\u0644\u0634\u0647\u0627\u062f\u0629"));

		list.add(new CountryItem("k95b2", "\u0628\u0627\u0628 \u062a\u0645\u0646\u064a \u0627\u0644\u062e\u064a\u0631"));

		list.add(new CountryItem("k95b3", "\u0628\u0627\u0628 \u0642\u0648\u0644 \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 (\u0644\u0648 \u0627\u0633\u062a\u0642\u0628\u0644\u062a \u0645\u0646 \u0623\u0645\u0631\u064a \u0645\u0627 \u0627\u0633\u062a\u062f\u0628\u0631\u062a)"));

		list.add(new CountryItem("k95b4", "\u0628\u0627\u0628 \u0642\u0648\u0644\u0647 \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0644\u064a\u062a \u0643\u0630\u0627 \u0648\u0643\u0630\u0627"));

		list.add(new CountryItem("k95b5", "\u0628\u0627\u0628 \u062a\u0645\u0646\u064a \u0627\u0644\u0642\u0631\u0622\u0646 \u0648\u0627\u0644\u0639\u0644\u0645"));

		list.add(new CountryItem("k95b6", "\u0628\u0627\u0628 \u0645\u0627 \u064a\u0643\u0631\u0647 \u0645\u0646 \u0627\u0644\u062a\u0645\u0646\u064a"));

		list.add(new CountryItem("k95b7", "\u0628\u0627\u0628 \u0642\u0648\u0644 \u0627\u0644\u0631\u062c\u0644 \u0644\u0648\u0644\u0627 \u0627\u0644\u0644\u0647 \u0645\u0627 \u0627\u0647\u062a\u062f\u064a\u0646\u0627"));

		list.add(new CountryItem("k95b8", "\u0628\u0627\u0628 \u0643\u0631\u0627\u0647\u064a\u0629 \u0627\u0644\u062a\u0645\u0646\u064a \u0644\u0642\u0627\u0621 \u0627\u0644\u0639\u062f\u0648"));

		list.add(new CountryItem("k95b9", "\u0628\u0627\u0628 \u0645\u0627 \u064a\u062c\u0648\u0632 \u0645\u0646 \u0627\u0644\u0644\u0648"));

		// The view and adapter go into inherited fields rather than locals, so BookFragment and
		// the click listener built from this fragment can reach the same list.
		listView = (ListView) v.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		// Typing then narrows the rows through the adapter's filter.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener95(this));


		// The stored string overwrites lastChap. The key carries no book number, so the same saved
		// value is used whichever book is opened. It must parse as an integer, or parseInt throws
		// NumberFormatException.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// This turns a 1-based chapter number into a 0-based row: a stored "3" gives index 2, the
		// row for k95b3.
		Integer lastChapIndex = Integer.parseInt(lastChap) - 1;
		listView.setSelection(lastChapIndex);

		return v;

	}
}
