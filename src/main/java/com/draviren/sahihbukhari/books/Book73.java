/*
 * Shows the chapter list for book 73, using keys "k73b" plus the chapter number, and scrolls to
 * the saved last chapter. It uses the same steps as the other book fragments: inflate, fill,
 * attach the adapter and listener, then restore the scroll position from "LASTC".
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

public class Book73 extends BookFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// Arraylist of chapters
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
		// List order follows the chapter numbers, so chapter k maps to row k-1.
		countryList.add(new CountryItem("k73b1", "باب سنة الأضحية"));
		countryList.add(new CountryItem("k73b2", "باب قسمة الإمام الأضاحي بين الناس"));
		countryList.add(new CountryItem("k73b3", "باب الأضحية للمسافر والنساء"));
		countryList.add(new CountryItem("k73b4", "باب ما يشتهى من اللحم يوم النحر"));
		countryList.add(new CountryItem("k73b5", "باب من قال الأضحى يوم النحر"));
		countryList.add(new CountryItem("k73b6", "باب الأضحى والمنحر بالمصلى"));
		countryList.add(new CountryItem("k73b7", "باب في أضحية النبي صلى الله عليه وسلم بكبشين أقرنين ويذكر سمينين"));
		countryList.add(new CountryItem("k73b8", "باب قول النبي صلى الله عليه وسلم لأبي بردة (ضح بالجذع من المعز ولن تجزي عن أحد بعدك)"));
		countryList.add(new CountryItem("k73b9", "باب من ذبح الأضاحي بيده"));
		countryList.add(new CountryItem("k73b10", "باب من ذبح ضحية غيره"));
		countryList.add(new CountryItem("k73b11", "باب الذبح بعد الصلاة"));
		countryList.add(new CountryItem("k73b12", "باب من ذبح قبل الصلاة أعاد"));
		countryList.add(new CountryItem("k73b13", "باب وضع القدم على صفح الذبيحة"));
		countryList.add(new CountryItem("k73b14", "باب التكبير عند الذبح"));
		countryList.add(new CountryItem("k73b15", "باب إذا بعث بهديه ليذبح لم يحرم عليه شيء"));
		countryList.add(new CountryItem("k73b16", "باب ما يؤكل من لحوم الأضاحي وما يتزود منها"));
		// Associate listView to that defined in XML
		listView = (ListView) rootView.findViewById(R.id.listView1);
		// The adapter goes into the inherited dataAdapter field next to listView.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		// ListView Item Click Listener
		listView.setOnItemClickListener(new BookItemClickListener(this));
		// Falls back to the current lastChap when "LASTC" has not been saved.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// For example, "16" gives n = 15, the row for k73b16, the last entry.
		Integer n =Integer.parseInt(lastChap)-1;
		listView.setSelection(n);
		return rootView;
	}
}
