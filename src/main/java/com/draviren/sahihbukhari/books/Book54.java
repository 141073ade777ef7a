/*
 * Builds a scrolling list of nineteen fixed key and title pairs, keyed k54b1 to k54b19. Item
 * clicks go to a BookItemClickListener given this fragment, and the list is scrolled to the entry
 * saved under the "LASTC" preference. The listView, dataAdapter and lastChap fields come from
 * BookFragment and are assigned here.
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

public class Book54 extends BookFragment{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself; passing true would attach it twice.
		View rootView = inflater.inflate(
				R.layout.list_layout, container, false);


		// Each key ends in its one-based place in the list, and insertion order is the display
		// order, so the saved number maps straight to a row.
		ArrayList<CountryItem> cchap = new ArrayList<CountryItem>();
		cchap.add(new CountryItem("k54b1","باب ما يجوز من الشروط في الإسلام والأحكام والمبايعة"));
		cchap.add(new CountryItem("k54b2","باب إذا باع نخلا قد أبرت"));
		cchap.add(new CountryItem("k54b3","باب الشروط في البيع"));
		cchap.add(new CountryItem("k54b4","باب إذا اشترط البائع ظهر الدابة إلى مكان مسمى جاز"));
		cchap.add(new CountryItem("k54b5","باب الشروط في المعاملة"));
		cchap.add(new CountryItem("k54b6","باب الشروط في المهر عند عقدة النكاح"));
		cchap.add(new CountryItem("k54b7","باب الشروط في المزارعة"));
		cchap.add(new CountryItem("k54b8","باب ما لا يجوز من الشروط في النكاح"));
		cchap.add(new CountryItem("k54b9","باب الشروط التي لا تحل في الحدود"));
		cchap.add(new CountryItem("k54b10","باب ما يجوز من شروط المكاتب إذا رضي بالبيع على أن يعتق"));
		cchap.add(new CountryItem("k54b11","باب الشروط في الطلاق"));
		cchap.add(new CountryItem("k54b12","باب الشروط مع الناس بالقول"));
		cchap.add(new CountryItem("k54b13","باب الشروط في الولاء"));
		cchap.add(new CountryItem("k54b14","باب إذا اشترط في المزارعة إذا شئت أخرجتك"));
		cchap.add(new CountryItem("k54b15","باب الشروط في الجهاد والمصالحة مع أهل الحرب وكتابة الشروط"));
		cchap.add(new CountryItem("k54b16","باب الشروط في القرض"));
		cchap.add(new CountryItem("k54b17","باب المكاتب، وما لا يحل من الشروط التي تخالف كتاب الله"));
		cchap.add(new CountryItem("k54b18","باب ما يجوز من الاشتراط والثنيا في الإقرار"));
		cchap.add(new CountryItem("k54b19","باب الشروط في الوقف"));

		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), cchap);

		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The stored value is a one-based number, and lastChap is the fallback when the key is
		// absent; "5" gives position 4, the row keyed k54b5.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);

		return rootView;
	}


}
