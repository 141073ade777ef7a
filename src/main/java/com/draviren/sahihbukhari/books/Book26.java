/*
 * Builds the chapter list for this book. Twenty CountryItem entries, keys k26b1 to k26b20, each
 * paired with an Arabic chapter title, are shown through a CountryAdapter in the inherited
 * listView. Text filtering is enabled, taps go to a BookItemClickListener built with this
 * fragment, and the view opens scrolled to the chapter number stored under the LASTC preference.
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

public class Book26 extends BookFragment  {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		countryList.add(new CountryItem("k26b1", "باب وجوب العمرة وفضلها"));
		countryList.add(new CountryItem("k26b2", "باب من اعتمر قبل الحج"));
		countryList.add(new CountryItem("k26b3", "باب كم اعتمر النبي صلى الله عليه وسلم"));
		countryList.add(new CountryItem("k26b4", "باب عمرة في رمضان"));
		countryList.add(new CountryItem("k26b5", "باب العمرة ليلة الحصبة وغيرها"));
		countryList.add(new CountryItem("k26b6", "باب عمرة التنعيم"));
		countryList.add(new CountryItem("k26b7", "باب الاعتمار بعد الحج بغير هدي"));
		countryList.add(new CountryItem("k26b8", "باب أجر العمرة على قدر النصب"));
		countryList.add(new CountryItem("k26b9", "باب المعتمر إذا طاف طواف العمرة، ثم خرج، هل يجزئه من طواف الوداع"));
		countryList.add(new CountryItem("k26b10", "باب يفعل في العمرة ما يفعل في الحج"));
		countryList.add(new CountryItem("k26b11", "باب متى يحل المعتمر"));
		countryList.add(new CountryItem("k26b12", "باب ما يقول إذا رجع من الحج أو العمرة أو الغزو"));
		countryList.add(new CountryItem("k26b13", "باب استقبال الحاج القادمين والثلاثة على الدابة"));
		countryList.add(new CountryItem("k26b14", "باب القدوم بالغداة"));
		countryList.add(new CountryItem("k26b15", "باب الدخول بالعشي"));
		countryList.add(new CountryItem("k26b16", "باب لا يطرق أهله إذا بلغ المدينة"));
		countryList.add(new CountryItem("k26b17", "باب من أسرع ناقته إذا بلغ المدينة"));
		countryList.add(new CountryItem("k26b18", "باب قول الله تعالى {وأتوا البيوت من أبوابها}"));
		countryList.add(new CountryItem("k26b19", "باب السفر قطعة من العذاب"));
		countryList.add(new CountryItem("k26b20", "باب المسافر إذا جد به السير يعجل إلى أهله"));
		
		// listView and dataAdapter are inherited fields rather than locals, so they stay reachable
		// after onCreateView returns; listView must be set before the adapter and listener are
		// attached to it.
		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), countryList);

		listView.setAdapter(dataAdapter);
		// Filtering by typed text only takes effect if the adapter supports filtering.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		// scroll to the last opened chapter (stored 1-based)
		lastChap = Main.prefs.getString("LASTC", lastChap);
		Integer i = Integer.parseInt(lastChap);
		// Example: a stored "20" becomes position 19, the last row, k26b20. The same LASTC key is
		// read in every book, so a number above twenty would point past this list.
		i--;
		listView.setSelection(i);

		return rootView;
	}

}
