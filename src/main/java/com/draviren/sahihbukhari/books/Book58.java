/*
 * Builds the chapter list screen for book 58: it inflates a list layout, fills an adapter with 22
 * chapter entries, wires item clicks to a BookItemClickListener, and scrolls to the chapter
 * remembered in shared preferences. The entries are rebuilt on every view creation. The list and
 * adapter go into inherited fields. The saved chapter is applied only after the adapter is set, so
 * the selection indexes rows that already exist.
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

public class Book58 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Each key is the book number plus the chapter's 1-based position, paired with its Arabic
		// heading; row order must follow that numbering for the scroll below to land on the right
		// chapter.
		list.add(new CountryItem("k58b1","باب الجزية والموادعة مع أهل الحرب"));
		list.add(new CountryItem("k58b2","باب إذا وادع الإمام ملك القرية هل يكون ذلك لبقيتهم؟"));
		list.add(new CountryItem("k58b3","باب الوصايا بأهل ذمة رسول الله صلى الله عليه وسلم"));
		list.add(new CountryItem("k58b4","باب ما أقطع النبي صلى الله عليه وسلم من البحرين، وما وعد من مال البحرين والجزية، ولمن يقسم الفيء والجزية؟"));
		list.add(new CountryItem("k58b5","باب إثم من قتل معاهدا بغير جرم"));
		list.add(new CountryItem("k58b6","باب إخراج اليهود من جزيرة العرب"));
		list.add(new CountryItem("k58b7","باب إذا غدر المشركون بالمسلمين هل يعفى عنهم؟"));
		list.add(new CountryItem("k58b8","باب دعاء الإمام على من نكث عهدا"));
		list.add(new CountryItem("k58b9","باب أمان النساء وجوارهن"));
		list.add(new CountryItem("k58b10","باب ذمة المسلمين وجوارهم واحدة يسعى بها أدناهم"));
		list.add(new CountryItem("k58b11","باب إذا قالوا صبأنا ولم يحسنوا أسلمنا"));
		list.add(new CountryItem("k58b12","باب الموادعة والمصالحة مع المشركين بالمال وغيره، وإثم من لم يف بالعهد"));
		list.add(new CountryItem("k58b13","باب فضل الوفاء بالعهد"));
		list.add(new CountryItem("k58b14","باب هل يعفى عن الذمي إذا سحر"));
		list.add(new CountryItem("k58b15","باب ما يحذر من الغدر"));
		list.add(new CountryItem("k58b16","باب كيف ينبذ إلى أهل العهد"));
		list.add(new CountryItem("k58b17","باب إثم من عاهد ثم غدر"));
		list.add(new CountryItem("k58b18","باب قول النبي صلى الله عليه وسلم (ابن الخطاب، إني رسول الله، ولن يضيعني الله أبدا)"));
		list.add(new CountryItem("k58b19","باب المصالحة على ثلاثة أيام، أو وقت معلوم"));
		list.add(new CountryItem("k58b20","باب الموادعة من غير وقت"));
		list.add(new CountryItem("k58b21","باب طرح جيف المشركين في البئر ولا يؤخذ لهم ثمن"));
		list.add(new CountryItem("k58b22","باب إثم الغادر للبر والفاجر"));

		listView = (ListView) view.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		// Typed text filters the rows only if the adapter supports filtering.
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));


		// The value stored under "LASTC" is used if present, with the current lastChap as the
		// fallback; it must be a decimal integer or parseInt throws NumberFormatException.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Chapter numbers start at 1 and list positions at 0, so a stored "5" selects position 4,
		// the k58b5 row.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);


		return view;
	}

}
