/*
 * Builds the chapter list screen for one book: it fills a list with 53 entries, each pairing a key
 * of the form k79bN with an Arabic chapter title. It shows them through a CountryAdapter and
 * scrolls to the chapter last saved under LASTC. Clicks are handed to a BookItemClickListener
 * built with this fragment. It relies on the listView, dataAdapter and lastChap fields inherited
 * from BookFragment, which onCreateView fills or reads each time the view is created.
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
 * Book-specific fragment whose only custom work is supplying this book's chapter keys and titles;
 * the list wiring is repeated inside onCreateView.
 */
public class Book79 extends BookFragment {


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself; passing container still lets the layout's root parameters be resolved.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// Generate list View from ArrayList
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Entry order must match the N in each key, because the saved chapter number is turned
		// into a list position by subtracting one, so row index i must hold chapter i+1.
		list.add(new CountryItem("k79b1", "باب بدء السلام"));
		list.add(new CountryItem("k79b2", "باب قول الله تعالى {يا أيها الذين آمنوا لا تدخلوا بيوتا غير بيوتكم حتى تستأنسوا وتسلموا على أهلها ذلكم خير لكم لعلكم تذكرون فإن لم تجدوا فيها أحدا فلا تدخلوها حتى يؤذن لكم وإن قيل لكم ارجعوا فارجعوا هو أزكى لكم والله بما تعملون عليم ليس عليكم جناح أن تدخلوا بيوتا غير مسكونة فيها متاع لكم والله يعلم ما تبدون وما تكتمون}"));
		list.add(new CountryItem("k79b3", "باب السلام اسم من أسماء الله تعالى"));
		list.add(new CountryItem("k79b4", "باب تسليم القليل على الكثير"));
		list.add(new CountryItem("k79b5", "باب تسليم الراكب على الماشي"));
		list.add(new CountryItem("k79b6", "باب تسليم الماشي على القاعد"));
		list.add(new CountryItem("k79b7", "باب تسليم الصغير على الكبير"));
		list.add(new CountryItem("k79b8", "باب إفشاء السلام"));
		list.add(new CountryItem("k79b9", "باب السلام للمعرفة وغير المعرفة"));
		list.add(new CountryItem("k79b10", "باب آية الحجاب"));
		list.add(new CountryItem("k79b11", "باب الاستئذان من أجل البصر"));
		list.add(new CountryItem("k79b12", "باب زنا الجوارح دون الفرج"));
		list.add(new CountryItem("k79b13", "باب التسليم والاستئذان ثلاثا"));
		list.add(new CountryItem("k79b14", "باب إذا دعي الرجل فجاء هل يستأذن"));
		list.add(new CountryItem("k79b15", "باب التسليم على الصبيان"));
		list.add(new CountryItem("k79b16", "باب تسليم الرجال على النساء، والنساء على الرجال"));
		list.add(new CountryItem("k79b17", "باب إذا قال من ذا فقال أنا"));
		list.add(new CountryItem("k79b18", "باب من رد فقال عليك السلام"));
		list.add(new CountryItem("k79b19", "باب إذا قال فلان يقرئك السلام"));
		list.add(new CountryItem("k79b20", "باب التسليم في مجلس فيه أخلاط من المسلمين والمشركين"));
		list.add(new CountryItem("k79b21", "باب من لم يسلم على من اقترف ذنبا، ولم يرد سلامه حتى تتبين توبته، وإلى متى تتبين توبة العاصي"));
		list.add(new CountryItem("k79b22", "باب كيف يرد على أهل الذمة السلام"));
		list.add(new CountryItem("k79b23", "باب من نظر في كتاب من يحذر على المسلمين ليستبين أمره"));
		list.add(new CountryItem("k79b24", "باب كيف يكتب الكتاب إلى أهل الكتاب"));
		list.add(new CountryItem("k79b25", "باب بمن يبدأ في الكتاب"));
		list.add(new CountryItem("k79b26", "باب قول النبي صلى الله عليه وسلم (قوموا إلى سيدكم)"));
		list.add(new CountryItem("k79b27", "باب المصافحة"));
		list.add(new CountryItem("k79b28", "باب الأخذ باليدين"));
		list.add(new CountryItem("k79b29", "باب المعانقة وقول الرجل كيف أصبحت"));
		list.add(new CountryItem("k79b30", "باب من أجاب بلبيك وسعديك"));
		list.add(new CountryItem("k79b31", "باب لا يقيم الرجل الرجل من مجلسه"));
		list.add(new CountryItem("k79b32", "باب {إذا قيل لكم تفسحوا في المجالس فافسحوا يفسح الله لكم وإذا قيل انشزوا فانشزوا} الآية"));
		list.add(new CountryItem("k79b33", "باب من قام من مجلسه أو بيته، ولم يستأذن أصحابه، أو تهيأ للقيام ليقوم الناس"));
		list.add(new CountryItem("k79b34", "باب الاحتباء باليد وهو القرفصاء"));
		list.add(new CountryItem("k79b35", "باب من اتكأ بين يدي أصحابه"));
		list.add(new CountryItem("k79b36", "باب من أسرع في مشيه لحاجة أو قصد"));
		list.add(new CountryItem("k79b37", "باب السرير"));
		list.add(new CountryItem("k79b38", "باب من ألقي له وسادة"));
		list.add(new CountryItem("k79b39", "باب القائلة بعد الجمعة"));
		list.add(new CountryItem("k79b40", "باب القائلة في المسجد"));
		list.add(new CountryItem("k79b41", "باب من زار قوما فقال عندهم"));
		list.add(new CountryItem("k79b42", "باب الجلوس كيفما تيسر"));
		list.add(new CountryItem("k79b43", "باب من ناجى بين يدي الناس، ومن لم يخبر بسر صاحبه، فإذا مات أخبر به"));
		list.add(new CountryItem("k79b44", "باب الاستلقاء"));
		list.add(new CountryItem("k79b45", "باب لا يتناجى اثنان دون الثالث"));
		list.add(new CountryItem("k79b46", "باب حفظ السر"));
		list.add(new CountryItem("k79b47", "باب إذا كانوا أكثر من ثلاثة فلا بأس بالمسارة والمناجاة"));
		list.add(new CountryItem("k79b48", "باب طول النجوى"));
		list.add(new CountryItem("k79b49", "باب لا تترك النار في البيت عند النوم"));
		list.add(new CountryItem("k79b50", "باب إغلاق الأبواب بالليل"));
		list.add(new CountryItem("k79b51", "باب الختان بعد الكبر ونتف الإبط"));
		list.add(new CountryItem("k79b52", "باب كل لهو باطل إذا شغله عن طاعة الله"));
		list.add(new CountryItem("k79b53", "باب ما جاء في البناء"));


		// get ListView object from xml
		listView = (ListView) view.findViewById(R.id.listView1);

		// Assign adapter to ListView
		dataAdapter = new CountryAdapter(getActivity(), list);
		// The adapter is kept in the inherited field so other BookFragment code can reach the same
		// instance that backs the list.
		listView.setAdapter(dataAdapter);

		// Enables filtering for the contents of the given ListView
		listView.setTextFilterEnabled(true);

		// when click in item
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Reads the string stored under LASTC, using the current lastChap value as the fallback
		// when nothing is stored; the result replaces lastChap for later use.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based row index; for example, a stored "5"
		// gives 4, which is the row holding k79b5. The string must be a decimal integer or
		// parseInt throws NumberFormatException.
		Integer pos = Integer.parseInt(lastChap) -1; 
		// Positions the list so the last-read chapter is at the top; this is set after the adapter
		// is attached so the index refers to the loaded rows.
		listView.setSelection(pos);

		return view;
	}	
}
