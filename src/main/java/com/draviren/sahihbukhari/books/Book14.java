/*
 * Builds the chapter list for book 14 the same way as Book13: seven keyed Arabic titles are bound
 * to the ListView through a CountryAdapter, taps go to BookItemClickListener14, and the view
 * scrolls to the row for the chapter number stored under "LASTC".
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

public class Book14 extends BookFragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		ArrayList<CountryItem> dataList = new ArrayList<CountryItem>(); 	
		// Keys run "k14b1" to "k14b7" in display order, so row index equals chapter number minus
		// one.
		CountryItem item = new CountryItem("k14b1", "باب ما جاء في الوتر");
		dataList.add(item);
		item = new CountryItem("k14b2", "باب ساعات الوتر");
		dataList.add(item);
		item = new CountryItem("k14b3", "باب إيقاظ النبي صلى الله عليه وسلم أهله بالوتر");
		dataList.add(item);
		item = new CountryItem("k14b4", "باب ليجعل آخر صلاته وترا");
		dataList.add(item);
		item = new CountryItem("k14b5", "باب الوتر على الدابة");
		dataList.add(item);
		item = new CountryItem("k14b6", "باب الوتر في السفر");
		dataList.add(item);
		item = new CountryItem("k14b7", "باب القنوت قبل الركوع وبعده");
		dataList.add(item);

		// This assigns the inherited listView and dataAdapter fields; the adapter is set before
		// filtering, the click listener and the selection are applied.
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), dataList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener14(this));
		// Scroll back to the last chapter that was opened
		lastChap = Main.prefs.getString("LASTC",lastChap);
		// "3" parses to 3 and selects row 2, keyed "k14b3"; the key is shared with Book13.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);
		return view;
	}
}
