/*
 * Builds the scrollable list of 37 chapter entries for book 19 and restores the reader's last
 * position in it. onCreateView inflates the shared list layout and fills a list of CountryItem
 * entries, each a string key and an Arabic chapter title. It hands the list to a CountryAdapter
 * and attaches a BookItemClickListener bound to this fragment. It then reads the saved chapter
 * number from Main.prefs and scrolls to the matching row. The listView, dataAdapter and lastChap
 * fields it writes are inherited from BookFragment.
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

public class Book19 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		
		// Insertion order sets each entry's row position, and the restore step below depends on
		// that order.
		ArrayList<CountryItem> countries_list = new ArrayList<CountryItem>();
		
	    // Each key follows the pattern k19bN, where N is the entry's 1-based position. Removing or
	    // reordering entries would break the chapter-number-to-row mapping used below.
	    countries_list.add(new CountryItem("k19b1","باب التهجد بالليل"));
	    countries_list.add(new CountryItem("k19b2","باب فضل قيام الليل"));
	    countries_list.add(new CountryItem("k19b3","باب طول السجود في قيام الليل"));
	    countries_list.add(new CountryItem("k19b4","باب ترك القيام للمريض"));
	    countries_list.add(new CountryItem("k19b5","باب تحريض النبي صلى الله عليه وسلم على صلاة الليل والنوافل من غير إيجاب"));
	    countries_list.add(new CountryItem("k19b6","باب قيام النبي صلى الله عليه وسلم حتى ترم قدماه"));
	    countries_list.add(new CountryItem("k19b7","باب من نام عند السحر"));
	    countries_list.add(new CountryItem("k19b8","باب من تسحر فلم ينم حتى صلى الصبح"));
	    countries_list.add(new CountryItem("k19b9","باب طول القيام في صلاة الليل"));
	    countries_list.add(new CountryItem("k19b10","باب كيف كان صلاة النبي صلى الله عليه وسلم وكم كان النبي صلى الله عليه وسلم يصلي من الليل"));
	    countries_list.add(new CountryItem("k19b11","باب قيام النبي صلى الله عليه وسلم بالليل ونومه وما نسخ من قيام الليل"));
	    countries_list.add(new CountryItem("k19b12","باب عقد الشيطان على قافية الرأس إذا لم يصل بالليل"));
	    countries_list.add(new CountryItem("k19b13","باب إذا نام ولم يصل بال الشيطان في أذنه"));
	    countries_list.add(new CountryItem("k19b14","باب الدعاء والصلاة من آخر الليل"));
	    countries_list.add(new CountryItem("k19b15","باب من نام أول الليل وأحيا آخره"));
	    countries_list.add(new CountryItem("k19b16","باب قيام النبي صلى الله عليه وسلم بالليل في رمضان وغيره"));
	    countries_list.add(new CountryItem("k19b17","باب فضل الطهور بالليل والنهار وفضل الصلاة بعد الوضوء بالليل والنهار"));
	    countries_list.add(new CountryItem("k19b18","باب ما يكره من التشديد في العبادة"));
	    countries_list.add(new CountryItem("k19b19","باب ما يكره من ترك قيام الليل لمن كان يقومه"));
	    countries_list.add(new CountryItem("k19b20","باب قول النبي صلى الله عليه وسلم (ألم أخبر أنك تقوم الليل وتصوم النهار)"));
	    countries_list.add(new CountryItem("k19b21","باب فضل من تعار من الليل فصلى"));
	    countries_list.add(new CountryItem("k19b22","باب المداومة على ركعتي الفجر"));
	    countries_list.add(new CountryItem("k19b23","باب الضجعة على الشق الأيمن بعد ركعتي الفجر"));
	    countries_list.add(new CountryItem("k19b24","باب من تحدث بعد الركعتين ولم يضطجع"));
	    countries_list.add(new CountryItem("k19b25","باب ما جاء في التطوع مثنى مثنى"));
	    countries_list.add(new CountryItem("k19b26","باب الحديث، يعني بعد ركعتي الفجر"));
	    countries_list.add(new CountryItem("k19b27","باب تعاهد ركعتي الفجر ومن سماهما تطوعا"));
	    countries_list.add(new CountryItem("k19b28","باب ما يقرأ في ركعتي الفجر"));
	    countries_list.add(new CountryItem("k19b29","باب التطوع بعد المكتوبة"));
	    countries_list.add(new CountryItem("k19b30","باب من لم يتطوع بعد المكتوبة"));
	    countries_list.add(new CountryItem("k19b31","باب صلاة الضحى في السفر"));
	    countries_list.add(new CountryItem("k19b32","باب من لم يصل الضحى ورآه واسعا"));
	    countries_list.add(new CountryItem("k19b33","باب صلاة الضحى في الحضر"));
	    countries_list.add(new CountryItem("k19b34","باب الركعتين قبل الظهر"));
	    countries_list.add(new CountryItem("k19b35","باب الصلاة قبل المغرب"));
	    countries_list.add(new CountryItem("k19b36","باب صلاة النوافل جماعة"));
	    countries_list.add(new CountryItem("k19b37","باب التطوع في البيت"));
		
		listView = (ListView) rootView.findViewById (R.id.listView1);
		// The adapter gets the hosting activity as its context, so this must run while the
		// fragment is attached, which holds inside onCreateView.
		dataAdapter = new CountryAdapter(getActivity (), countries_list);
		listView.setAdapter (dataAdapter); 
		// Turns on the ListView's type-to-filter behaviour, which works only if the adapter
		// supplies a filter.
		listView.setTextFilterEnabled (true);
		// The listener is given this fragment, so clicks are handled with access to its state.
		listView.setOnItemClickListener (new BookItemClickListener (this));
		
		//LAST CHAP
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// The preference falls back to whatever lastChap already holds. A stored value that is not
		// a decimal integer, or a null, makes parseInt throw NumberFormatException and stops the
		// view from being built.
		int chapId = Integer.parseInt(lastChap);
		// Converts the 1-based chapter number to a 0-based row index. For example, a stored "5"
		// gives chapId 5 and pos 4, the fifth row, k19b5.
		Integer pos = chapId - 1;
		// Scrolls so that the restored row is shown. pos is unboxed to an int for this call.
		listView.setSelection(pos);
		
		return rootView;
	}
}
