/*
 * Lists five chapter headings for one book in a ListView. It binds them with an adapter, sends
 * item clicks to a shared listener, and scrolls back to the chapter saved under "LASTC".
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

public class Book50 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		list.add(new CountryItem("k50b1", "باب إثم من قذف مملوكه"));

		list.add(new CountryItem("k50b2", "باب ما يجوز من شروط المكاتب، ومن اشترط شرطا ليس في كتاب الله"));

		list.add(new CountryItem("k50b3", "باب استعانة المكاتب، وسؤاله الناس"));

		list.add(new CountryItem("k50b4", "باب بيع المكاتب إذا رضي"));

		list.add(new CountryItem("k50b5", "باب إذا قال المكاتب اشترني وأعتقني. فاشتراه لذلك"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		// lastChap keeps its current value as the default. The minus one maps chapter "5" to
		// position 4, the "k50b5" item, which holds only while items are added in chapter order.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		Integer num = Integer.parseInt(lastChap) - 1;
		listView.setSelection(num);

		return rootView;
	}
}
