/*
 * Builds a scrolling list of twenty fixed key and title pairs, keyed k57b1 to k57b20. It is laid
 * out like Book54: inflate list_layout, fill a CountryAdapter, route clicks to a
 * BookItemClickListener given this fragment, then scroll to the saved entry. The "LASTC"
 * preference is the same key Book54 reads, so whatever number is stored there picks the starting
 * row here too. The listView, dataAdapter and lastChap fields are inherited from BookFragment.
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

public class Book57 extends BookFragment{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.list_layout, container, false);


		// Keys end in their one-based place in the list; adding, removing or reordering entries
		// shifts which row a saved number selects.
		ArrayList<CountryItem> cchap = new ArrayList<CountryItem>();
		cchap.add(new CountryItem("k57b1","باب فرض الخمس"));
		cchap.add(new CountryItem("k57b2","باب أداء الخمس من الدين"));
		cchap.add(new CountryItem("k57b3","باب نفقة نساء النبي صلى الله عليه وسلم بعد وفاته"));
		cchap.add(new CountryItem("k57b4","باب ما جاء في بيوت أزواج النبي صلى الله عليه وسلم، وما نسب من البيوت إليهن"));
		cchap.add(new CountryItem("k57b5","باب ما ذكر من درع النبي صلى الله عليه وسلم وعصاه وسيفه وقدحه وخاتمه"));
		cchap.add(new CountryItem("k57b6","باب الدليل على أن الخمس لنوائب رسول الله صلى الله عليه وسلم والمساكين"));
		cchap.add(new CountryItem("k57b7","باب قول الله تعالى {فأن لله خمسه}"));
		cchap.add(new CountryItem("k57b8","باب قول النبي صلى الله عليه وسلم (أحلت لكم الغنائم)"));
		cchap.add(new CountryItem("k57b9","باب الغنيمة لمن شهد الوقعة"));
		cchap.add(new CountryItem("k57b10","باب من قاتل للمغنم هل ينقص من أجره"));
		cchap.add(new CountryItem("k57b11","باب قسمة الإمام ما يقدم عليه، ويخبأ لمن لم يحضره أو غاب عنه"));
		cchap.add(new CountryItem("k57b12","باب كيف قسم النبي صلى الله عليه وسلم قريظة والنضير، وما أعطى من ذلك في نوائبه"));
		cchap.add(new CountryItem("k57b13","باب بركة الغازي في ماله حيا وميتا مع النبي صلى الله عليه وسلم وولاة الأمر"));
		cchap.add(new CountryItem("k57b14","باب إذا بعث الإمام رسولا في حاجة أو أمره بالمقام هل يسهم له"));
		cchap.add(new CountryItem("k57b15","باب ومن الدليل على أن الخمس لنوائب المسلمين ما سأل هوازن النبي صلى الله عليه وسلم برضاعه فيهم فتحلل من المسلمين"));
		cchap.add(new CountryItem("k57b16","باب ما من النبي صلى الله عليه وسلم على الأسارى من غير أن يخمس"));
		cchap.add(new CountryItem("k57b17","باب ومن الدليل على أن الخمس للإمام وأنه يعطي بعض قرابته دون بعض ما قسم النبي صلى الله عليه وسلم لبني المطلب وبني هاشم من خمس خيبر"));
		cchap.add(new CountryItem("k57b18","باب من لم يخمس الأسلاب"));
		cchap.add(new CountryItem("k57b19","باب ما كان النبي صلى الله عليه وسلم يعطي المؤلفة قلوبهم وغيرهم من الخمس ونحوه"));
		cchap.add(new CountryItem("k57b20","باب ما يصيب من الطعام في أرض الحرب"));

		// listView1 must exist in list_layout, or findViewById returns null and the setAdapter
		// call below throws.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), cchap);

		listView.setAdapter(dataAdapter);
		// Turns on the ListView's type-to-filter mode, which narrows rows through the adapter when
		// the adapter is Filterable.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The preference is read as a one-based number and turned into a zero-based index; "20"
		// gives position 19, the last row, k57b20. Text that is not a plain integer makes parseInt
		// throw NumberFormatException.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		
		return rootView;
	}


}
