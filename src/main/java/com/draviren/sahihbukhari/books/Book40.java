/*
 * Builds the list screen for this book's sixteen chapters. It inflates the shared list layout,
 * wraps CountryItem entries keyed "k40b1" through "k40b16" in a CountryAdapter, routes row clicks
 * to a BookItemClickListener given this fragment, and then selects the row for the chapter stored
 * under "LASTC". The row selection depends on the list being built and the adapter being set
 * before setSelection runs.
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

public class Book40 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to
		// container, so it must not be added here.
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Entries are appended in chapter order, so index i holds key "k40b" + (i + 1). Inserting
		// or reordering lines shifts which chapter a saved number selects.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        countryList.add(new CountryItem("k40b1","باب وكالة الشريك الشريك في القسمة وغيرها"));
        countryList.add(new CountryItem("k40b2","باب إذا وكل المسلم حربيا في دار الحرب، أو في دار الإسلام، جاز"));
        countryList.add(new CountryItem("k40b3","باب الوكالة في الصرف والميزان"));
        countryList.add(new CountryItem("k40b4","باب إذا أبصر الراعي أو الوكيل شاة تموت أو شيئا يفسد ذبح وأصلح ما يخاف عليه الفساد"));
        countryList.add(new CountryItem("k40b5","باب وكالة الشاهد والغائب جائزة"));
        countryList.add(new CountryItem("k40b6","باب الوكالة في قضاء الديون"));
        countryList.add(new CountryItem("k40b7","باب إذا وهب شيئا لوكيل أو شفيع قوم جاز"));
        countryList.add(new CountryItem("k40b8","باب إذا وكل رجل أن يعطي شيئا ولم يبين كم يعطي، فأعطى على ما يتعارفه الناس"));
        countryList.add(new CountryItem("k40b9","باب وكالة المرأة الإمام في النكاح"));
		countryList.add(new CountryItem("k40b10","باب إذا وكل رجلا، فترك الوكيل شيئا، فأجازه الموكل، فهو جائز، وإن أقرضه إلى أجل مسمى جاز"));
		countryList.add(new CountryItem("k40b11","باب إذا باع الوكيل شيئا فاسدا فبيعه مردود"));
		countryList.add(new CountryItem("k40b12","باب الوكالة في الوقف ونفقته، وأن يطعم صديقا له ويأكل بالمعروف"));
		countryList.add(new CountryItem("k40b13","باب الوكالة في الحدود"));
		countryList.add(new CountryItem("k40b14","باب الوكالة في البدن وتعاهدها"));
		countryList.add(new CountryItem("k40b15","باب إذا قال الرجل لوكيله ضعه حيث أراك الله. وقال الوكيل قد سمعت ما قلت"));
		countryList.add(new CountryItem("k40b16","باب وكالة الأمين في الخزانة ونحوها"));


		listView = (ListView) rootView.findViewById(R.id.listView1);


		// The adapter must be set before setSelection below, because the selection is an index
		// into the adapter's rows.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Get the last chapter for list view start position
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// For example, a stored "16" gives index 15, the last row "k40b16". If the key is absent,
		// the inherited lastChap value is parsed instead, and any non-numeric string throws
		// NumberFormatException.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		return rootView;
	}

}
