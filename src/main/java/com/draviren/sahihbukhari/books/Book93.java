/*
 * Builds the chapter list for book 93. onCreateView inflates a list layout and fills it with 29
 * CountryItem entries, each pairing a key such as k93b1 with a chapter title. It binds them to the
 * list through a CountryAdapter and attaches a click listener that receives this fragment. It then
 * scrolls to the chapter stored under the LASTC preference, assigning the listView, dataAdapter
 * and lastChap fields declared in BookFragment.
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

public class Book93 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment framework adds the returned view
		// to the container itself.
		View v=inflater.inflate(R.layout.list_layout, container, false);
			
		ArrayList<CountryItem> list;
		
		
		// The order of additions fixes each row's position: key k93bN lands at index N-1, which
		// the scroll-restore step below relies on.
		list=new ArrayList<CountryItem>();
		list.add(new CountryItem("k93b1","باب ما جاء في قول الله تعالى {واتقوا فتنة لا تصيبن الذين ظلموا منكم خاصة}"));
		list.add(new CountryItem("k93b2","باب قول النبي صلى الله عليه وسلم (سترون بعدي أمورا تنكرونها)"));
		list.add(new CountryItem("k93b3","باب قول النبي صلى الله عليه وسلم (هلاك أمتي على يدي أغيلمة سفهاء)"));
		list.add(new CountryItem("k93b4","باب قول النبي صلى الله عليه وسلم (ويل للعرب من شر قد اقترب)"));
		list.add(new CountryItem("k93b5","باب ظهور الفتن"));
		list.add(new CountryItem("k93b6","باب لا يأتي زمان إلا الذي بعده شر منه"));
		list.add(new CountryItem("k93b7","باب قول النبي صلى الله عليه وسلم (من حمل علينا السلاح فليس منا)"));
		list.add(new CountryItem("k93b8","باب قول النبي صلى الله عليه وسلم (لا ترجعوا بعدي كفارا، يضرب بعضكم رقاب بعض)"));
		list.add(new CountryItem("k93b9","باب تكون فتنة القاعد فيها خير من القائم"));
		list.add(new CountryItem("k93b10","باب إذا التقى المسلمان بسيفيهما"));
		list.add(new CountryItem("k93b11","باب كيف الأمر إذا لم تكن جماعة"));
		list.add(new CountryItem("k93b12","باب من كره أن يكثر سواد الفتن والظلم"));
		list.add(new CountryItem("k93b13","باب إذا بقي في حثالة من الناس"));
		list.add(new CountryItem("k93b14","باب التعرب في الفتنة"));
		list.add(new CountryItem("k93b15","باب التعوذ من الفتن"));
		list.add(new CountryItem("k93b16","باب قول النبي صلى الله عليه وسلم (الفتنة من قبل المشرق)"));
		list.add(new CountryItem("k93b17","باب الفتنة التي تموج كموج البحر"));
		list.add(new CountryItem("k93b18","باب قول النبي صلى الله عليه وسلم (لن يفلح قوم ولوا أمرهم امرأة)"));
		list.add(new CountryItem("k93b19","باب  قام عمار على منبر الكوفة، فذكر عائشة وذكر مسيرها وقال إنها زوجة نبيكم صلى الله عليه وسلم في الدنيا والآخرة..."));
		list.add(new CountryItem("k93b20","باب إذا أنزل الله بقوم عذابا"));
		list.add(new CountryItem("k93b21","باب قول النبي صلى الله عليه وسلم للحسن بن علي (إن ابني هذا لسيد ولعل الله أن يصلح به بين فئتين من المسلمين)"));
		list.add(new CountryItem("k93b22","باب إذا قال عند قوم شيئا ثم خرج فقال بخلافه"));
		list.add(new CountryItem("k93b23","باب لا تقوم الساعة حتى يغبط أهل القبور"));
		list.add(new CountryItem("k93b24","باب تغيير الزمان حتى يعبدوا الأوثان"));
		list.add(new CountryItem("k93b25","باب خروج النار"));
		list.add(new CountryItem("k93b26","باب قول النبي صلى الله عليه وسلم (تصدقوا، فسيأتي على الناس زمان يمشي الرجل بصدقته، فلا يجد من يقبلها)"));
		list.add(new CountryItem("k93b27","باب ذكر الدجال"));
		list.add(new CountryItem("k93b28","باب لا يدخل الدجال المدينة"));
		list.add(new CountryItem("k93b29","باب يأجوج ومأجوج"));
		
		listView=(ListView) v.findViewById(R.id.listView1);      
		// The adapter is kept in the inherited field so other code holding this fragment can reach
		// the same list data.
		dataAdapter=new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);

		// Lets typing on the list filter its rows.
		listView.setTextFilterEnabled(true);


		// setup our listview onclick
		listView.setOnItemClickListener(new BookItemClickListener93(this));
		// Reads the saved chapter number as a string; when no LASTC key exists, the current
		// lastChap value serves as the default.
		lastChap=Main.prefs.getString("LASTC", lastChap);
		// Turns the 1-based chapter number into a 0-based row index, so a saved "5" becomes 4, the
		// row holding k93b5.
		Integer position=(Integer.parseInt(lastChap)-1);
		listView.setSelection(position);
		
		return v;
			}

}
