/*
 * Shows twelve chapter titles of this book in a filterable list and restores the last chapter
 * position. The view is inflated first, and the key and Arabic-title items are handed to a
 * CountryAdapter on the inherited listView. Clicks then route through a BookItemClickListener
 * holding this fragment, and the saved row is selected only after the adapter is in place.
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

public class Book45 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Rows appear in insertion order, and the key suffix after "b" equals the 1-based chapter
		// number.
		ArrayList<CountryItem> countries = new ArrayList<CountryItem>();
		
		countries.add(new CountryItem("k45b1", "باب إذا أخبره رب اللقطة بالعلامة دفع إليه"));
		countries.add(new CountryItem("k45b2", "باب ضالة الإبل"));
		countries.add(new CountryItem("k45b3", "باب ضالة الغنم"));
		countries.add(new CountryItem("k45b4", "باب إذا لم يوجد صاحب اللقطة بعد سنة فهي لمن وجدها"));
		countries.add(new CountryItem("k45b5", "باب إذا وجد خشبة في البحر أو سوطا أو نحوه"));
		countries.add(new CountryItem("k45b6", "باب إذا وجد تمرة في الطريق"));
		countries.add(new CountryItem("k45b7", "باب كيف تعرف لقطة أهل مكة"));
		countries.add(new CountryItem("k45b8", "باب لا تحتلب ماشية أحد بغير إذن"));
		countries.add(new CountryItem("k45b9", "باب إذا جاء صاحب اللقطة بعد سنة ردها عليه، لأنها وديعة عنده"));
		countries.add(new CountryItem("k45b10", "باب هل يأخذ اللقطة، ولا يدعها تضيع، حتى لا يأخذها من لا يستحق"));
		countries.add(new CountryItem("k45b11", "باب من عرف اللقطة، ولم يدفعها إلى السلطان"));
		countries.add(new CountryItem("k45b12", "باب عن أبي بكر رضي الله عنهما قال انطلقت، فإذا أنا براعي غنم يسوق غنمه..."));
		
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), countries);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		
		listView.setOnItemClickListener(new BookItemClickListener(this));
		
		// Reads "LASTC" as a string with lastChap as the default; the result must parse as an
		// integer.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// With "LASTC" set to "12", position is 11, the final row, keyed "k45b12".
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		
		
		return view;
	}

}
