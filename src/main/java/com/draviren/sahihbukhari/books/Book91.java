/*
 * Lists the fifteen chapter titles of book 91 and reopens the list at the chapter last recorded in
 * preferences. onCreateView fills a list of keyed titles, gives it to a CountryAdapter on the
 * layout's ListView, attaches the book's click listener, and finally converts the stored chapter
 * number into a row to select.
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

public class Book91 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container, false); 
		ArrayList<CountryItem> chapNames = new ArrayList<>();
		// Keys run k91b1 to k91b15 in insertion order, so row index plus one equals the chapter
		// number; inserting or reordering items would shift which row the saved chapter selects.
		chapNames.add(new CountryItem("k91b1",
				"باب في ترك الحيل وأن لكل امرئ ما نوى في الأيمان وغيرها"));
		chapNames.add(new CountryItem("k91b2",
				"باب في الصلاة"));
		chapNames.add(new CountryItem("k91b3",
				"باب في الزكاة وأن لا يفرق بين مجتمع، ولا يجمع بين متفرق، خشية الصدقة"));
		chapNames.add(new CountryItem("k91b4",
				"باب الحيلة في النكاح"));
		chapNames.add(new CountryItem("k91b5",
				"باب ما يكره من الاحتيال في البيوع"));
		chapNames.add(new CountryItem("k91b6",
				"باب ما يكره من التناجش"));
		chapNames.add(new CountryItem("k91b7",
				"باب ما ينهى من الخداع في البيوع"));
		chapNames.add(new CountryItem("k91b8",
				"باب ما ينهى من الاحتيال للولي في اليتيمة المرغوبة، وأن لا يكمل صداقها"));
		chapNames.add(new CountryItem("k91b9",
				"باب إذا غصب جارية فزعم أنها ماتت"));
		chapNames.add(new CountryItem("k91b10",
				"باب النبي صلى الله عليه وسلم قال  إنما أنا بشر، وإنكم تختصمون"));
		chapNames.add(new CountryItem("k91b11",
				"باب في النكاح"));
		chapNames.add(new CountryItem("k91b12",
				"باب ما يكره من احتيال المرأة مع الزوج والضرائر"));
		chapNames.add(new CountryItem("k91b13",
				"باب ما يكره من الاحتيال في الفرار من الطاعون"));
		chapNames.add(new CountryItem("k91b14",
				"باب في الهبة والشفعة"));
		chapNames.add(new CountryItem("k91b15",
				"باب احتيال العامل ليهدى له"));
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), chapNames);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener91(this));

		// The same "LASTC" key is read in Book90, so the row chosen here is whatever chapter
		// number was stored last.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Subtracting one maps chapter 15 to row 14, the last of the fifteen rows; parseInt throws
		// NumberFormatException on a null or non-numeric value.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		return rootView;
	}

}
