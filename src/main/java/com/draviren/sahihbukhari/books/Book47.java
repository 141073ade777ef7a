/*
 * Same flow as the other book fragments, but for book 47's 16 chapters (ids k47b1 to k47b16). It
 * binds them to the inherited ListView, attaches the shared click listener and scrolls to the
 * chapter saved under "LASTC".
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

public class Book47 extends BookFragment{
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Chapter N is added at index N-1, matching the id suffix, so the parsed chapter number
		// minus one gives its row.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
		countryList.add(new CountryItem("k47b1",
				"باب الشركة في الطعام والنهد والعروض"));
		countryList.add(new CountryItem("k47b2",
				"باب ما كان من خليطين فإنهما يتراجعان بينهما بالسوية في الصدقة"));
		countryList.add(new CountryItem("k47b3",
				"باب قسمة الغنم"));
		countryList.add(new CountryItem("k47b4",
				"باب القران في التمر بين الشركاء حتى يستأذن أصحابه"));
		countryList.add(new CountryItem("k47b5",
				"باب تقويم الأشياء بين الشركاء بقيمة عدل"));
		countryList.add(new CountryItem("k47b6",
				"باب هل يقرع في القسمة والاستهام فيه"));
		countryList.add(new CountryItem("k47b7",
				"باب شركة اليتيم وأهل الميراث"));
		countryList.add(new CountryItem("k47b8",
				"باب الشركة في الأرضين وغيرها"));
		countryList.add(new CountryItem("k47b9",
				"باب إذا اقتسم الشركاء الدور أو غيرها فليس لهم رجوع ولا شفعة"));
		countryList.add(new CountryItem("k47b10",
				"باب الاشتراك في الذهب والفضة وما يكون فيه الصرف"));
		countryList.add(new CountryItem("k47b11",
				"باب مشاركة الذمي والمشركين في المزارعة"));
		countryList.add(new CountryItem("k47b12",
				"باب قسمة الغنم والعدل فيها"));
		countryList.add(new CountryItem("k47b13",
				"باب الشركة في الطعام وغيره"));
		countryList.add(new CountryItem("k47b14",
				"باب الشركة في الرقيق"));
		countryList.add(new CountryItem("k47b15",
				"باب الاشتراك في الهدي والبدن، وإذا أشرك الرجل الرجل في هديه بعد ما أهدى"));
		countryList.add(new CountryItem("k47b16",
				"باب من عدل عشرا من الغنم بجزور في القسم"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		// Assign adapter to ListView
		dataAdapter = new CountryAdapter(getActivity(),
				countryList);
		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));
		
		// Scroll to the last opened chapter
		lastChap = Main.prefs.getString("LASTC", lastChap);
		
		// For example, "LASTC" = "16" gives n = 15, which is the last row, k47b16.
		Integer n = Integer.parseInt(lastChap) - 1;
		
		// The selection is set after the adapter so that the position refers to rows that have
		// already been populated.
		listView.setSelection(n);

		return rootView;
	}
}
