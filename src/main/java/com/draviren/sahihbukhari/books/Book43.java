/*
 * Builds the chapter list for one book. The view is inflated, a fixed list of twenty items (each a
 * key and an Arabic title) is wrapped in a CountryAdapter and set on the inherited listView, and
 * taps go to a BookItemClickListener bound to this fragment. Once the adapter is set, the list
 * scrolls to the chapter stored under the "LASTC" preference.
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

public class Book43 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Insertion order is display order, and each key ends in its 1-based row number, so
		// "k43b7" is row 7 at position 6.
		ArrayList<CountryItem> countries = new ArrayList<CountryItem>();
		
		countries.add(new CountryItem("k43b1", "باب من اشترى بالدين وليس عنده ثمنه، أو ليس بحضرته"));
		countries.add(new CountryItem("k43b2", "باب من أخذ أموال الناس يريد أداءها أو إتلافها"));
		countries.add(new CountryItem("k43b3", "باب أداء الديون"));
		countries.add(new CountryItem("k43b4", "باب استقراض الإبل"));
		countries.add(new CountryItem("k43b5", "باب حسن التقاضي"));
		countries.add(new CountryItem("k43b6", "باب هل يعطى أكبر من سنه"));
		countries.add(new CountryItem("k43b7", "باب حسن القضاء"));
		countries.add(new CountryItem("k43b8", "باب إذا قضى دون حقه أو حلله فهو جائز"));
		countries.add(new CountryItem("k43b9", "باب إذا قاص أو جازفه في الدين تمرا بتمر أو غيره"));
		countries.add(new CountryItem("k43b10", "باب من استعاذ من الدين"));
		countries.add(new CountryItem("k43b11", "باب الصلاة على من ترك دينا"));
		countries.add(new CountryItem("k43b12", "باب مطل الغني ظلم"));
		countries.add(new CountryItem("k43b13", "باب لصاحب الحق مقال"));
		countries.add(new CountryItem("k43b14", "باب إذا وجد ماله عند مفلس في البيع والقرض والوديعة، فهو أحق به"));
		countries.add(new CountryItem("k43b15", "باب من أخر الغريم إلى الغد أو نحوه، ولم ير ذلك مطلا"));
		countries.add(new CountryItem("k43b16", "باب من باع مال المفلس أو المعدم فقسمه بين الغرماء، أو أعطاه حتى ينفق على نفسه"));
		countries.add(new CountryItem("k43b17", "باب إذا أقرضه إلى أجل مسمى أو أجله في البيع"));
		countries.add(new CountryItem("k43b18", "باب الشفاعة في وضع الدين"));
		countries.add(new CountryItem("k43b19", "باب ما ينهى عن إضاعة المال"));
		countries.add(new CountryItem("k43b20", "باب العبد راع في مال سيده ولا يعمل إلا بإذنه"));
		
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), countries);
		listView.setAdapter(dataAdapter);
		// Lets typed text narrow the rows through the adapter's filter.
		listView.setTextFilterEnabled(true);
		
		listView.setOnItemClickListener(new BookItemClickListener(this));
		
		// The current lastChap is used only when "LASTC" is absent. The stored value must be a
		// decimal integer string, or parseInt throws.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Stored chapters count from 1 and list positions from 0, so a "LASTC" of "3" selects
		// position 2, the row keyed "k43b3".
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		
		
		return view;
	}

}
