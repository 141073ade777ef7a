/*
 * Builds the ten-row chapter list for this book. Items go into a CountryAdapter on the inherited
 * listView, taps go to a BookItemClickListener, and the list then jumps to the saved "LASTC"
 * chapter.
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

public class Book44 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Each key's trailing number is its 1-based row, which matches the chapter number the
		// selection code below expects.
		ArrayList<CountryItem> countries = new ArrayList<CountryItem>();
		
		countries.add(new CountryItem("k44b1", "باب ما يذكر في الإشخاص والخصومة بين المسلم واليهود"));
		countries.add(new CountryItem("k44b2", "باب من رد أمر السفيه والضعيف العقل، وإن لم يكن حجر عليه الإمام"));
		countries.add(new CountryItem("k44b3", "باب من باع على الضعيف ونحوه"));
		countries.add(new CountryItem("k44b4", "باب كلام الخصوم بعضهم في بعض"));
		countries.add(new CountryItem("k44b5", "باب إخراج أهل المعاصي والخصوم من البيوت بعد المعرفة"));	
		countries.add(new CountryItem("k44b6", "باب دعوى الوصي للميت"));
		countries.add(new CountryItem("k44b7", "باب التوثق ممن تخشى معرته"));
		countries.add(new CountryItem("k44b8", "باب الربط والحبس في الحرم"));
		countries.add(new CountryItem("k44b9", "باب الملازمة"));
		countries.add(new CountryItem("k44b10", "باب التقاضي"));
		
		
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), countries);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		
		listView.setOnItemClickListener(new BookItemClickListener(this));
		
		// Falls back to the current lastChap when the preference is missing; a non-numeric value
		// makes parseInt throw.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter to a 0-based row, so "10" selects the last row, keyed
		// "k44b10".
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		
		
		return view;
	}

}
