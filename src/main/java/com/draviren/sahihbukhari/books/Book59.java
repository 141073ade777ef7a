/*
 * Builds the chapter list screen for book 59 in the same steps as Book58, with 17 entries keyed
 * k59b1 to k59b17. It inflates the list layout, attaches the adapter and click listener, and then
 * scrolls to the remembered chapter.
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

public class Book59 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment host attaches the returned view itself.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// The number after "b" is the chapter's 1-based position, which must match the row order
		// for the saved-chapter scroll.
		list.add(new CountryItem("k59b1","باب ما جاء في قول الله تعالى {وهو الذي يبدأ الخلق ثم يعيده}"));
		list.add(new CountryItem("k59b2","باب ما جاء في سبع أرضين"));
		list.add(new CountryItem("k59b3","باب في النجوم"));
		list.add(new CountryItem("k59b4","باب صفة الشمس والقمر"));
		list.add(new CountryItem("k59b5","باب ما جاء في قوله {وهو الذي أرسل الرياح نشرا بين يدي رحمته}"));
		list.add(new CountryItem("k59b6","باب ذكر الملائكة"));
		list.add(new CountryItem("k59b7","باب إذا قال أحدكم آمين. والملائكة في السماء، فوافقت إحداهما الأخرى، غفر له ما تقدم من ذنبه"));
		list.add(new CountryItem("k59b8","باب ما جاء في صفة الجنة وأنها مخلوقة"));
		list.add(new CountryItem("k59b9","باب صفة أبواب الجنة"));
		list.add(new CountryItem("k59b10","باب صفة النار وأنها مخلوقة"));
		list.add(new CountryItem("k59b11","باب صفة إبليس وجنوده"));
		list.add(new CountryItem("k59b12","باب ذكر الجن وثوابهم وعقابهم"));
		list.add(new CountryItem("k59b13","باب قول الله جل وعز {وإذ صرفنا إليك نفرا من الجن} إلى قوله {أولئك في ضلال مبين}"));
		list.add(new CountryItem("k59b14","باب قول الله تعالى {وبث فيها من كل دابة}"));
		list.add(new CountryItem("k59b15","باب خير مال المسلم غنم يتبع بها شعف الجبال"));
		list.add(new CountryItem("k59b16","باب خمس من الدواب فواسق يقتلن في الحرم"));
		list.add(new CountryItem("k59b17","باب إذا وقع الذباب في شراب أحدكم فليغمسه، فإن في إحدى جناحيه داء وفي الأخرى شفاء"));


		listView = (ListView) view.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));


		// This reads the same "LASTC" key as Book58, so the remembered chapter is shared across
		// books rather than kept per book.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Subtracting 1 turns the 1-based chapter into a 0-based position, so a stored "17"
		// selects position 16, the last row here.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);

		return view;
	}

}
