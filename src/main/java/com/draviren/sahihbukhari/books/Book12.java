/*
 * Builds and shows the seven-chapter list for book 12. It follows the same sequence as the other
 * book fragments: inflate list_layout, fill CountryItem rows, bind a CountryAdapter, attach
 * BookItemClickListener12, then restore the saved chapter position.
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

public class Book12 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		ArrayList<CountryItem> listValues = new ArrayList<>();
		// Keys run k12b1 to k12b7 in chapter order, so index i holds chapter i+1.
		listValues.add(new CountryItem("k12b1","باب صلاة الخوف"
		));
		listValues.add(new CountryItem("k12b2","باب صلاة الخوف رجالا وركبانا"
		));
		listValues.add(new CountryItem("k12b3","باب يحرس بعضهم بعضا في صلاة الخوف"
		));
		listValues.add(new CountryItem("k12b4","باب الصلاة عند مناهضة الحصون ولقاء العدو"
		));
		listValues.add(new CountryItem("k12b5","باب صلاة الطالب والمطلوب راكبا وإيماء"
		));
		listValues.add(new CountryItem("k12b6","باب قول النبي صلى الله عليه وسلم (لا يصلين أحد العصر إلا في بني قريظة)"
		));
		listValues.add(new CountryItem("k12b7","باب التبكير والغلس بالصبح والصلاة عند الإغارة والحرب"
		));

						
		
		listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), listValues);
        listView.setAdapter(dataAdapter);

	    listView.setTextFilterEnabled(true);
                
		// The listener is handed this fragment so a tapped row can be acted on in its context.
		listView.setOnItemClickListener(new BookItemClickListener12(this));

		// LASTC is the same preference key read here as in the book 11 fragment; the existing
		// lastChap is the fallback.
		lastChap = Main.prefs.getString("LASTC", lastChap);	
		// A stored "3" gives index 2, the k12b3 row.
		Integer position = Integer.parseInt(lastChap) -1;
		listView.setSelection (position);   
		
		return rootView;	
	}
}
