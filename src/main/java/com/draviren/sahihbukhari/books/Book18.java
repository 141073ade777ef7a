/*
 * Builds the chapter list screen for book 18 the same way as book 17. It inflates list_layout and
 * fills a CountryAdapter with twenty CountryItem rows whose ids run from k18b1 to k18b20. It then
 * turns on text filtering and attaches a BookItemClickListener for this fragment. Last, it selects
 * the row for the chapter number stored under "LASTC". That number becomes a list position by
 * subtracting one, so each row's chapter number must equal its position plus one.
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

public class Book18 extends BookFragment {

	public Book18() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);

		// Rows must stay in ascending chapter order with no gaps, because inserting or skipping
		// one would shift the selection of every later chapter.
		ArrayList<CountryItem> chaps = new ArrayList<CountryItem>();
		// id all from {k} to {b} in ex. (k1b11)
		chaps.add(new CountryItem("k18b1", "باب ما جاء في التقصير وكم يقيم حتى يقصر"));
		chaps.add(new CountryItem("k18b2", "باب الصلاة بمنى"));
		chaps.add(new CountryItem("k18b3", "باب كم أقام النبي صلى الله عليه وسلم في حجته"));
		chaps.add(new CountryItem("k18b4", "باب في كم يقصر الصلاة"));
        chaps.add(new CountryItem("k18b5", "باب يقصر إذا خرج من موضعه"));
        chaps.add(new CountryItem("k18b6", "باب يصلي المغرب ثلاثا في السفر"));
        chaps.add(new CountryItem("k18b7", "باب صلاة التطوع على الدواب وحيثما توجهت به"));
        chaps.add(new CountryItem("k18b8", "باب الإيماء على الدابة"));
        chaps.add(new CountryItem("k18b9", "باب ينزل للمكتوبة"));
        chaps.add(new CountryItem("k18b10", "باب صلاة التطوع على الحمار"));
        chaps.add(new CountryItem("k18b11", "باب من لم يتطوع في السفر دبر الصلاة وقبلها"));
        chaps.add(new CountryItem("k18b12", "باب من تطوع في السفر في غير دبر الصلوات وقبلها"));
        chaps.add(new CountryItem("k18b13", "باب الجمع في السفر بين المغرب والعشاء"));
        chaps.add(new CountryItem("k18b14", "باب هل يؤذن أو يقيم إذا جمع بين المغرب والعشاء"));
        chaps.add(new CountryItem("k18b15", "باب يؤخر الظهر إلى العصر إذا ارتحل قبل أن تزيغ الشمس"));
        chaps.add(new CountryItem("k18b16", "باب إذا ارتحل بعد ما زاغت الشمس صلى الظهر ثم ركب"));
        chaps.add(new CountryItem("k18b17", "باب صلاة القاعد"));
        chaps.add(new CountryItem("k18b18", "باب صلاة القاعد بالإيماء"));
        chaps.add(new CountryItem("k18b19", "باب إذا لم يطق قاعدا صلى على جنب"));
        chaps.add(new CountryItem("k18b20", "باب إذا صلى قاعدا ثم صح أو وجد خفة تمم ما بقي"));


		listView = (ListView) view.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), chaps);

		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(Book18.this));
        
        // Book17 reads the same "LASTC" key, and the inherited lastChap is used only when nothing
        // is stored under it.
        lastChap = Main.prefs.getString("LASTC", lastChap);

        // A saved "1" gives index 0, the first row k18b1, and a saved "20" gives index 19, the
        // last row k18b20.
        Integer listIndex = Integer.parseInt(lastChap) - 1;
        
		listView.setSelection(listIndex);

        return view;

	}

}
