/*
 * Builds and shows one book's chapter list. onCreateView inflates a list layout and fills an
 * ArrayList with 31 CountryItem entries, each a key and an Arabic chapter title. It binds that
 * list to the inherited listView through a CountryAdapter and hands row taps to a
 * BookItemClickListener that holds this fragment. It then scrolls to the chapter saved under the
 * "LASTC" preference, falling back to the inherited lastChap value.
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

public class Book74 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching to the fragment framework, which adds the returned view
		// to container itself.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Add order is display order, and the position restore below assumes chapter n sits at
		// index n-1. "k74b5" is the fifth add, so it lands at index 4.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		countryList.add(new CountryItem("k74b1", "باب وقول الله تعالى {إنما الخمر والميسر والأنصاب والأزلام رجس من عمل الشيطان فاجتنبوه لعلكم تفلحون}"));
		countryList.add(new CountryItem("k74b2", "باب الخمر من العنب"));
		countryList.add(new CountryItem("k74b3", "باب نزل تحريم الخمر وهي من البسر والتمر"));
		countryList.add(new CountryItem("k74b4", "باب الخمر من العسل وهو البتع"));
		countryList.add(new CountryItem("k74b5", "باب ما جاء في أن الخمر ما خامر العقل من الشراب"));
		countryList.add(new CountryItem("k74b6", "باب ما جاء فيمن يستحل الخمر ويسميه بغير اسمه"));
		countryList.add(new CountryItem("k74b7", "باب الانتباذ في الأوعية والتور"));
		countryList.add(new CountryItem("k74b8", "باب ترخيص النبي صلى الله عليه وسلم في الأوعية والظروف بعد النهي"));
		countryList.add(new CountryItem("k74b9", "باب نقيع التمر ما لم يسكر"));
		countryList.add(new CountryItem("k74b10", "باب الباذق، ومن نهى عن كل مسكر من الأشربة"));
		countryList.add(new CountryItem("k74b11", "باب من رأى أن لا يخلط البسر والتمر إذا كان مسكرا، وأن لا يجعل إدامين في إدام"));
		countryList.add(new CountryItem("k74b12", "باب شرب اللبن"));
		countryList.add(new CountryItem("k74b13", "باب استعذاب الماء"));
		countryList.add(new CountryItem("k74b14", "باب شوب اللبن بالماء"));
		countryList.add(new CountryItem("k74b15", "باب شراب الحلواء والعسل"));
		countryList.add(new CountryItem("k74b16", "باب الشرب قائما"));
		countryList.add(new CountryItem("k74b17", "باب من شرب وهو واقف على بعيره"));
		countryList.add(new CountryItem("k74b18", "باب الأيمن فالأيمن في الشرب"));
		countryList.add(new CountryItem("k74b19", "باب هل يستأذن الرجل من عن يمينه في الشرب ليعطي الأكبر"));
		countryList.add(new CountryItem("k74b20", "باب الكرع في الحوض"));
		countryList.add(new CountryItem("k74b21", "باب خدمة الصغار الكبار"));
		countryList.add(new CountryItem("k74b22", "باب تغطية الإناء"));
		countryList.add(new CountryItem("k74b23", "باب اختناث الأسقية"));
		countryList.add(new CountryItem("k74b24", "باب الشرب من فم السقاء"));
		countryList.add(new CountryItem("k74b25", "باب النهي عن التنفس في الإناء"));
		countryList.add(new CountryItem("k74b26", "باب الشرب بنفسين أو ثلاثة"));
		countryList.add(new CountryItem("k74b27", "باب الشرب في آنية الذهب"));
		countryList.add(new CountryItem("k74b28", "باب آنية الفضة"));
		countryList.add(new CountryItem("k74b29", "باب الشرب في الأقداح"));
		countryList.add(new CountryItem("k74b30", "باب الشرب من قدح النبي صلى الله عليه وسلم وآنيته"));
		countryList.add(new CountryItem("k74b31", "باب شرب البركة والماء المبارك"));

		
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(),
				countryList);
		listView.setAdapter(dataAdapter);
		
		// Typing while the list has focus filters rows, using the adapter's filter if
		// CountryAdapter provides one.
		listView.setTextFilterEnabled(true);

		// The listener gets this fragment rather than the activity, so a tap can reach the
		// fragment's inherited state.
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Restore the last chapter position
		lastChap = Main.prefs.getString("LASTC", lastChap);
	    // A stored "5" gives position 4, the row for "k74b5"; a stored "1" gives 0, the first row.
	    // A value that is not an integer makes parseInt throw NumberFormatException and stops the
	    // view from being created.
	    Integer lastPosition = Integer.parseInt(lastChap) - 1;
	    
		// setSelection scrolls the list so the restored row is shown at the top.
		listView.setSelection(lastPosition);

		
		return view;
		
	}

}
