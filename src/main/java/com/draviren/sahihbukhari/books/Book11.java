/*
 * Builds and shows the chapter list for book 11 as a fragment. onCreateView inflates a list layout
 * and fills an ArrayList with 41 CountryItem rows, each pairing a key k11b1..k11b41 with an Arabic
 * chapter title. It binds the rows to a CountryAdapter and attaches BookItemClickListener11 for
 * taps. It then reads the last chapter number from Main.prefs and scrolls the list to that row.
 * The listView, dataAdapter and lastChap fields it writes are not declared here, so they come from
 * BookFragment.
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

/**
 * Only onCreateView is overridden; it assigns listView and dataAdapter and refreshes lastChap
 * every time the view is created.
 */
public class Book11 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
				
		// Rows are added in chapter order, so the item at index i carries key k11b(i+1); the
		// position arithmetic before setSelection relies on this numbering.
		ArrayList<CountryItem> listValues = new ArrayList<>();
		listValues.add(new CountryItem("k11b1","باب فرض الجمعة"
				));
		listValues.add(new CountryItem("k11b2","باب فضل الغسل يوم الجمعة، وهل على الصبي شهود يوم الجمعة أو على النساء"
						));
						listValues.add(new CountryItem("k11b3","باب الطيب للجمعة"
						));
						listValues.add(new CountryItem("k11b4","باب فضل الجمعة"
						));
						listValues.add(new CountryItem("k11b5","باب أن عمر رضي الله عنه بينما هو يخطب يوم الجمعة إذ دخل رجل"
						));
						listValues.add(new CountryItem("k11b6","باب الدهن للجمعة"
						));
						listValues.add(new CountryItem("k11b7","باب يلبس أحسن ما يجد"
						));
						listValues.add(new CountryItem("k11b8","باب السواك يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b9","باب من تسوك بسواك غيره"
						));
						listValues.add(new CountryItem("k11b10","باب ما يقرأ في صلاة الفجر يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b11","باب الجمعة في القرى والمدن"
						));
						listValues.add(new CountryItem("k11b12","باب هل على من لم يشهد الجمعة غسل من النساء والصبيان وغيرهم"
						));
						listValues.add(new CountryItem("k11b13","باب قول النبي صلى الله عليه وسلم (ائذنوا للنساء بالليل إلى المساجد)"
						));
						listValues.add(new CountryItem("k11b14","باب الرخصة إن لم يحضر الجمعة في المطر"
						));
						listValues.add(new CountryItem("k11b15","باب من أين تؤتى الجمعة وعلى من تجب"
						));
						listValues.add(new CountryItem("k11b16","باب وقت الجمعة إذا زالت الشمس"
						));
						listValues.add(new CountryItem("k11b17","باب إذا اشتد الحر يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b18","باب المشي إلى الجمعة"
						));
						listValues.add(new CountryItem("k11b19","باب لا يفرق بين اثنين يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b20","باب لا يقيم الرجل أخاه يوم الجمعة ويقعد في مكانه"
						));
						listValues.add(new CountryItem("k11b21","باب الأذان يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b22","باب المؤذن الواحد يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b23","باب يؤذن الإمام على المنبر إذا سمع النداء"
						));
						listValues.add(new CountryItem("k11b24","باب الجلوس على المنبر عند التأذين"
						));
						listValues.add(new CountryItem("k11b25","باب التأذين عند الخطبة"
						));
						listValues.add(new CountryItem("k11b26","باب الخطبة على المنبر"
						));
						listValues.add(new CountryItem("k11b27","باب الخطبة قائما"
						));
						listValues.add(new CountryItem("k11b28","باب يستقبل الإمام القوم واستقبال الناس الإمام إذا خطب"
						));
						listValues.add(new CountryItem("k11b29","باب من قال في الخطبة بعد الثناء أما بعد"
						));
						listValues.add(new CountryItem("k11b30","باب القعدة بين الخطبتين يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b31","باب الاستماع إلى الخطبة"
						));
						listValues.add(new CountryItem("k11b32","باب إذا رأى الإمام رجلا جاء وهو يخطب أمره أن يصلي ركعتين"
						));
						listValues.add(new CountryItem("k11b33","باب من جاء والإمام يخطب صلى ركعتين خفيفتين"
						));
						listValues.add(new CountryItem("k11b34","باب رفع اليدين في الخطبة"
						));
						listValues.add(new CountryItem("k11b35","باب الاستسقاء في الخطبة يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b36","باب الإنصات يوم الجمعة والإمام يخطب"
						));
						listValues.add(new CountryItem("k11b37","باب الساعة التي في يوم الجمعة"
						));
						listValues.add(new CountryItem("k11b38","باب إذا نفر الناس عن الإمام في صلاة الجمعة فصلاة الإمام ومن بقي جائزة"
						));
						listValues.add(new CountryItem("k11b39","باب الصلاة بعد الجمعة وقبلها"
						));
						listValues.add(new CountryItem("k11b40","باب قول الله تعالى {فإذا قضيت الصلاة فانتشروا في الأرض وابتغوا من فضل الله}"
						));
						listValues.add(new CountryItem("k11b41","باب القائلة بعد الجمعة"
						));
		
						
		
		// The inflated layout must hold a ListView with id listView1. A new adapter is built and
		// set on each view creation, replacing any earlier one.
		listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), listValues);
        listView.setAdapter(dataAdapter);

	    // Turns on the ListView's type-to-filter behaviour, which narrows rows through the
	    // adapter's filtering when the user types.
	    listView.setTextFilterEnabled(true);
                
		// The listener gets this fragment, so tap handling can reach the fragment that owns the
		// list.
		listView.setOnItemClickListener(new BookItemClickListener11(this));

		// Reads the saved chapter under LASTC; when the key is absent, the current lastChap value
		// is passed back as the default and kept.
		lastChap = Main.prefs.getString("LASTC", lastChap);	
		// Chapter numbers start at 1 and list positions at 0, so "12" maps to index 11, the k11b12
		// row. A non-numeric string makes parseInt throw NumberFormatException.
		Integer position = Integer.parseInt(lastChap) -1;
		// Scrolls so the restored chapter's row is shown at the top of the list.
		listView.setSelection (position);   
		
		return rootView;	
	}
}
