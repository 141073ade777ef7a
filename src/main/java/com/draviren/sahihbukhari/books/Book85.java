/*
 * Builds the chapter index screen for one book by filling a list of entries, each pairing a key
 * with an Arabic chapter title. It binds that list to a ListView through CountryAdapter and hands
 * taps to BookItemClickListener. After binding, it reads the last-opened chapter from shared
 * preferences and scrolls the list to it, so the list must have its adapter before the selection
 * is set.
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
 * Uses listView, dataAdapter and lastChap, which come from BookFragment, and reassigns all three
 * each time onCreateView runs.
 */
public class Book85 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.list_layout, container, false);
		// Entries are added in chapter order, and each key ends in b plus the chapter number, so
		// key k85bM sits at list position M-1; the scroll step below depends on that order.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		list.add(new CountryItem("k85b1", "باب قول الله تعالى {يوصيكم الله في أولادكم للذكر مثل حظ الأنثيين فإن كن نساء فوق اثنتين فلهن ثلثا ما ترك وإن كانت واحدة فلها النصف ولأبويه لكل واحد منهما السدس مما ترك إن كان له ولد فإن لم يكن له ولد وورثه أبواه فلأمه الثلث فإن كان له إخوة فلأمه السدس من بعد وصية يوصي بها أو دين آباؤكم وأبناؤكم لا تدرون أيهم أقرب لكم نفعا فريضة من الله إن الله كان عليما حكيما ولكم نصف ما ترك أزواجكم إن لم يكن لهن ولد فإن كان لهن ولد فلكم الربع مما تركن من بعد وصية يوصين بها أو دين ولهن الربع مما تركتم إن لم يكن لكم ولد فإن كان لكم ولد فلهن الثمن مما تركتم من بعد وصية توصون بها أو دين وإن كان رجل يورث كلالة أو امرأة وله أخ أو أخت فلكل واحد منهما السدس فإن كانوا أكثر من ذلك فهم شركاء في الثلث من بعد وصية يوصى بها أو دين غير مضار وصية من الله والله عليم حليم}"));
		list.add(new CountryItem("k85b2", "باب تعليم الفرائض"));
		list.add(new CountryItem("k85b3", "باب قول النبي صلى الله عليه وسلم (لا نورث ما تركنا صدقة)"));
		list.add(new CountryItem("k85b4", "باب قول النبي صلى الله عليه وسلم (من ترك مالا فلأهله)"));
		list.add(new CountryItem("k85b5", "باب ميراث الولد من أبيه وأمه"));
		list.add(new CountryItem("k85b6", "باب ميراث البنات"));
		list.add(new CountryItem("k85b7", "باب ميراث ابن الابن، إذا لم يكن ابن"));
		list.add(new CountryItem("k85b8", "باب ميراث ابنة ابن مع ابنة"));
		list.add(new CountryItem("k85b9", "باب ميراث الجد مع الأب والإخوة"));
		list.add(new CountryItem("k85b10", "باب ميراث الزوج مع الولد وغيره"));
		list.add(new CountryItem("k85b11", "باب ميراث المرأة والزوج مع الولد وغيره"));
		list.add(new CountryItem("k85b12", "باب ميراث الأخوات مع البنات عصبة"));
		list.add(new CountryItem("k85b13", "باب ميراث الأخوات والإخوة"));
		list.add(new CountryItem("k85b14",
				"باب {يستفتونك قل الله يفتيكم في الكلالة إن امرؤ هلك ليس له ولد وله أخت فلها نصف ما ترك وهو يرثها إن لم يكن لها ولد فإن كانتا اثنتين فلهما الثلثان مما ترك وإن كانوا إخوة رجالا ونساء فللذكر مثل حظ الأنثيين يبين الله لكم أن تضلوا والله بكل شيء عليم}"));
		list.add(new CountryItem("k85b15", "باب ابني عم أحدهما أخ للأم والآخر زوج"));
		list.add(new CountryItem("k85b16", "باب ذوي الأرحام"));
		list.add(new CountryItem("k85b17", "باب ميراث الملاعنة"));
		list.add(new CountryItem("k85b18", "باب الولد للفراش حرة كانت أو أمة"));
		list.add(new CountryItem("k85b19", "باب الولاء لمن أعتق، وميراث اللقيط"));
		list.add(new CountryItem("k85b20", "باب ميراث السائبة"));
		list.add(new CountryItem("k85b21", "باب إثم من تبرأ من مواليه"));
		list.add(new CountryItem("k85b22", "باب إذا أسلم على يديه"));
		list.add(new CountryItem("k85b23", "باب ما يرث النساء من الولاء"));
		list.add(new CountryItem("k85b24", "باب مولى القوم من أنفسهم، وابن الأخت منهم"));
		list.add(new CountryItem("k85b25", "باب ميراث الأسير"));
		list.add(new CountryItem("k85b26", "باب لا يرث المسلم الكافر ولا الكافر المسلم، وإذا أسلم قبل أن يقسم الميراث فلا ميراث له"));
		list.add(new CountryItem("k85b27", "باب ميراث العبد النصراني ومكاتب النصراني، وإثم من انتفى من ولده"));
		list.add(new CountryItem("k85b28", "باب من ادعى أخا أو ابن أخ"));
		list.add(new CountryItem("k85b29", "باب من ادعى إلى غير أبيه"));
		list.add(new CountryItem("k85b30", "باب إذا ادعت المرأة ابنا"));
		list.add(new CountryItem("k85b31", "باب القائف"));

		// The layout must contain a ListView with id listView1, otherwise the cast or the later
		// calls fail.
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		// The listener is given this fragment so a tapped row can be handled in the context of
		// this book.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		
		// A value stored under LASTC wins; if none is stored, the current lastChap is kept, so it
		// must already hold a numeric string.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// parseInt throws NumberFormatException for an empty or non-numeric value, which would
		// abort creating the view.
		Integer n = Integer.parseInt(lastChap);
		// The stored chapter is 1-based while list positions are 0-based: a stored "3" gives n =
		// 2, selecting the third row, key k85b3.
		n--;
		listView.setSelection(n);

		return view;

	}
}
