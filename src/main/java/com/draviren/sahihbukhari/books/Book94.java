/*
 * Shows one book's chapter index as a scrollable, filterable list. onCreateView inflates the list
 * layout and builds 54 CountryItem entries, each pairing a key with an Arabic chapter title. It
 * binds them through a CountryAdapter to the ListView and attaches a BookItemClickListener94 that
 * receives this fragment. It then jumps to the chapter saved under "LASTC" in Main.prefs. The
 * listView, dataAdapter and lastChap fields are inherited from BookFragment, so they are filled
 * here for the superclass and the listener to use.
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
 * Only onCreateView is overridden, so each time the view is created the chapter list is rebuilt
 * from the literals below.
 */
public class Book94 extends BookFragment {
	/**
	 * Each call builds a fresh list and adapter, so no entry state carries over when the view is
	 * recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The attachToRoot argument is false because Android's fragment machinery adds the
		// returned view to the container itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// Insertion order fixes list positions, so position i holds the chapter keyed k94b(i+1).
		// The scroll step at the end depends on that one-to-one order.
		ArrayList<CountryItem> listVals = new ArrayList<CountryItem>();

		// The first argument is the key and the second is the title. Key suffixes run from 1 to 54
		// with no gaps or repeats, matching the order of the entries.
		listVals.add(new CountryItem("k94b1", "باب قول الله تعالى {أطيعوا الله وأطيعوا الرسول وأولي الأمر منكم}"));

		listVals.add(new CountryItem("k94b2", "باب الأمراء من قريش"));

		listVals.add(new CountryItem("k94b3", "باب أجر من قضى بالحكمة"));

		listVals.add(new CountryItem("k94b4", "باب السمع والطاعة للإمام ما لم تكن معصية"));

		listVals.add(new CountryItem("k94b5", "باب من لم يسأل الإمارة أعانه الله"));

		listVals.add(new CountryItem("k94b6", "باب من سأل الإمارة وكل إليها"));

		listVals.add(new CountryItem("k94b7", "باب ما يكره من الحرص على الإمارة"));

		listVals.add(new CountryItem("k94b8", "باب من استرعي رعية فلم ينصح"));

		listVals.add(new CountryItem("k94b9", "باب من شاق شق الله عليه"));

		listVals.add(new CountryItem("k94b10", "باب القضاء والفتيا في الطريق"));

		listVals.add(new CountryItem("k94b11", "باب ما ذكر أن النبي صلى الله عليه وسلم لم يكن له بواب"));

		listVals.add(new CountryItem("k94b12", "باب الحاكم يحكم بالقتل على من وجب عليه دون الإمام الذي فوقه"));

		listVals.add(new CountryItem("k94b13", "باب هل يقضي الحاكم أو يفتي وهو غضبان"));

		listVals.add(new CountryItem("k94b14", "باب من رأى للقاضي أن يحكم بعلمه في أمر الناس إذا لم يخف الظنون والتهمة"));

		listVals.add(new CountryItem("k94b15", "باب الشهادة على الخط المختوم"));

		listVals.add(new CountryItem("k94b16", "باب متى يستوجب الرجل القضاء"));

		listVals.add(new CountryItem("k94b17", "باب رزق الحكام والعاملين عليها"));

		listVals.add(new CountryItem("k94b18", "باب من قضى ولاعن في المسجد"));

		listVals.add(new CountryItem("k94b19", "باب من حكم في المسجد حتى إذا أتى على حد أمر أن يخرج من المسجد فيقام"));

		listVals.add(new CountryItem("k94b20", "باب موعظة الإمام للخصوم"));

		listVals.add(new CountryItem("k94b21", "باب الشهادة تكون عند الحاكم في ولايته القضاء أو قبل ذلك للخصم"));

		listVals.add(new CountryItem("k94b22", "باب أمر الوالي إذا وجه أميرين إلى موضع أن يتطاوعا ولا يتعاصيا"));

		listVals.add(new CountryItem("k94b23", "باب إجابة الحاكم الدعوة"));

		listVals.add(new CountryItem("k94b24", "باب هدايا العمال"));

		listVals.add(new CountryItem("k94b25", "باب استقضاء الموالي واستعمالهم"));

		listVals.add(new CountryItem("k94b26", "باب العرفاء للناس"));

		listVals.add(new CountryItem("k94b27", "باب ما يكره من ثناء السلطان، وإذا خرج قال غير ذلك"));

		listVals.add(new CountryItem("k94b28", "باب القضاء على الغائب"));

		listVals.add(new CountryItem("k94b29", "باب من قضي له بحق أخيه فلا يأخذه، فإن قضاء الحاكم لا يحل حراما ولا يحرم حلالا"));

		listVals.add(new CountryItem("k94b30", "باب الحكم في البئر ونحوها"));

		listVals.add(new CountryItem("k94b31", "باب القضاء في كثير المال وقليله"));

		listVals.add(new CountryItem("k94b32", "باب بيع الإمام على الناس أموالهم وضياعهم"));

		listVals.add(new CountryItem("k94b33", "باب من لم يكترث بطعن من لا يعلم في الأمراء حديثا"));

		listVals.add(new CountryItem("k94b34", "باب الألد الخصم"));

		listVals.add(new CountryItem("k94b35", "باب إذا قضى الحاكم بجور أو خلاف أهل العلم فهو رد"));

		listVals.add(new CountryItem("k94b36", "باب الإمام يأتي قوما فيصلح بينهم"));

		listVals.add(new CountryItem("k94b37", "باب يستحب للكاتب أن يكون أمينا عاقلا"));

		listVals.add(new CountryItem("k94b38", "باب كتاب الحاكم إلى عماله، والقاضي إلى أمنائه"));

		listVals.add(new CountryItem("k94b39", "باب هل يجوز للحاكم أن يبعث رجلا وحده للنظر في الأمور"));

		listVals.add(new CountryItem("k94b40", "باب ترجمة الحكام، وهل يجوز ترجمان واحد"));

		listVals.add(new CountryItem("k94b41", "باب محاسبة الإمام عماله"));

		listVals.add(new CountryItem("k94b42", "باب بطانة الإمام وأهل مشورته"));

		listVals.add(new CountryItem("k94b43", "باب كيف يبايع الإمام الناس"));

		listVals.add(new CountryItem("k94b44", "باب من بايع مرتين"));

		listVals.add(new CountryItem("k94b45", "باب بيعة الأعراب"));

		listVals.add(new CountryItem("k94b46", "باب بيعة الصغير"));

		listVals.add(new CountryItem("k94b47", "باب من بايع ثم استقال البيعة"));

		listVals.add(new CountryItem("k94b48", "باب من بايع رجلا لا يبايعه إلا للدنيا"));

		listVals.add(new CountryItem("k94b49", "باب بيعة النساء"));

		listVals.add(new CountryItem("k94b50", "باب من نكث بيعة"));

		listVals.add(new CountryItem("k94b51", "باب الاستخلاف"));

		// The trailing ellipsis is part of the literal title string.
		listVals.add(new CountryItem("k94b52", "باب قول النبي صلى الله عليه وسلم يكون اثنا عشر أميرا..."));

		listVals.add(new CountryItem("k94b53", "باب إخراج الخصوم وأهل الريب من البيوت بعد المعرفة"));

		listVals.add(new CountryItem("k94b54", "باب هل للإمام أن يمنع المجرمين وأهل المعصية من الكلام معه والزيارة ونحوه"));


		// The cast assumes the view with id listView1 in list_layout is a ListView.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		// The adapter is stored in the inherited field rather than a local variable, which keeps
		// it reachable after this method returns.
		dataAdapter = new CountryAdapter(getActivity(), listVals);

		// Set the ListView adapter
		listView.setAdapter(dataAdapter);

		// Enables filtering for the contents of the given ListView
		listView.setTextFilterEnabled(true);

		// The listener gets this fragment, giving it access to the fragment and its inherited
		// fields when a row is tapped.
		listView.setOnItemClickListener(new BookItemClickListener94(this));

		// Scroll to the last opened chapter
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// The stored chapter number is one-based and list positions are zero-based. For example, a
		// stored "5" becomes position 4, the row keyed k94b5. If neither the preference nor the
		// current lastChap parses as an integer, parseInt throws NumberFormatException.
		Integer lastViewItem = Integer.parseInt(lastChap) - 1;
		// setSelection moves the list so that this row is shown without any user tap.
		listView.setSelection(lastViewItem);

		// The caller receives the inflated layout with its adapter, listener and scroll position
		// already set.
		return rootView;
	}
}
