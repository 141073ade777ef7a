/*
 * Builds the chapter-list screen for book 92. It inflates a list layout and fills an ordered list
 * of 48 items, each pairing a key of the form "k92bN" with an Arabic chapter title. The list is
 * bound to the list view through a CountryAdapter, and clicks go to a BookItemClickListener92. It
 * then scrolls to the chapter recorded under "LASTC" in Main.prefs. The fields listView,
 * dataAdapter and lastChap are not declared here, so they come from BookFragment and can be shared
 * with the click listener and other code.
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

public class Book92 extends BookFragment {

	/**
	 * Runs each time the fragment builds its view, so the list and adapter are rebuilt from
	 * scratch each time rather than reused.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching to the fragment framework, which adds
		// the returned view to container itself; attaching here too would add it twice.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Insertion order fixes each row's position: the item with key k92bN sits at index N-1.
		// The scroll step below depends on that mapping, so new chapters must be added in numeric
		// order without gaps.
		ArrayList<CountryItem> country_list = new ArrayList<CountryItem>();
		country_list.add(new CountryItem("k92b1", "باب أول ما بدئ به رسول الله صلى الله عليه وسلم من الوحي الرؤيا الصالحة"));
		country_list.add(new CountryItem("k92b2", "باب رؤيا الصالحين"));
		country_list.add(new CountryItem("k92b3", "باب الرؤيا من الله"));
		country_list.add(new CountryItem("k92b4", "باب الرؤيا الصالحة جزء من ستة وأربعين جزءا من النبوة"));
		country_list.add(new CountryItem("k92b5", "باب المبشرات"));
		country_list.add(new CountryItem("k92b6", "باب رؤيا يوسف"));
		country_list.add(new CountryItem("k92b7", "باب رؤيا إبراهيم عليه السلام"));
		country_list.add(new CountryItem("k92b8", "باب التواطؤ على الرؤيا"));
		country_list.add(new CountryItem("k92b9", "باب رؤيا أهل السجون والفساد والشرك"));
		country_list.add(new CountryItem("k92b10", "باب من رأى النبي صلى الله عليه وسلم في المنام"));
		country_list.add(new CountryItem("k92b11", "باب رؤيا الليل"));
		country_list.add(new CountryItem("k92b12", "باب الرؤيا بالنهار"));
		country_list.add(new CountryItem("k92b13", "باب رؤيا النساء"));
		country_list.add(new CountryItem("k92b14", "باب الحلم من الشيطان"));
		country_list.add(new CountryItem("k92b15", "باب اللبن"));
		country_list.add(new CountryItem("k92b16", "باب إذا جرى اللبن في أطرافه أو أظافيره"));
		country_list.add(new CountryItem("k92b17", "باب القميص في المنام"));
		country_list.add(new CountryItem("k92b18", "باب جر القميص في المنام"));
		country_list.add(new CountryItem("k92b19", "باب الخضر في المنام والروضة الخضراء"));
		country_list.add(new CountryItem("k92b20", "باب كشف المرأة في المنام"));
		country_list.add(new CountryItem("k92b21", "باب ثياب الحرير في المنام"));
		country_list.add(new CountryItem("k92b22", "باب المفاتيح في اليد"));
		country_list.add(new CountryItem("k92b23", "باب التعليق بالعروة والحلقة"));
		country_list.add(new CountryItem("k92b24", "باب عمود الفسطاط تحت وسادته"));
		country_list.add(new CountryItem("k92b25", "باب الإستبرق ودخول الجنة في المنام"));
		country_list.add(new CountryItem("k92b26", "باب القيد في المنام"));
		country_list.add(new CountryItem("k92b27", "باب العين الجارية في المنام"));
		country_list.add(new CountryItem("k92b28", "باب نزع الماء من البئر حتى يروى الناس"));
		country_list.add(new CountryItem("k92b29", "باب نزع الذنوب والذنوبين من البئر بضعف"));
		country_list.add(new CountryItem("k92b30", "باب الاستراحة في المنام"));
		country_list.add(new CountryItem("k92b31", "باب القصر في المنام"));
		country_list.add(new CountryItem("k92b32", "باب الوضوء في المنام"));
		country_list.add(new CountryItem("k92b33", "باب الطواف بالكعبة في المنام"));
		country_list.add(new CountryItem("k92b34", "باب إذا أعطى فضله غيره في النوم"));
		country_list.add(new CountryItem("k92b35", "باب الأمن وذهاب الروع في المنام"));
		country_list.add(new CountryItem("k92b36", "باب الأخذ على اليمين في النوم"));
		country_list.add(new CountryItem("k92b37", "باب القدح في النوم"));
		country_list.add(new CountryItem("k92b38", "باب إذا طار الشيء في المنام"));
		country_list.add(new CountryItem("k92b39", "باب إذا رأى بقرا تنحر"));
		country_list.add(new CountryItem("k92b40", "باب النفخ في المنام"));
		country_list.add(new CountryItem("k92b41", "باب إذا رأى أنه أخرج الشيء من كوة فأسكنه موضعا آخر"));
		country_list.add(new CountryItem("k92b42", "باب المرأة السوداء"));
		country_list.add(new CountryItem("k92b43", "باب المرأة الثائرة الرأس"));
		country_list.add(new CountryItem("k92b44", "باب إذا هز سيفا في المنام"));
		country_list.add(new CountryItem("k92b45", "باب من كذب في حلمه"));
		country_list.add(new CountryItem("k92b46", "باب إذا رأى ما يكره فلا يخبر بها ولا يذكرها"));
		country_list.add(new CountryItem("k92b47", "باب من لم ير الرؤيا لأول عابر إذا لم يصب"));
		country_list.add(new CountryItem("k92b48", "باب تعبير الرؤيا بعد صلاة الصبح"));

		
    	listView = (ListView) view.findViewById(R.id.listView1);
	    dataAdapter = new CountryAdapter(getActivity(), country_list);
	    listView.setAdapter(dataAdapter);
	    // Typed-text filtering only takes effect if the adapter implements Filterable; otherwise
	    // this flag does nothing visible.
	    listView.setTextFilterEnabled(true);
	    // The listener receives this fragment, so it can reach the inherited fields set above.
	    listView.setOnItemClickListener(new BookItemClickListener92(this));
	    
	    //// Scroll to last pos
    	lastChap = Main.prefs.getString("LASTC", lastChap);
    	// The stored chapter is 1-based while list positions are 0-based. For example, "5" gives
    	// position 4, the row for k92b5. If the key is missing, getString returns lastChap's
    	// current value. A value that is not a decimal integer makes parseInt throw
    	// NumberFormatException, and view creation fails.
    	Integer i = Integer.parseInt(lastChap)-1;
    	listView.setSelection(i);
	    
		// The returned view is what the fragment displays.
		return view;
		
	}
	
}
