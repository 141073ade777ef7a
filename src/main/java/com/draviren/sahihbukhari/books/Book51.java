/*
 * Builds the chapter list screen for one book of the collection: it inflates a list layout, fills
 * it with one entry per chapter, each pairing a key with its Arabic title, and binds those entries
 * to the list through a CountryAdapter. Taps are handled by a BookItemClickListener given this
 * fragment. The list view, adapter and last-chapter value are inherited fields. After binding, the
 * view scrolls to the chapter number saved in shared preferences.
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
 * Book 51 - كتاب الهبة وفضلها والتحريض عليها (Gifts and Donations).
 */
public class Book51 extends BookFragment {

	/**
	 * Creates the view on each call, rebuilding the chapter list from scratch and then restoring
	 * the saved scroll position.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the inflated view to the container up to the framework.
		View view = inflater.inflate(R.layout.list_layout, container, false);


		// Insertion order sets list position: chapter n sits at index n minus 1, which the
		// selection step below relies on.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		list.add(new CountryItem("k51b1","باب قول النبي صلى الله عليه وسلم (يا نساء المسلمات لا تحقرن جارة لجارتها، ولو فرسن شاة)"));
		list.add(new CountryItem("k51b2","باب القليل من الهبة"));
		list.add(new CountryItem("k51b3","باب من استوهب من أصحابه شيئا"));
		list.add(new CountryItem("k51b4","باب من استسقى"));
		list.add(new CountryItem("k51b5","باب قبول هدية الصيد"));
		list.add(new CountryItem("k51b6","باب قبول الهدية"));
		// Shares its title with the entry above but keeps its own key, so the two rows stay
		// distinct.
		list.add(new CountryItem("k51b7","باب قبول الهدية"));
		list.add(new CountryItem("k51b8","باب من أهدى إلى صاحبه وتحرى بعض نسائه دون بعض"));
		list.add(new CountryItem("k51b9","باب ما لا يرد من الهدية"));
		list.add(new CountryItem("k51b10","باب من رأى الهبة الغائبة جائزة"));
		list.add(new CountryItem("k51b11","باب المكافأة في الهبة"));
		list.add(new CountryItem("k51b12","باب الهبة للولد"));
		list.add(new CountryItem("k51b13","باب الإشهاد في الهبة"));
		list.add(new CountryItem("k51b14","باب هبة الرجل لامرأته والمرأة لزوجها"));
		list.add(new CountryItem("k51b15","باب هبة المرأة لغير زوجها"));
		list.add(new CountryItem("k51b16","باب بمن يبدأ بالهدية"));
		list.add(new CountryItem("k51b17","باب من لم يقبل الهدية لعلة"));
		list.add(new CountryItem("k51b18","باب إذا وهب هبة أو وعد ثم مات قبل أن تصل إليه"));
		list.add(new CountryItem("k51b19","باب كيف يقبض العبد والمتاع"));
		list.add(new CountryItem("k51b20","باب إذا وهب هبة فقبضها الآخر، ولم يقل قبلت"));
		list.add(new CountryItem("k51b21","باب إذا وهب دينا على رجل"));
		list.add(new CountryItem("k51b22","باب هبة الواحد للجماعة"));
		list.add(new CountryItem("k51b23","باب الهبة المقبوضة وغير المقبوضة، والمقسومة وغير المقسومة"));
		list.add(new CountryItem("k51b24","باب إذا وهب جماعة لقوم"));
		list.add(new CountryItem("k51b25","باب من أهدي له هدية وعنده جلساؤه فهو أحق"));
		list.add(new CountryItem("k51b26","باب إذا وهب بعيرا لرجل وهو راكبه، فهو جائز"));
		list.add(new CountryItem("k51b27","باب هدية ما يكره لبسها"));
		list.add(new CountryItem("k51b28","باب قبول الهدية من المشركين"));
		list.add(new CountryItem("k51b29","باب الهدية للمشركين"));
		list.add(new CountryItem("k51b30","باب لا يحل لأحد أن يرجع في هبته وصدقته"));
		list.add(new CountryItem("k51b31","باب عن عبد الله بن عبيد الله بن أبي مليكة أن بني صهيب مولى ابن جدعان ادعوا بيتين وحجرة"));
		list.add(new CountryItem("k51b32","باب ما قيل في العمرى والرقبى"));
		list.add(new CountryItem("k51b33","باب من استعار من الناس الفرس"));
		list.add(new CountryItem("k51b34","باب الاستعارة للعروس عند البناء"));
		list.add(new CountryItem("k51b35","باب فضل المنيحة"));
		list.add(new CountryItem("k51b36","باب إذا قال أخدمتك هذه الجارية على ما يتعارف الناس. فهو جائز"));
		list.add(new CountryItem("k51b37","باب إذا حمل رجل على فرس فهو كالعمرى والصدقة"));

		// The adapter must be set before any selection, or there are no rows to scroll to.
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The current lastChap value is the fallback when no LASTC entry exists; a value that is
		// not a whole number makes parseInt throw NumberFormatException.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		Integer lastnum = Integer.parseInt(lastChap);
		// Converts the one-based chapter number to a zero-based row index, so a stored 5 selects
		// row 4, the entry k51b5.
		lastnum--;
		listView.setSelection(lastnum);

		return view;
	}
}
