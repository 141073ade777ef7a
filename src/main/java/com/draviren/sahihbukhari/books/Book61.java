/*
 * Builds the chapter list for one book as a fragment screen: onCreateView inflates a list layout,
 * fills it with fixed key and title pairs, wires an adapter and a click listener, then scrolls to
 * a saved chapter. The list, adapter and last-chapter fields are inherited from BookFragment, so
 * they must be assigned here before other code uses them.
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

public class Book61 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with attachToRoot false because the fragment host attaches the returned view
		// itself; attaching here too would add it twice.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// Each item pairs a key of the form k61bN, where N equals its 1-based row, with its Arabic
		// title, so list order must match the numbering.
		ArrayList<CountryItem> countries = new ArrayList<>();

		countries.add(new CountryItem("k61b1","باب قول الله تعالى {يا أيها الناس إنا خلقناكم من ذكر وأنثى وجعلناكم شعوبا وقبائل لتعارفوا إن أكرمكم عند الله أتقاكم}"));
		countries.add(new CountryItem("k61b2","باب قول النبي صلى الله عليه وسلم الفخر والخيلاء في الفدادين أهل الوبر، والسكينة في أهل الغنم..."));
		countries.add(new CountryItem("k61b3","باب مناقب قريش"));
		countries.add(new CountryItem("k61b4","باب نزل القرآن بلسان قريش"));
		countries.add(new CountryItem("k61b5","باب نسبة اليمن إلى إسماعيل"));
		countries.add(new CountryItem("k61b6","باب أعظم الفرى أن يدعي الرجل إلى غير أبيه"));		
		countries.add(new CountryItem("k61b7","باب ذكر أسلم وغفار ومزينة وجهينة وأشجع"));		
		countries.add(new CountryItem("k61b8","باب ذكر قحطان"));
		countries.add(new CountryItem("k61b9","باب ما ينهى من دعوة الجاهلية"));		
		countries.add(new CountryItem("k61b10","باب قصة خزاعة"));
		countries.add(new CountryItem("k61b11","باب قصة إسلام أبي ذر الغفاري رضي الله عنه"));
		countries.add(new CountryItem("k61b12","باب قصة زمزم وجهل العرب"));		
		countries.add(new CountryItem("k61b13","باب من انتسب إلى آبائه في الإسلام والجاهلية"));
		countries.add(new CountryItem("k61b14","باب ابن أخت القوم ومولى القوم منهم"));		
		countries.add(new CountryItem("k61b15","باب قصة الحبش"));
		countries.add(new CountryItem("k61b16","باب من أحب أن لا يسب نسبه"));
		countries.add(new CountryItem("k61b17","باب ما جاء في أسماء رسول الله صلى الله عليه وسلم"));
		countries.add(new CountryItem("k61b18","باب خاتم النبيين صلى الله عليه وسلم"));
		countries.add(new CountryItem("k61b19","باب وفاة النبي صلى الله عليه وسلم"));
		countries.add(new CountryItem("k61b20","باب كنية النبي صلى الله عليه وسلم"));
		countries.add(new CountryItem("k61b21","باب عن الجعيد بن عبد الرحمن رأيت السائب بن يزيد ابن أربع وتسعين جلدا معتدلا"));
		countries.add(new CountryItem("k61b22","باب خاتم النبوة"));
		countries.add(new CountryItem("k61b23","باب صفة النبي صلى الله عليه وسلم"));
		countries.add(new CountryItem("k61b24","باب كان النبي صلى الله عليه وسلم تنام عينه ولا ينام قلبه"));
		countries.add(new CountryItem("k61b25","باب علامات النبوة في الإسلام"));
		countries.add(new CountryItem("k61b26","باب قول الله تعالى {يعرفونه كما يعرفون أبناءهم وإن فريقا منهم ليكتمون الحق وهم يعلمون}"));
		countries.add(new CountryItem("k61b27","باب سؤال المشركين أن يريهم النبي صلى الله عليه وسلم آية فأراهم انشقاق القمر"));
		countries.add(new CountryItem("k61b28","باب قول النبي صلى الله عليه وسلم (لا يزال ناس من أمتي ظاهرين حتى يأتيهم أمر الله وهم ظاهرون)"));

		// Stored in the inherited fields so other code working through this fragment reaches the
		// same list and adapter.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), countries);
		listView.setAdapter(dataAdapter);
		// Typed-text filtering only narrows rows if the adapter supports filtering.
		listView.setTextFilterEnabled(true);

		// Passes this fragment so the listener can reach its state when a row is tapped.
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Scroll back to the last opened chapter (stored 1-based)
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the saved 1-based number to a 0-based row, for example "5" becomes 4, the row
		// keyed k61b5; a non-numeric saved string makes parseInt throw.
		Integer position = (Integer.parseInt(lastChap)) - 1;
		listView.setSelection(position);

		// The returned view becomes the fragment's content.
		return rootView;
	}

}
