/*
 * Builds the chapter list screen for book 84 in the same way as book 83: it inflates the list
 * layout, adds ten CountryItem rows with keys "k84b1" to "k84b10", and binds them to the ListView
 * through a CountryAdapter with a BookItemClickListener on clicks. The view then scrolls to the
 * stored "LASTC" chapter.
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

public class Book84 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Row n of the list holds key k84bN+1 order-wise: k84b1 is position 0, so chapter numbers
		// map directly to positions minus one.
		list.add(new CountryItem("k84b1", "باب كفارات الأيمان"));
		list.add(new CountryItem("k84b2", "باب قوله تعالى {قد فرض الله لكم تحلة أيمانكم والله مولاكم وهو العليم الحكيم}"));
		list.add(new CountryItem("k84b3", "باب من أعان المعسر في الكفارة"));
		list.add(new CountryItem("k84b4", "باب يعطي في الكفارة عشرة مساكين، قريبا كان أو بعيدا"));
		list.add(new CountryItem("k84b5", "باب صاع المدينة"));
		list.add(new CountryItem("k84b6", "باب قول الله تعالى {أو تحرير رقبة}، وأي الرقاب أزكى؟"));
		list.add(new CountryItem("k84b7", "باب عتق المدبر وأم الولد والمكاتب في الكفارة، وعتق ولد الزنا"));
		list.add(new CountryItem("k84b8", "باب إذا أعتق في الكفارة لمن يكون ولاؤه؟"));
		list.add(new CountryItem("k84b9", "باب الاستثناء في الأيمان"));
		list.add(new CountryItem("k84b10", "باب الكفارة قبل الحنث وبعده"));

		listView = (ListView) view.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The same "LASTC" key is read here as in other books, so a stored number such as "12"
		// exceeds this book's ten rows.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// A stored "3" gives position 2, the k84b3 row; the value must parse as an integer or
		// parseInt throws.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);

		return view;
	}

}
