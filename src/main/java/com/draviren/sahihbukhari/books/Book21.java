/*
 * Builds this book's chapter list screen. onCreateView inflates the list layout and fills an
 * ArrayList with eighteen CountryItem entries, each pairing a key of the form k21bN with its
 * Arabic chapter title. It binds them through a CountryAdapter to the inherited listView. Clicks
 * go to a BookItemClickListener given this fragment, and the view then scrolls to the chapter
 * number saved under the LASTC preference.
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

public class Book21 extends BookFragment  {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with attachToRoot false lets the fragment framework attach the returned
		// rootView to container.
		View rootView = inflater
				.inflate(R.layout.list_layout, container, false);

		// Entries are added in chapter order, so list position N-1 holds the key ending in bN; the
		// scroll step below depends on that order.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		countryList.add(new CountryItem("k21b1",
				"باب استعانة اليد في الصلاة إذا كان من أمر الصلاة"));
		countryList.add(new CountryItem("k21b2", "باب ما ينهى عنه من الكلام في الصلاة"));
		countryList.add(new CountryItem("k21b3",
				"باب ما يجوز من التسبيح والحمد في الصلاة للرجال"));
		countryList
				.add(new CountryItem(
						"k21b4",
						"باب من سمى قوما أو سلم في الصلاة على غيره مواجهة وهو لا يعلم"));
		countryList.add(new CountryItem("k21b5",
				"باب التصفيق للنساء"));
		countryList
				.add(new CountryItem(
						"k21b6",
						"باب من رجع القهقرى في صلاته، أو تقدم بأمر ينزل به"));
		countryList.add(new CountryItem("k21b7",
				"باب إذا دعت الأم ولدها في الصلاة"));
		countryList.add(new CountryItem("k21b8",
				"باب مسح الحصى في الصلاة"));
		countryList.add(new CountryItem("k21b9",
				"باب بسط الثوب في الصلاة للسجود"));
		countryList.add(new CountryItem("k21b10",
				"باب ما يجوز من العمل في الصلاة"));
		countryList.add(new CountryItem("k21b11",
				"باب إذا انفلتت الدابة في الصلاة"));
		countryList.add(new CountryItem("k21b12",
				"باب ما يجوز من البصاق والنفخ في الصلاة"));
		countryList.add(new CountryItem("k21b13",
				"باب من صفق جاهلا من الرجال في صلاته لم تفسد صلاته"));
		countryList.add(new CountryItem("k21b14",
				"باب إذا قيل للمصلي تقدم أو انتظر فانتظر فلا بأس"));
		countryList.add(new CountryItem("k21b15",
				"باب لا يرد السلام في الصلاة"));
		countryList.add(new CountryItem("k21b16",
				"باب رفع الأيدي في الصلاة لأمر ينزل به"));
		countryList.add(new CountryItem("k21b17",
				"باب الخصر في الصلاة"));
		countryList.add(new CountryItem("k21b18",
				"باب تفكر الرجل الشيء في الصلاة"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), countryList);

		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener(this));

		// scroll to the last opened chapter (stored 1-based)
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Integer.parseInt throws NumberFormatException if the stored string is not a plain
		// integer, so LASTC must hold digits only.
		Integer i = Integer.parseInt(lastChap);
		// Converts to a 0-based position: a stored "5" selects row 4, the entry keyed k21b5.
		i--;
		listView.setSelection(i);

		return rootView;
	}

}
