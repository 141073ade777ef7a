/*
 * Builds the chapter list for the first book: onCreateView inflates list_layout, fills six
 * CountryItem entries keyed "k1b1" to "k1b6" with their Arabic titles, binds them through
 * CountryAdapter to the inherited listView and dataAdapter fields, and hands taps to
 * Book01ChapterOpener with this fragment.
 */
package com.draviren.sahihbukhari.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.adapters.CountryAdapter;
import com.draviren.sahihbukhari.adapters.CountryItem;

import java.util.ArrayList;

public class Book01 extends BookFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(
				R.layout.list_layout, container,false);
		
		
		// Insertion order is list position, so the first row is index 0 and holds key "k1b1".
		ArrayList<CountryItem> chapterList = new ArrayList<CountryItem>();
		
        chapterList.add(new CountryItem("k1b1", "باب كيف كان بدء الوحي"));
        chapterList.add(new CountryItem("k1b2", "باب صور الوحي"));
        chapterList.add(new CountryItem("k1b3", "باب من الوحي الرؤيا الصالحة"));
        chapterList.add(new CountryItem("k1b4", "باب قوله تعالى (لا تحرك به لسانك لتعجل به)"));
        chapterList.add(new CountryItem("k1b5", "باب مدارسة الوحي القرآن مع النبي"));
        chapterList.add(new CountryItem("k1b6", "باب سؤال هرقل عن الوحي"));

		
		// listView and dataAdapter are inherited fields, so later code can reach the list that is
		// built here.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), chapterList);
		listView.setAdapter(dataAdapter);

		// The list filters by typed text only if the adapter supports filtering.
		listView.setTextFilterEnabled(true);
		
		  //Add ListView Item Click Listener
        listView.setOnItemClickListener(new Book01ChapterOpener(this));
		
		return rootView;
	}

}
