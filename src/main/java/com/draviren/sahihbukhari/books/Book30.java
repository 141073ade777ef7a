/*
 * Builds the chapter menu for book 30. A fixed list of key and title pairs is shown in a ListView
 * through a CountryAdapter, and taps are handed to Book30ChapterOpener. The list is then scrolled
 * to the chapter number saved under the "LASTC" preference. The listView, dataAdapter and lastChap
 * fields are inherited rather than declared here, and onCreateView assigns all three.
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
 * The only override is onCreateView, and all chapter data is built inside it, so the list is
 * rebuilt each time the view is created.
 */
public class Book30 extends BookFragment {

	/**
	 * Inflates the layout, fills and binds the list, then restores the scroll position. The root
	 * is inflated with attachToRoot false, so it is returned unattached to container.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// Insertion order fixes each row's position: the entry added nth sits at index n-1 and
		// carries key k30b followed by n, from k30b1 at index 0 to k30b69 at index 68. The restore
		// step at the end relies on that match, so inserting or reordering entries shifts which
		// chapter a saved number points to.
		ArrayList<CountryItem> listItems = new ArrayList<>();

		// Each entry pairs a key of the form k30b plus the chapter number with the Arabic chapter
		// title shown in its row.
		listItems.add(new CountryItem("k30b1", "باب وجوب صوم رمضان"));
		listItems.add(new CountryItem("k30b2", "باب فضل الصوم"));
		listItems.add(new CountryItem("k30b3", "باب الصوم كفارة"));
		listItems.add(new CountryItem("k30b4", "باب الريان للصائمين"));
		listItems.add(new CountryItem("k30b5", "باب هل يقال رمضان أو شهر رمضان ومن رأى كله واسعا"));
		listItems.add(new CountryItem("k30b6", "باب من صام رمضان إيمانا واحتسابا ونية"));
		listItems
				.add(new CountryItem("k30b7", "باب أجود ما كان النبي صلى الله عليه وسلم يكون في رمضان"));
		listItems.add(new CountryItem("k30b8", "باب من لم يدع قول الزور والعمل به في الصوم"));
		listItems.add(new CountryItem("k30b9", "باب هل يقول إني صائم. إذا شتم"));
		listItems.add(new CountryItem("k30b10", "باب الصوم لمن خاف على نفسه العزوبة"));
		listItems
				.add(new CountryItem("k30b11", "باب قول النبي صلى الله عليه وسلم (إذا رأيتم الهلال فصوموا وإذا رأيتموه فأفطروا)"));
		listItems.add(new CountryItem("k30b12", "باب شهرا عيد لا ينقصان"));
		listItems.add(new CountryItem("k30b13", "باب قول النبي صلى الله عليه وسلم (لا نكتب ولا نحسب)"));
		listItems.add(new CountryItem("k30b14", "باب لا يتقدمن رمضان بصوم يوم ولا يومين"));
		listItems
				.add(new CountryItem(
						"k30b15",
						"باب قول الله جل ذكره {أحل لكم ليلة الصيام الرفث إلى نسائكم هن لباس لكم وأنتم لباس لهن علم الله أنكم كنتم تختانون أنفسكم فتاب عليكم وعفا عنكم فالآن باشروهن وابتغوا ما كتب الله لكم}"));
		listItems.add(new CountryItem("k30b16", "باب قول الله تعالى {وكلوا واشربوا حتى يتبين لكم الخيط الأبيض من الخيط الأسود من الفجر ثم أتموا الصيام إلى الليل}"));
		listItems.add(new CountryItem("k30b17", "باب قول النبي صلى الله عليه وسلم (لا يمنعنكم من سحوركم أذان بلال)"));
		listItems.add(new CountryItem("k30b18", "باب تأخير السحور"));
		listItems.add(new CountryItem("k30b19", "باب قدر كم بين السحور وصلاة الفجر"));
		listItems.add(new CountryItem("k30b20", "باب بركة السحور من غير إيجاب"));
		listItems.add(new CountryItem("k30b21", "باب إذا نوى بالنهار صوما"));
		listItems.add(new CountryItem("k30b22", "باب الصائم يصبح جنبا"));
		listItems.add(new CountryItem("k30b23", "باب المباشرة للصائم"));
		listItems.add(new CountryItem("k30b24", "باب القبلة للصائم"));
		listItems.add(new CountryItem("k30b25", "باب اغتسال الصائم"));
		listItems.add(new CountryItem("k30b26", "باب الصائم إذا أكل أو شرب ناسيا"));
		listItems.add(new CountryItem("k30b27", "باب سواك الرطب واليابس للصائم"));
		listItems
				.add(new CountryItem("k30b28", "باب قول النبي صلى الله عليه وسلم (إذا توضأ فليستنشق بمنخره الماء). ولم يميز بين الصائم وغيره"));
		listItems.add(new CountryItem("k30b29", "باب إذا جامع في رمضان"));
		listItems.add(new CountryItem("k30b30", "باب إذا جامع في رمضان ولم يكن له شيء فتصدق عليه فليكفر"));
		listItems
				.add(new CountryItem("k30b31", "باب المجامع في رمضان هل يطعم أهله من الكفارة إذا كانوا محاويج"));
		listItems.add(new CountryItem("k30b32", "باب الحجامة والقيء للصائم"));
		listItems.add(new CountryItem("k30b33", "باب الصوم في السفر والإفطار"));
		listItems.add(new CountryItem("k30b34", "باب إذا صام أياما من رمضان ثم سافر"));
		listItems.add(new CountryItem("k30b35", "باب عن أبي الدرداء رضي الله عنه قال خرجنا مع النبي صلى الله عليه وسلم في بعض أسفاره في يوم حار"));
		listItems
				.add(new CountryItem(
						"k30b36",
						"باب قول النبي صلى الله عليه وسلم لمن ظلل عليه، واشتد الحر (ليس من البر الصوم في السفر)"));
		listItems.add(new CountryItem("k30b37", "باب لم يعب أصحاب النبي صلى الله عليه وسلم بعضهم بعضا في الصوم والإفطار"));
		listItems.add(new CountryItem("k30b38", "باب من أفطر في السفر ليراه الناس"));
		listItems.add(new CountryItem("k30b39", "باب {وعلى الذين يطيقونه فدية}"));
		listItems.add(new CountryItem("k30b40", "باب متى يقضى قضاء رمضان"));
		listItems.add(new CountryItem("k30b41", "باب الحائض تترك الصوم والصلاة"));
		listItems.add(new CountryItem("k30b42", "باب من مات وعليه صوم"));
		listItems.add(new CountryItem("k30b43", "باب متى يحل فطر الصائم"));
		listItems.add(new CountryItem("k30b44", "باب يفطر بما تيسر عليه بالماء وغيره"));
		listItems.add(new CountryItem("k30b45", "باب تعجيل الإفطار"));
		listItems.add(new CountryItem("k30b46", "باب إذا أفطر في رمضان ثم طلعت الشمس"));
		listItems.add(new CountryItem("k30b47", "باب صوم الصبيان"));
		listItems.add(new CountryItem("k30b48", "باب الوصال، ومن قال ليس في الليل صيام"));
		listItems.add(new CountryItem("k30b49", "باب التنكيل لمن أكثر الوصال"));
		listItems.add(new CountryItem("k30b50", "باب الوصال إلى السحر"));
		listItems.add(new CountryItem("k30b51", "باب من أقسم على أخيه ليفطر في التطوع ولم ير عليه قضاء، إذا كان أوفق له"));
		listItems.add(new CountryItem("k30b52", "باب صوم شعبان"));
		listItems.add(new CountryItem("k30b53", "باب ما يذكر من صوم النبي صلى الله عليه وسلم وإفطاره"));
		listItems.add(new CountryItem("k30b54", "باب حق الضيف في الصوم"));
		listItems.add(new CountryItem("k30b55", "باب حق الجسم في الصوم"));
		listItems.add(new CountryItem("k30b56", "باب صوم الدهر"));
		listItems.add(new CountryItem("k30b57", "باب حق الأهل في الصوم"));
		listItems.add(new CountryItem("k30b58", "باب صوم يوم وإفطار يوم"));
		listItems.add(new CountryItem("k30b59", "باب صوم داود عليه السلام"));
		listItems
				.add(new CountryItem("k30b60", "باب صيام أيام البيض ثلاث عشرة وأربع عشرة وخمس عشرة"));
		listItems.add(new CountryItem("k30b61", "باب من زار قوما فلم يفطر عندهم"));
		listItems.add(new CountryItem("k30b62", "باب الصوم آخر الشهر"));
		listItems
				.add(new CountryItem("k30b63", "باب صوم يوم الجمعة، فإذا أصبح صائما يوم الجمعة فعليه أن يفطر"));
		listItems.add(new CountryItem("k30b64", "باب هل يخص شيئا من الأيام"));
		listItems.add(new CountryItem("k30b65", "باب صوم يوم عرفة"));
		listItems.add(new CountryItem("k30b66", "باب صوم يوم الفطر"));
		listItems.add(new CountryItem("k30b67", "باب الصوم يوم النحر"));
		listItems.add(new CountryItem("k30b68", "باب صيام أيام التشريق"));
		listItems.add(new CountryItem("k30b69", "باب صيام يوم عاشوراء"));
		// The cast is needed because findViewById here returns a plain View. The layout must
		// contain a ListView with id listView1, otherwise the cast or the setAdapter call fails.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), listItems);
		listView.setAdapter(dataAdapter);
		// Turns on the ListView's type-to-filter behaviour over the adapter's rows.
		listView.setTextFilterEnabled(true);

		// The listener is constructed with a reference to this fragment rather than to the
		// activity.
		listView.setOnItemClickListener(new Book30ChapterOpener(this));

		// Reads the saved chapter from the preferences held statically by Main. When the key is
		// absent, the current lastChap value is kept as the default. Main.prefs must already be
		// set before this view is created.
		lastChap = Main.prefs.getString("LASTC", lastChap);

		// The saved value is treated as a one-based chapter number: "5" gives index 4, the row
		// with key k30b5. A null or non-numeric string makes parseInt throw NumberFormatException,
		// and a value outside 1 to 69 yields an index outside the list.
		Integer last = Integer.parseInt(lastChap) - 1;
		// setSelection only scrolls so that this row is at the top. It does not fire the click
		// listener, so the chapter is not opened automatically.
		listView.setSelection(last);

		return rootView;
	}

}
