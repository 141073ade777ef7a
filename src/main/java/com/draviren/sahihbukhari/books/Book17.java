/*
 * Builds the chapter list screen for book 17. It inflates a list layout and fills a CountryAdapter
 * with twelve CountryItem rows whose ids run from k17b1 to k17b12 in list order. It then turns on
 * text filtering and attaches a BookItemClickListener bound to this fragment. Last, it reads the
 * chapter number saved under "LASTC" in Main.prefs, falling back to the inherited lastChap, and
 * selects that chapter's row.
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

public class Book17 extends BookFragment {

	public Book17() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> chaps = new ArrayList<CountryItem>();
		// id all from {k} to {b} in ex. (k1b11)
		chaps.add(new CountryItem("k17b1", "باب ما جاء في سجود القرآن وسنتها"));
		chaps.add(new CountryItem("k17b2", "باب سجدة تنزيل السجدة"));
		chaps.add(new CountryItem("k17b3", "باب سجدة {ص}"));
		chaps.add(new CountryItem("k17b4", "باب سجدة النجم"));
		chaps.add(new CountryItem("k17b5", "باب سجود المسلمين مع المشركين"));
        chaps.add(new CountryItem("k17b6", "باب من قرأ السجدة ولم يسجد"));
        chaps.add(new CountryItem("k17b7", "باب سجدة {إذا السماء انشقت}"));
        chaps.add(new CountryItem("k17b8", "باب من سجد لسجود القارئ"));
        chaps.add(new CountryItem("k17b9", "باب ازدحام الناس إذا قرأ الإمام السجدة"));
        chaps.add(new CountryItem("k17b10", "باب من رأى أن الله عز وجل لم يوجب السجود"));
        chaps.add(new CountryItem("k17b11", "باب من قرأ السجدة في الصلاة فسجد بها"));
        chaps.add(new CountryItem("k17b12", "باب من لم يجد موضعا للسجود من الزحام"));


		listView = (ListView) view.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), chaps);

		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(Book17.this));
        
        // The saved value is read only after the adapter is set, so the setSelection call below
        // targets rows that already exist.
        lastChap = Main.prefs.getString("LASTC", lastChap);

        // Chapter numbers start at one and list rows at zero: a saved "5" gives index 4, the fifth
        // row, k17b5. A non-numeric value makes parseInt throw NumberFormatException.
        Integer listIndex = Integer.parseInt(lastChap) - 1;
        
		listView.setSelection(listIndex);

        return view;

	}

}
