/*
 * Sets up the same list screen for another book, with nine keyed titles from "k7b1" to "k7b9",
 * taps routed to a BookItemClickListener07, and the list scrolled to the row for the shared
 * "LASTC" preference once the adapter is set.
 */
package com.draviren.sahihbukhari.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.adapters.CountryAdapter;
import com.draviren.sahihbukhari.adapters.CountryItem;

import java.util.ArrayList;

public class Book07 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> list = new ArrayList<>(); 
			   // Rows are in key order, so "k7bN" lands at index N-1.
			   list.add(new CountryItem("k7b1","باب عن عائشة زوج النبي صلى الله عليه وسلم قالت خرجنا مع رسول الله صلى الله عليه وسلم في بعض أسفاره")); 
			   list.add(new CountryItem("k7b2","باب إذا لم يجد ماء ولا ترابا")); 
			   list.add(new CountryItem("k7b3","باب التيمم في الحضر، إذا لم يجد الماء، وخاف فوت الصلاة")); 
			   list.add(new CountryItem("k7b4","باب المتيمم هل ينفخ فيهما")); 
			   list.add(new CountryItem("k7b5","باب التيمم للوجه والكفين")); 
			   list.add(new CountryItem("k7b6","باب الصعيد الطيب وضوء المسلم، يكفيه من الماء")); 
			   list.add(new CountryItem("k7b7","باب إذا خاف الجنب على نفسه المرض أو الموت أو خاف العطش، تيمم")); 
			   list.add(new CountryItem("k7b8","باب التيمم ضربة")); 
			   list.add(new CountryItem("k7b9","باب قول النبي صلى الله عليه وسلم عليك بالصعيد فإنه يكفيك"));
		listView = (android.widget.ListView)rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter );
		listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(  new BookItemClickListener07(this) );
		// "LASTC" is the same key that Book06 reads, so both screens start from one stored number.
		lastChap=Main.prefs.getString("LASTC",lastChap);
    	// A stored "3" selects index 2, the row for "k7b3".
    	Integer position=Integer.parseInt(lastChap)-1;
    	listView.setSelection(position);
		
		return rootView;
	}
}
