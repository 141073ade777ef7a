/*
 * Builds the scrollable chapter index for book 88: it inflates a list layout, fills an ArrayList
 * with thirty-two CountryItem rows in chapter order, and binds them to the ListView through a
 * CountryAdapter. The listView, dataAdapter and lastChap fields come from BookFragment and are
 * assigned here, so the click listener and the base class can reach them. After binding, it reads
 * the last saved chapter number from Main.prefs and scrolls the list so that chapter's row is
 * shown.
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
 * One fragment per book; it differs from its sibling only in its rows and in which click listener
 * it installs.
 */
public class Book88 extends BookFragment {
	
	/**
	 * Runs when the fragment needs its view: it builds the rows, wires the adapter and listener,
	 * then restores the scroll position before returning the view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the view is returned unattached and the fragment host adds it
		// to the container.
		View v = inflater.inflate(R.layout.list_layout, container, false);
		
		// Row order matters: the row at index i is chapter i+1, which the position arithmetic
		// below relies on; the keys follow the same pattern, "k88b" plus the chapter number.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		
		list.add(new CountryItem("k88b1", "باب قول الله تعالى {ومن يقتل مؤمنا متعمدا فجزاؤه جهنم}"));
		
		list.add(new CountryItem("k88b2", "باب قول الله تعالى {ومن أحياها}"));		
		
		list.add(new CountryItem("k88b3", "باب قول الله تعالى {يا أيها الذين آمنوا كتب عليكم القصاص في القتلى الحر بالحر والعبد بالعبد والأنثى بالأنثى فمن عفي له من أخيه شيء فاتباع بالمعروف وأداء إليه بإحسان ذلك تخفيف من ربكم ورحمة فمن اعتدى بعد ذلك فله عذاب أليم}"));
		
		list.add(new CountryItem("k88b4", "باب سؤال القاتل حتى يقر والإقرار في الحدود"));		
		
		list.add(new CountryItem("k88b5", "باب إذا قتل بحجر أو بعصا"));
		
		list.add(new CountryItem("k88b6", "باب قول الله تعالى {أن النفس بالنفس والعين بالعين والأنف بالأنف والأذن بالأذن والسن بالسن والجروح قصاص فمن تصدق به فهو كفارة له ومن لم يحكم بما أنزل الله فأولئك هم الظالمون}"));
		
		list.add(new CountryItem("k88b7", "باب من أقاد بالحجر"));
		
		list.add(new CountryItem("k88b8", "باب من قتل له قتيل فهو بخير النظرين"));		
		
		list.add(new CountryItem("k88b9", "باب من طلب دم امرئ بغير حق"));
		
		list.add(new CountryItem("k88b10", "باب العفو في الخطإ بعد الموت"));		
		
		list.add(new CountryItem("k88b11", "باب قول الله تعالى {وما كان لمؤمن أن يقتل مؤمنا إلا خطأ ومن قتل مؤمنا خطأ فتحرير رقبة مؤمنة ودية مسلمة إلى أهله إلا أن يصدقوا فإن كان من قوم عدو لكم وهو مؤمن فتحرير رقبة مؤمنة وإن كان من قوم بينكم وبينهم ميثاق فدية مسلمة إلى أهله وتحرير رقبة مؤمنة فمن لم يجد فصيام شهرين متتابعين توبة من الله وكان الله عليما حكيما}"));
		
		list.add(new CountryItem("k88b12", "باب إذا أقر بالقتل مرة قتل به"));		
		
		list.add(new CountryItem("k88b13", "باب قتل الرجل بالمرأة"));
		
		list.add(new CountryItem("k88b14", "باب القصاص بين الرجال والنساء في الجراحات"));
		
		list.add(new CountryItem("k88b15", "باب من أخذ حقه أو اقتص دون السلطان"));
		
		list.add(new CountryItem("k88b16", "باب إذا مات في الزحام أو قتل"));
		
		list.add(new CountryItem("k88b17", "باب إذا قتل نفسه خطأ فلا دية له"));
		
		list.add(new CountryItem("k88b18", "باب إذا عض رجلا فوقعت ثناياه"));		
		
		list.add(new CountryItem("k88b19", "باب السن بالسن"));
		
		list.add(new CountryItem("k88b20", "باب دية الأصابع"));		
		
		list.add(new CountryItem("k88b21", "باب إذا أصاب قوم من رجل هل يعاقب أو يقتص منهم كلهم"));
		
		list.add(new CountryItem("k88b22", "باب القسامة"));		
		
		list.add(new CountryItem("k88b23", "باب من اطلع في بيت قوم ففقئوا عينه فلا دية له"));		
		
		list.add(new CountryItem("k88b24", "باب العاقلة"));
		
		list.add(new CountryItem("k88b25", "باب جنين المرأة"));
		
		list.add(new CountryItem("k88b26", "باب جنين المرأة وأن العقل على الوالد وعصبة الوالد لا على الولد"));
		
		list.add(new CountryItem("k88b27", "باب من استعان عبدا أو صبيا"));
		
		list.add(new CountryItem("k88b28", "باب المعدن جبار والبئر جبار"));
		
		list.add(new CountryItem("k88b29", "باب العجماء جبار"));
		
		list.add(new CountryItem("k88b30", "باب إثم من قتل ذميا بغير جرم"));
		
		list.add(new CountryItem("k88b31", "باب لا يقتل المسلم بالكافر"));


		// Final row, chapter 32, so valid positions run from 0 to 31.
		list.add(new CountryItem("k88b32", "باب إذا لطم المسلم يهوديا عند الغضب"));
		
		listView = (ListView) v.findViewById(R.id.listView1);

		// The adapter is built after the list is complete, so it sees all thirty-two rows.
		dataAdapter = new CountryAdapter(getActivity(), list);
		
		listView.setAdapter(dataAdapter);
		// Lets typed text filter the rows through the adapter's filter.
		listView.setTextFilterEnabled(true);		
		
		// The listener receives this fragment so it can act on the tapped row through it.
		listView.setOnItemClickListener(new BookItemClickListener88(this));	
		
		// Reads the "LASTC" preference; if it is absent, the current lastChap value is kept as the
		// default.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		
		// Converts the one-based chapter number into a zero-based row index, e.g. "5" gives 4; a
		// value that is not a number makes parseInt throw NumberFormatException.
		Integer position = Integer.parseInt(lastChap) - 1;
		
		listView.setSelection(position);
		
		return v;
	}
}
