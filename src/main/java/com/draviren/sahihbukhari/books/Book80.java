/*
 * Builds the chapter list for one book: 69 entries, each a key of the form k80bN paired with an
 * Arabic chapter title, shown in a ListView through CountryAdapter. Taps go to a
 * BookItemClickListener that is given this fragment. On each view creation the list scrolls to the
 * chapter number stored under the "LASTC" preference, so whatever writes that key decides where
 * the list opens.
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
 * The list, adapter and last-chapter fields it uses are not declared here, so they come from the
 * superclass and are shared with code there.
 */
public class Book80 extends BookFragment {

	/**
	 * Android re-creates fragments through a public no-argument constructor, so this must stay
	 * public and take no parameters.
	 */
	public Book80() {

	}

	/**
	 * Runs each time the fragment's view is created, so the list is rebuilt and the stored chapter
	 * is read again every time.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// Passing false leaves the view unattached, because the fragment machinery adds the
		// returned view to the container itself.
		final View v = inflater.inflate(R.layout.list_layout, container, false);
		// List order sets the row positions, and row N-1 holds key k80bN. Inserting or removing an
		// entry shifts every later position and breaks the saved-chapter scroll below.
		final ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		// The numeric suffix of each key matches the entry's 1-based place in the list.
		list.add(new CountryItem("k80b1", "باب ولكل نبي دعوة مستجابة"));
		list.add(new CountryItem("k80b2", "باب أفضل الاستغفار"));
		list.add(new CountryItem("k80b3",
				"باب استغفار النبي صلى الله عليه وسلم في اليوم والليلة"));
		list.add(new CountryItem("k80b4", "باب التوبة"));
		list.add(new CountryItem("k80b5", "باب الضجع على الشق الأيمن"));
		list.add(new CountryItem("k80b6", "باب إذا بات طاهرا"));
		list.add(new CountryItem("k80b7", "باب ما يقول إذا نام"));
		list.add(new CountryItem("k80b8", "باب وضع اليد اليمنى تحت الخد الأيمن"));
		list.add(new CountryItem("k80b9", "باب النوم على الشق الأيمن"));
		list.add(new CountryItem("k80b10", "باب الدعاء إذا انتبه بالليل"));
		list.add(new CountryItem("k80b11", "باب التكبير والتسبيح عند المنام"));
		list.add(new CountryItem("k80b12", "باب التعوذ والقراءة عند المنام"));
		list.add(new CountryItem("k80b13",
				"باب قول النبي صلى الله عليه وسلم ذا أوى أحدكم إلى فراشه فلينفض فراشه بداخلة إزاره..."));
		list.add(new CountryItem("k80b14", "باب الدعاء نصف الليل"));
		list.add(new CountryItem("k80b15", "باب الدعاء عند الخلاء"));
		list.add(new CountryItem("k80b16", "باب ما يقول إذا أصبح"));
		list.add(new CountryItem("k80b17", "باب الدعاء في الصلاة"));
		list.add(new CountryItem("k80b18", "باب الدعاء بعد الصلاة"));
		list.add(new CountryItem("k80b19",
				"باب قول الله تعالى {وصل عليهم}"));
		list.add(new CountryItem("k80b20", "باب ما يكره من السجع في الدعاء"));
		list.add(new CountryItem("k80b21",
				"باب ليعزم المسألة، فإنه لا مكره له"));
		list.add(new CountryItem(
				"k80b22",
				"باب يستجاب للعبد ما لم يعجل"));
		list.add(new CountryItem("k80b23", "باب رفع الأيدي في الدعاء"));
		list.add(new CountryItem(
				"k80b24",
				"باب الدعاء غير مستقبل القبلة"));
		list.add(new CountryItem(
				"k80b25",
				"باب الدعاء مستقبل القبلة"));
		list.add(new CountryItem(
				"k80b26",
				"باب دعوة النبي صلى الله عليه وسلم لخادمه بطول العمر وبكثرة ماله"));
		list.add(new CountryItem("k80b27", "باب الدعاء عند الكرب"));
		list.add(new CountryItem("k80b28", "باب التعوذ من جهد البلاء"));
		list.add(new CountryItem(
				"k80b29",
				"باب دعاء النبي صلى الله عليه وسلم (اللهم الرفيق الأعلى)"));
		list.add(new CountryItem("k80b30", "باب الدعاء بالموت والحياة"));
		list.add(new CountryItem("k80b31", "باب الدعاء للصبيان بالبركة ومسح رءوسهم"));
		list.add(new CountryItem("k80b32", "باب الصلاة على النبي صلى الله عليه وسلم"));
		list.add(new CountryItem("k80b33", "باب هل يصلى على غير النبي صلى الله عليه وسلم"));
		list.add(new CountryItem("k80b34", "باب قول النبي صلى الله عليه وسلم (من آذيته فاجعله له زكاة ورحمة)"));
		list.add(new CountryItem("k80b35", "باب التعوذ من الفتن"));
		list.add(new CountryItem("k80b36", "باب التعوذ من غلبة الرجال"));
		list.add(new CountryItem("k80b37", "باب التعوذ من عذاب القبر"));
		list.add(new CountryItem("k80b38", "باب التعوذ من فتنة المحيا والممات"));
		list.add(new CountryItem("k80b39", "باب التعوذ من المأثم والمغرم"));
		list.add(new CountryItem("k80b40", "باب الاستعاذة من الجبن والكسل"));
		list.add(new CountryItem("k80b41", "باب التعوذ من البخل"));
		list.add(new CountryItem("k80b42", "باب التعوذ من أرذل العمر"));
		list.add(new CountryItem("k80b43", "باب الدعاء برفع الوباء والوجع"));
		list.add(new CountryItem("k80b44", "باب الاستعاذة من أرذل العمر، ومن فتنة الدنيا وفتنة النار"));
		list.add(new CountryItem("k80b45", "باب الاستعاذة من فتنة الغنى"));
		list.add(new CountryItem("k80b46", "باب التعوذ من فتنة الفقر"));
		list.add(new CountryItem("k80b47", "باب الدعاء بكثرة المال مع البركة"));
		list.add(new CountryItem("k80b48", "باب الدعاء عند الاستخارة"));
		list.add(new CountryItem("k80b49", "باب الدعاء عند الوضوء"));
		list.add(new CountryItem("k80b50", "باب الدعاء إذا علا عقبة"));
		list.add(new CountryItem("k80b51", "باب الدعاء إذا هبط واديا"));
		list.add(new CountryItem("k80b52", "باب الدعاء إذا أراد سفرا أو رجع"));
		list.add(new CountryItem("k80b53", "باب الدعاء للمتزوج"));
		list.add(new CountryItem("k80b54", "باب ما يقول إذا أتى أهله"));
		list.add(new CountryItem("k80b55", "باب قول النبي صلى الله عليه وسلم (ربنا آتنا في الدنيا حسنة)"));
		list.add(new CountryItem("k80b56", "باب التعوذ من فتنة الدنيا"));
		list.add(new CountryItem("k80b57", "باب تكرير الدعاء"));
		list.add(new CountryItem("k80b58", "باب الدعاء على المشركين"));
		list.add(new CountryItem("k80b59", "باب الدعاء للمشركين"));
		list.add(new CountryItem("k80b60", "باب قول النبي صلى الله عليه وسلم (اللهم اغفر لي ما قدمت وما أخرت)"));
		list.add(new CountryItem("k80b61", "باب الدعاء في الساعة التي في يوم الجمعة"));
		list.add(new CountryItem("k80b62", "باب قول النبي صلى الله عليه وسلم "
				+ "(يستجاب لنا في اليهود، ولا يستجاب لهم فينا)"));
		list.add(new CountryItem("k80b63", "باب التأمين"));
		list.add(new CountryItem("k80b64", "باب فضل التهليل"));
		list.add(new CountryItem("k80b65", "باب فضل التسبيح"));
		list.add(new CountryItem("k80b66", "باب فضل ذكر الله عز وجل"));
		list.add(new CountryItem("k80b67", "باب قول لا حول ولا قوة إلا بالله"));
		list.add(new CountryItem("k80b68", "باب لله مائة اسم غير واحد"));
		list.add(new CountryItem("k80b69", "باب الموعظة ساعة بعد ساعة"));
		// The view and adapter are kept in fields rather than locals, so other code in the class
		// hierarchy can reach them after this method returns.
		listView = (ListView) v.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);

		listView.setAdapter(dataAdapter);
		// Enables type-to-filter on the list; the filtering itself depends on the adapter.
		listView.setTextFilterEnabled(true);
		// The listener is given this fragment, so the click handling can use the fragment's state.
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// The current lastChap value is the default, so it is kept when the preference has never
		// been written. Main.prefs must be set up before this runs.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Turns the stored 1-based chapter number into a 0-based row. For example, "3" gives
		// position 2, the row holding k80b3. A stored value that is not a plain integer makes
		// parseInt throw NumberFormatException.
		final Integer position = Integer.parseInt(lastChap) - 1;
		// Scrolls the list so the last opened chapter is at the top when the view appears.
		listView.setSelection(position);
		return v;
	}

}
