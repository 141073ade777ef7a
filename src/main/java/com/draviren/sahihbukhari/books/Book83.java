/*
 * Builds the chapter list screen for book 83 as a fragment: each call to onCreateView inflates a
 * list layout, fills an ArrayList with 33 CountryItem rows (a key plus an Arabic chapter title),
 * and binds them to the ListView through a CountryAdapter. Row clicks go to a
 * BookItemClickListener built around this fragment. The list then scrolls to the chapter number
 * stored under the "LASTC" preference, so that preference must hold a decimal number string for
 * the screen to open.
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
 * Sets the listView, dataAdapter and lastChap fields inherited from BookFragment, so code that
 * reads them sees this book's list only after onCreateView has run.
 */
public class Book83 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the returned view is attached to the container by the
		// fragment machinery, not here.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// Insertion order is display order: the item added n-th sits at list position n-1, which
		// the selection step below relies on.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Keys follow one pattern, "k83b" plus the 1-based chapter number, so key k83bN is always
		// the row at position N-1.
		list.add(new CountryItem("k83b1",
				"باب قول الله تعالى {لا يؤاخذكم الله باللغو في أيمانكم ولكن يؤاخذكم بما عقدتم الأيمان فكفارته إطعام عشرة مساكين من أوسط ما تطعمون أهليكم أو كسوتهم أو تحرير رقبة فمن لم يجد فصيام ثلاثة أيام ذلك كفارة أيمانكم إذا حلفتم واحفظوا أيمانكم كذلك يبين الله لكم آياته لعلكم تشكرون}"));
		list.add(new CountryItem("k83b2", "باب قول النبي صلى الله عليه وسلم (وايم الله)"));
		list.add(new CountryItem("k83b3", "باب كيف كانت يمين النبي صلى الله عليه وسلم؟"));
		list.add(new CountryItem("k83b4", "باب لا تحلفوا بآبائكم"));
		list.add(new CountryItem("k83b5", "باب لا يحلف باللات والعزى ولا بالطواغيت"));
		list.add(new CountryItem("k83b6", "باب من حلف على الشيء وإن لم يحلف"));
		list.add(new CountryItem("k83b7", "باب من حلف بملة سوى ملة الإسلام"));
		list.add(new CountryItem("k83b8", "باب لا يقول ما شاء الله وشئت. وهل يقول أنا بالله ثم بك؟"));
		list.add(new CountryItem("k83b9", "باب قول الله تعالى {وأقسموا بالله جهد أيمانهم}"));
		list.add(new CountryItem("k83b10", "باب إذا قال أشهد بالله، أو شهدت بالله"));
		list.add(new CountryItem("k83b11", "باب عهد الله عز وجل"));
		list.add(new CountryItem("k83b12", "باب الحلف بعزة الله وصفاته وكلماته"));
		list.add(new CountryItem("k83b13", "باب قول الرجل لعمر الله"));
		list.add(new CountryItem("k83b14",
				"باب {لا يؤاخذكم الله باللغو في أيمانكم ولكن يؤاخذكم بما كسبت قلوبكم والله غفور حليم}"));
		list.add(new CountryItem("k83b15", "باب إذا حنث ناسيا في الأيمان"));
		list.add(new CountryItem("k83b16", "باب اليمين الغموس"));
		list.add(new CountryItem("k83b17",
				"باب قول الله تعالى {إن الذين يشترون بعهد الله وأيمانهم ثمنا قليلا أولئك لا خلاق لهم في الآخرة ولا يكلمهم الله ولا ينظر إليهم يوم القيامة ولا يزكيهم ولهم عذاب أليم}"));
		list.add(new CountryItem("k83b18", "باب اليمين فيما لا يملك، وفي المعصية، وفي الغضب"));
		list.add(new CountryItem("k83b19",
				"باب إذا قال والله لا أتكلم اليوم. فصلى أو قرأ أو سبح أو كبر أو حمد أو هلل، فهو على نيته"));
		list.add(new CountryItem("k83b20", "باب من حلف أن لا يدخل على أهله شهرا، وكان الشهر تسعا وعشرين"));
		list.add(new CountryItem("k83b21",
				"باب إن حلف أن لا يشرب نبيذا فشرب طلاء أو سكرا أو عصيرا، لم يحنث في قول بعض الناس، وليست هذه بأنبذة عنده"));
		list.add(new CountryItem("k83b22", "باب إذا حلف أن لا يأتدم، فأكل تمرا بخبز، وما يكون من الأدم"));
		list.add(new CountryItem("k83b23", "باب النية في الأيمان"));
		list.add(new CountryItem("k83b24", "باب إذا أهدى ماله على وجه النذر والتوبة"));
		list.add(new CountryItem("k83b25", "باب إذا حرم طعامه"));
		list.add(new CountryItem("k83b26", "باب الوفاء بالنذر"));
		list.add(new CountryItem("k83b27", "باب إثم من لا يفي بالنذر"));
		list.add(new CountryItem("k83b28", "باب النذر في الطاعة"));
		list.add(new CountryItem("k83b29", "باب إذا نذر أو حلف أن لا يكلم إنسانا في الجاهلية ثم أسلم"));
		list.add(new CountryItem("k83b30", "باب من مات وعليه نذر"));
		list.add(new CountryItem("k83b31", "باب النذر فيما لا يملك وفي معصية"));
		list.add(new CountryItem("k83b32", "باب من نذر أن يصوم أياما فوافق النحر أو الفطر"));
		list.add(new CountryItem(
				"k83b33",
				"باب هل يدخل في الأيمان والنذور الأرض والغنم والزروع والأمتعة"));

		// Stored in the inherited field rather than a local so other fragment code and the click
		// listener can reach the same ListView.
		listView = (ListView) view.findViewById(R.id.listView1);

		// The adapter gets the activity as context and takes the finished list, so every row must
		// be added before this line.
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		// Lets typed text filter the rows through the adapter's filter; positions while filtered
		// may no longer match chapter numbers.
		listView.setTextFilterEnabled(true);
		// The listener receives this fragment so it can act on the clicked chapter within the
		// book.
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The current lastChap is the fallback when "LASTC" is unset, so a stored value wins over
		// the field's previous value.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based row: a stored "5" gives position 4, the
		// row for k83b5; a non-numeric string makes parseInt throw NumberFormatException.
		Integer position = Integer.parseInt(lastChap) - 1;
		// Runs after setAdapter so the position refers to rows already loaded.
		listView.setSelection(position);

		return view;
	}

}
