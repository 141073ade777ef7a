/*
 * Builds the nine-row chapter index for book 89 in the same way as the other book fragments, with
 * keys "k89b1" to "k89b9". It binds the rows through a CountryAdapter, installs
 * BookItemClickListener89, and scrolls to the chapter saved under "LASTC".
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

public class Book89 extends BookFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list_layout, container, false);
		
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		
		// Rows are added in chapter order, so index 0 is chapter 1 and the last index is 8.
		list.add(new CountryItem("k89b1", "باب إثم من أشرك بالله وعقوبته في الدنيا والآخرة"));
		
		list.add(new CountryItem("k89b2", "باب حكم المرتد والمرتدة"));		
		
		list.add(new CountryItem("k89b3", "باب قتل من أبى قبول الفرائض وما نسبوا إلى الردة"));
		
		list.add(new CountryItem("k89b4", "باب إذا عرض الذمي وغيره بسب النبي صلى الله عليه وسلم ولم يصرح نحو قوله السام عليك"));
		
		list.add(new CountryItem("k89b5", "باب النبي صلى الله عليه وسلم يحكي نبيا من الأنبياء ضربه قومه فأدموه"));		
		
		list.add(new CountryItem("k89b6", "باب قتل الخوارج والملحدين بعد إقامة الحجة عليهم"));
		
		list.add(new CountryItem("k89b7", "باب من ترك قتال الخوارج للتألف، وأن لا ينفر الناس عنه"));		
		
		list.add(new CountryItem("k89b8", "باب قول النبي صلى الله عليه وسلم (لا تقوم الساعة حتى يقتتل فئتان دعوتهما واحدة)"));	
		
		list.add(new CountryItem("k89b9", "باب ما جاء في المتأولين"));	
		
		listView = (ListView) v.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);		
		
		// The listener is given this fragment, so it can act on the tapped row through it.
		listView.setOnItemClickListener(new BookItemClickListener89(this));	
		
		// The same "LASTC" key that Book88 reads holds the saved chapter number, stored as text.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		
		// A one-based chapter number becomes a zero-based row index, e.g. "9" gives 8, the last
		// row here.
		Integer position = Integer.parseInt(lastChap) - 1;
		
		listView.setSelection(position);
		
		return v;
	}
}
