/*
 * Shows another book's chapter list in the same way as its sibling fragments. onCreateView
 * inflates the shared list layout and builds 22 keyed chapter entries in display order. It
 * attaches them to the inherited listView through a CountryAdapter and routes clicks to a
 * BookItemClickListener bound to this fragment. It finally jumps to the row for the chapter number
 * stored under "LASTC".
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

public class Book75 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without attaching, because the fragment framework places the returned view in
		// container.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Entry i (from 1) goes to index i-1, matching the "k75b" key suffix, so that the position
		// math below finds the right row.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		countryList.add(new CountryItem("k75b1", "باب ما جاء في كفارة المرض"));
		countryList.add(new CountryItem("k75b2", "باب شدة المرض"));
		countryList.add(new CountryItem("k75b3", "باب أشد الناس بلاء الأنبياء ثم الأول فالأول"));
		countryList.add(new CountryItem("k75b4", "باب وجوب عيادة المريض"));
		countryList.add(new CountryItem("k75b5", "باب عيادة المغمى عليه"));
		countryList.add(new CountryItem("k75b6", "باب فضل من يصرع من الريح"));
		countryList.add(new CountryItem("k75b7", "باب فضل من ذهب بصره"));
		countryList.add(new CountryItem("k75b8", "باب عيادة النساء الرجال"));
		countryList.add(new CountryItem("k75b9", "باب عيادة الصبيان"));
		countryList.add(new CountryItem("k75b10", "باب عيادة الأعراب"));
		countryList.add(new CountryItem("k75b11", "باب عيادة المشرك"));
		countryList.add(new CountryItem("k75b12", "باب إذا عاد مريضا فحضرت الصلاة فصلى بهم جماعة"));
		countryList.add(new CountryItem("k75b13", "باب وضع اليد على المريض"));
		countryList.add(new CountryItem("k75b14", "باب ما يقال للمريض وما يجيب"));
		countryList.add(new CountryItem("k75b15", "باب عيادة المريض راكبا وماشيا ورديفا على الحمار"));
		countryList.add(new CountryItem("k75b16", "باب قول المريض إني وجع، أو وارأساه، أو اشتد بي الوجع"));
		countryList.add(new CountryItem("k75b17", "باب قول المريض قوموا عني"));
		countryList.add(new CountryItem("k75b18", "باب من ذهب بالصبي المريض ليدعى له"));
		countryList.add(new CountryItem("k75b19", "باب تمني المريض الموت"));
		countryList.add(new CountryItem("k75b20", "باب دعاء العائد للمريض"));
		countryList.add(new CountryItem("k75b21", "باب وضوء العائد للمريض"));
		countryList.add(new CountryItem("k75b22", "باب من دعا برفع الوباء والحمى"));

		
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(),
				countryList);
		listView.setAdapter(dataAdapter);
		
		// Enables keyboard filtering of rows through the adapter's filter, when it has one.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Restore the last chapter position
		lastChap = Main.prefs.getString("LASTC", lastChap);
	    // A preference value of "22" gives position 21, the last of the 22 rows. A non-integer
	    // value throws NumberFormatException here.
	    Integer lastPosition = Integer.parseInt(lastChap) - 1;
	    
		// Moves the list to the computed row so the reader resumes where they left off.
		listView.setSelection(lastPosition);

		
		return view;
		
	}

}
