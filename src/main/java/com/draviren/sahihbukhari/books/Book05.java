/*
 * Builds the chapter list for book 5 as a scrollable list: it fills a list of key and title pairs,
 * hands it to an adapter, routes row clicks to a listener given this fragment, and scrolls to the
 * chapter saved in preferences. The adapter, list view and last chapter are fields inherited from
 * BookFragment.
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

public class Book05 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment framework adds the returned view
		// to the container itself.
		View v = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		// Order matters: row position N holds chapter N+1, which the scroll step at the end relies
		// on when it subtracts one.
		countryList.add(new CountryItem("k5b1", "باب الوضوء قبل الغسل"));
		countryList.add(new CountryItem("k5b2", "باب غسل الرجل مع امرأته"));
		countryList.add(new CountryItem("k5b3", "باب الغسل بالصاع ونحوه"));
		countryList.add(new CountryItem("k5b4", "باب من أفاض على رأسه ثلاثا"));
		countryList.add(new CountryItem("k5b5", "باب الغسل مرة واحدة"));
		countryList.add(new CountryItem("k5b6", "باب من بدأ بالحلاب أو الطيب عند الغسل"));
		countryList.add(new CountryItem("k5b7", "باب المضمضة والاستنشاق في الجنابة"));
		countryList.add(new CountryItem("k5b8", "باب مسح اليد بالتراب ليكون أنقى"));
		countryList.add(new CountryItem("k5b9", "باب هل يدخل الجنب يده في الإناء قبل أن يغسلها إذا لم يكن على يده قذر غير الجنابة"));
		countryList.add(new CountryItem("k5b10", "باب تفريق الغسل والوضوء"));
		countryList.add(new CountryItem("k5b11", "باب من أفرغ بيمينه على شماله في الغسل"));
		countryList.add(new CountryItem("k5b12", "باب إذا جامع ثم عاد، ومن دار على نسائه في غسل واحد"));
		countryList.add(new CountryItem("k5b13", "باب غسل المذي والوضوء منه"));
		countryList.add(new CountryItem("k5b14", "باب من تطيب ثم اغتسل وبقي أثر الطيب"));
		countryList.add(new CountryItem("k5b15", "باب تخليل الشعر حتى إذا ظن أنه قد أروى بشرته أفاض عليه"));
		countryList.add(new CountryItem("k5b16", "باب من توضأ في الجنابة ثم غسل سائر جسده، ولم يعد، غسل مواضع الوضوء مرة أخرى"));
		countryList.add(new CountryItem("k5b17", "باب إذا ذكر في المسجد أنه جنب يخرج كما هو ولا يتيمم"));
		countryList.add(new CountryItem("k5b18", "باب نفض اليدين من الغسل عن الجنابة"));
		countryList.add(new CountryItem("k5b19", "باب من بدأ بشق رأسه الأيمن في الغسل"));
		countryList.add(new CountryItem("k5b20", "باب من اغتسل عريانا وحده في الخلوة، ومن تستر فالتستر أفضل"));
		countryList.add(new CountryItem("k5b21", "باب التستر في الغسل عند الناس"));
		countryList.add(new CountryItem("k5b22", "باب إذا احتلمت المرأة"));
		countryList.add(new CountryItem("k5b23", "باب عرق الجنب وأن المسلم لا ينجس"));
		countryList.add(new CountryItem("k5b24", "باب الجنب يخرج ويمشي في السوق وغيره"));
		countryList.add(new CountryItem("k5b25", "باب كينونة الجنب في البيت إذا توضأ قبل أن يغتسل"));
		countryList.add(new CountryItem("k5b26", "باب نوم الجنب"));
		countryList.add(new CountryItem("k5b27", "باب الجنب يتوضأ ثم ينام"));
		countryList.add(new CountryItem("k5b28", "باب إذا التقى الختانان"));
		countryList.add(new CountryItem("k5b29", "باب غسل ما يصيب من فرج المرأة"));

		// create an adapter from the chapter list
		listView = (ListView) v.findViewById(R.id.listView1);
		// The adapter is kept in an inherited field so other BookFragment code can reach the same
		// list data.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		// Typed text filters the rows only if the adapter supports filtering.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener05(this));
		// The stored chapter is read as a string; the current lastChap value is the fallback when
		// nothing is saved.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Chapter numbers start at 1 and list positions at 0, so a saved "3" gives n = 2, the row
		// for "k5b3". A non-numeric value makes parseInt throw NumberFormatException.
		Integer n = Integer.parseInt(lastChap) - 1;
		listView.setSelection(n);
		return v;
	}
}
