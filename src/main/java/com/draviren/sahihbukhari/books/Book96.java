/*
 * Builds the chapter list for book 96 in the same way as book 95, with six rows keyed k96b1 to
 * k96b6. The rows are shown through CountryAdapter in the inherited listView and dataAdapter
 * fields, and a tap is handed to BookItemClickListener96 together with this fragment. The list
 * then scrolls to the chapter number read from Main.prefs under "LASTC", keeping the inherited
 * lastChap when no value is stored.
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

public class Book96 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list_layout, container, false);
		// Each CountryItem takes a key and a title, and rows appear in insertion order. Keys must
		// stay in step with positions, k96bN at position N - 1, for the restore step to land on
		// the right chapter.
		ArrayList<CountryItem> list = new ArrayList<>();

		list.add(new CountryItem("k96b1", "\u0628\u0627\u0628 \u0645\u0627 \u062c\u0627\u0621 \u0641\u064a \u0625\u062c\u0627\u0632\u0629 \u062e\u0628\u0631 \u0627\u0644\u0648\u0627\u062d\u062f \u0627\u0644\u0635\u062f\u0648\u0642 \u0641\u064a \u0627\u0644\u0623\u0630\u0627\u0646 \u0648\u0627\u0644\u0635\u0644\u0627\u0629 \u0648\u0627\u0644\u0635\u0648\u0645 \u0648\u0627\u0644\u0641\u0631\u0627\u0626\u0636 \u0648\u0627\u0644\u0623\u062d\u0643\u0627\u0645"));

		list.add(new CountryItem("k96b2", "\u0628\u0627\u0628 \u0628\u0639\u062b \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0627\u0644\u0632\u0628\u064a\u0631 \u0637\u0644\u064a\u0639\u0629 \u0648\u062d\u062f\u0647"));

		list.add(new CountryItem("k96b3", "\u0628\u0627\u0628 \u0642\u0648\u0644 \u0627\u0644\u0644\u0647 \u062a\u0639\u0627\u0644\u0649 {\u0644\u0627 \u062a\u062f\u062e\u0644\u0648\u0627 \u0628\u064a\u0648\u062a \u0627\u0644\u0646\u0628\u064a \u0625\u0644\u0627 \u0623\u0646 \u064a\u0624\u0630\u0646 \u0644\u0643\u0645}"));

		list.add(new CountryItem("k96b4", "\u0628\u0627\u0628 \u0645\u0627 \u0643\u0627\u0646 \u064a\u0628\u0639\u062b \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0645\u0646 \u0627\u0644\u0623\u0645\u0631\u0627\u0621 \u0648\u0627\u0644\u0631\u0633\u0644 \u0648\u0627\u062d\u062f\u0627 \u0628\u0639\u062f \u0648\u0627\u062d\u062f"));

		list.add(new CountryItem("k96b5", "\u0628\u0627\u0628 \u0648\u0635\u0627\u0629 \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0648\u0641\u0648\u062f \u0627\u0644\u0639\u0631\u0628 \u0623\u0646 \u064a\u0628\u0644\u063a\u0648\u0627 \u0645\u0646 \u0648\u0631\u0627\u0621\u0647\u0645"));


		list.add(new CountryItem("k96b6", "\u0628\u0627\u0628 \u062e\u0628\u0631 \u0627\u0644\u0645\u0631\u0623\u0629 \u0627\u0644\u0648\u0627\u062d\u062f\u0629"));

		// Assigning the inherited fields, rather than locals, shares this list and adapter with
		// BookFragment and the listener.
		listView = (ListView) v.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		// The listener gets the fragment itself, so it acts on this instance's state when a row is
		// tapped.
		listView.setOnItemClickListener(new BookItemClickListener96(this));


		// "LASTC" is the same key the book 95 list reads. A value saved while another book was
		// open is applied here as well, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Subtracting 1 maps the 1-based chapter to a 0-based row: "6" gives 5, the last row here,
		// k96b6.
		Integer lastChapIndex = Integer.parseInt(lastChap) - 1;
		listView.setSelection(lastChapIndex);

		return v;

	}
}
