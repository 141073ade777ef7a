/*
 * Shows a scrollable list of 114 Arabic chapter titles and scrolls it to the chapter last saved in
 * shared preferences. onCreateView inflates the list layout and builds CountryItem entries, each
 * pairing a "k65b"-prefixed numeric key with a title. It then hands them to a CountryAdapter and
 * wires a BookItemClickListener for taps. The listView, dataAdapter and lastChap fields are not
 * declared here, so they come from BookFragment and are shared with that class and with the
 * listener it is given.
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
 * Fragment for book 65; all its behaviour is in onCreateView, and the fields it assigns are
 * inherited from BookFragment.
 */
public class Book65 extends BookFragment {
    /**
     * Called by the fragment framework to build this fragment's view; it fills the inherited
     * listView, dataAdapter and lastChap before returning the inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot returns the inflated tree unattached, because the
		// framework adds the returned view to the container itself; attaching it here as well
		// would add it twice.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Entries are added in chapter order, so list index p always holds chapter p + 1; the
		// scroll restore further down depends on that alignment.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        // The key is built by string concatenation, so "k65b" + 1 yields "k65b1" and "k65b" + 114
        // yields "k65b114", with no zero padding.
        list.add(new CountryItem("k65b" + 1, "سورة الفاتحة"));
        list.add(new CountryItem("k65b" + 2, "سورة البقرة"));
        list.add(new CountryItem("k65b" + 3, "سورة آل عمران"));
        list.add(new CountryItem("k65b" + 4, "سورة النساء"));
        list.add(new CountryItem("k65b" + 5, "سورة المائدة"));
        list.add(new CountryItem("k65b" + 6, "سورة الأنعام"));
        list.add(new CountryItem("k65b" + 7, "سورة الأعراف"));
        list.add(new CountryItem("k65b" + 8, "سورة الأنفال"));
        list.add(new CountryItem("k65b" + 9, "سورة براءة"));
        list.add(new CountryItem("k65b" + 10, "سورة يونس"));
        list.add(new CountryItem("k65b" + 11, "سورة هود"));
        list.add(new CountryItem("k65b" + 12, "سورة يوسف"));
        list.add(new CountryItem("k65b" + 13, "سورة الرعد"));
        list.add(new CountryItem("k65b" + 14, "سورة إبراهيم"));
        list.add(new CountryItem("k65b" + 15, "سورة الحجر"));
        list.add(new CountryItem("k65b" + 16, "سورة النحل"));
        list.add(new CountryItem("k65b" + 17, "سورة بنى إسرائيل"));
        list.add(new CountryItem("k65b" + 18, "سورة الكهف"));
        list.add(new CountryItem("k65b" + 19, "سورة مريم"));
        list.add(new CountryItem("k65b" + 20, "سورة طه"));
        list.add(new CountryItem("k65b" + 21, "سورة الأنبياء"));
        list.add(new CountryItem("k65b" + 22, "سورة الحج"));
        list.add(new CountryItem("k65b" + 23, "سورة المؤمنين"));
        list.add(new CountryItem("k65b" + 24, "سورة النور"));
        list.add(new CountryItem("k65b" + 25, "سورة الفرقان"));
        list.add(new CountryItem("k65b" + 26, "سورة الشعراء"));
        list.add(new CountryItem("k65b" + 27, "سورة النمل"));
        list.add(new CountryItem("k65b" + 28, "سورة القصص"));
        list.add(new CountryItem("k65b" + 29, "سورة العنكبوت"));
        list.add(new CountryItem("k65b" + 30, "سورة الروم"));
        list.add(new CountryItem("k65b" + 31, "سورة لقمان"));
        list.add(new CountryItem("k65b" + 32, "سورة السجدة"));
        list.add(new CountryItem("k65b" + 33, "سورة الأحزاب"));
        list.add(new CountryItem("k65b" + 34, "سورة سبإ"));
        list.add(new CountryItem("k65b" + 35, "سورة فاطر"));
        list.add(new CountryItem("k65b" + 36, "سورة ‏{‏يس‏}‏"));
        list.add(new CountryItem("k65b" + 37, "سورة الصافات"));
        list.add(new CountryItem("k65b" + 38, "سورة ص"));
        list.add(new CountryItem("k65b" + 39, "سورة الزمر"));
        list.add(new CountryItem("k65b" + 40, "سورة غافر"));
        list.add(new CountryItem("k65b" + 41, "سورة حم السجدة"));
        list.add(new CountryItem("k65b" + 42, "سورة حم عسق (الشورى)"));
        list.add(new CountryItem("k65b" + 43, "سورة حم الزخرف"));
        list.add(new CountryItem("k65b" + 44, "سورة حم الدخان"));
        list.add(new CountryItem("k65b" + 45, "سورة حم الجاثية"));
        list.add(new CountryItem("k65b" + 46, "سورة حم الأحقاف"));
        list.add(new CountryItem("k65b" + 47, "سورة محمد صلى الله عليه وسلم"));
        list.add(new CountryItem("k65b" + 48, "سورة الفتح"));
        list.add(new CountryItem("k65b" + 49, "سورة الحجرات"));
        list.add(new CountryItem("k65b" + 50, "سورة ق"));
        list.add(new CountryItem("k65b" + 51, "سورة والذاريات"));
        list.add(new CountryItem("k65b" + 52, "سورة والطور"));
        list.add(new CountryItem("k65b" + 53, "سورة والنجم"));
        list.add(new CountryItem("k65b" + 54, "سورة اقتربت الساعة"));
        list.add(new CountryItem("k65b" + 55, "سورة الرحمن"));
        list.add(new CountryItem("k65b" + 56, "سورة الواقعة"));
        list.add(new CountryItem("k65b" + 57, "سورةالحديد"));
        list.add(new CountryItem("k65b" + 58, "سورة المجادلة"));
        list.add(new CountryItem("k65b" + 59, "سورة الحشر"));
        list.add(new CountryItem("k65b" + 60, "سورة الممتحنة"));
        list.add(new CountryItem("k65b" + 61, "سورة الصف"));
        list.add(new CountryItem("k65b" + 62, "سورة الجمعة"));
        list.add(new CountryItem("k65b" + 63, "سورة المنافقين"));
        list.add(new CountryItem("k65b" + 64, "سورة التغابن"));
        list.add(new CountryItem("k65b" + 65, "سورة الطلاق"));
        list.add(new CountryItem("k65b" + 66, "سورة التحريم"));
        list.add(new CountryItem("k65b" + 67, "سورة الملك"));
        list.add(new CountryItem("k65b" + 68, "سورة ن القلم"));
        list.add(new CountryItem("k65b" + 69, "سورة الحاقة"));
        list.add(new CountryItem("k65b" + 70, "سورة سأل سائل (المعارج)"));
        list.add(new CountryItem("k65b" + 71, "سورة نوح"));
        list.add(new CountryItem("k65b" + 72, "سورة قل أوحي إلي (الجن)"));
        list.add(new CountryItem("k65b" + 73, "سورة المزمل"));
        list.add(new CountryItem("k65b" + 74, "سورة المدثر"));
        list.add(new CountryItem("k65b" + 75, "سورة القيامة"));
        list.add(new CountryItem("k65b" + 76, "سورة هل أتى على الإنسان (الإنسان)"));
        list.add(new CountryItem("k65b" + 77, "سورة والمرسلات"));
        list.add(new CountryItem("k65b" + 78, "سورة عم يتساءلون (النبأ)"));
        list.add(new CountryItem("k65b" + 79, "سورة والنازعات"));
        list.add(new CountryItem("k65b" + 80, "سورة عبس"));
        list.add(new CountryItem("k65b" + 81, "سورة إذا الشمس كورت"));
        list.add(new CountryItem("k65b" + 82, "سورة إذا السماء انفطرت"));
        list.add(new CountryItem("k65b" + 83, "سورة ويل للمطففين"));
        list.add(new CountryItem("k65b" + 84, "سورة إذا السماء انشقت (الإنشقاق)"));
        list.add(new CountryItem("k65b" + 85, "سورة البروج"));
        list.add(new CountryItem("k65b" + 86, "سورة الطارق"));
        list.add(new CountryItem("k65b" + 87, "سورة سبح اسم ربك الأعلى"));
        list.add(new CountryItem("k65b" + 88, "سورة هل أتاك حديث الغاشية"));
        list.add(new CountryItem("k65b" + 89, "سورة والفجر"));
        list.add(new CountryItem("k65b" + 90, "سورة لا أقسم"));
        list.add(new CountryItem("k65b" + 91, "سورة والشمس وضحاها"));
        list.add(new CountryItem("k65b" + 92, "سورة والليل إذا يغشى"));
        list.add(new CountryItem("k65b" + 93, "سورة والضحى"));
        list.add(new CountryItem("k65b" + 94, "سورة ألم نشرح"));
        list.add(new CountryItem("k65b" + 95, "سورة والتين"));
        list.add(new CountryItem("k65b" + 96, "سورة اقرأ باسم ربك الذي خلق (العلق)"));
        list.add(new CountryItem("k65b" + 97, "سورة القدر"));
        list.add(new CountryItem("k65b" + 98, "سورة لم يكن (البينة)"));
        list.add(new CountryItem("k65b" + 99, "سورة إذا زلزلت الأرض زلزالها"));
        list.add(new CountryItem("k65b" + 100, "سورة {والعاديات}:"));
        list.add(new CountryItem("k65b" + 101, "سورة القارعة"));
        list.add(new CountryItem("k65b" + 102, "سورة ألهاكم (التكاثر)"));
        list.add(new CountryItem("k65b" + 103, "سورة والعصر"));
        list.add(new CountryItem("k65b" + 104, "سورة ويل لكل همزة"));
        list.add(new CountryItem("k65b" + 105, "سورة ألم تر (الفيل)"));
        list.add(new CountryItem("k65b" + 106, "سورة لإيلاف قريش"));
        list.add(new CountryItem("k65b" + 107, "سورة أرأيت (الماعون)"));
        list.add(new CountryItem("k65b" + 108, "سورة إنا أعطيناك الكوثر"));
        list.add(new CountryItem("k65b" + 109, "سورة قل يا أيها الكافرون"));
        list.add(new CountryItem("k65b" + 110, "سورة إذا جاء نصر الله"));
        list.add(new CountryItem("k65b" + 111, "سورة تبت يدا أبى لهب وتب (المسد)"));
        list.add(new CountryItem("k65b" + 112, "سورة قل هو الله أحد (الإخلاص)"));
        list.add(new CountryItem("k65b" + 113, "سورة ‏{‏قل أعوذ برب الفلق‏}‏"));
        // Last of the 114 entries; adding, removing or reordering any entry shifts every later
        // index and breaks the index-to-chapter mapping used when restoring the scroll position.
        list.add(new CountryItem("k65b" + 114, "سورة قل أعوذ برب الناس"));
  
		// Get ListView object from xml
	    listView = (ListView) view.findViewById(R.id.listView1);
	    
	    // Assign adapter to ListView
	    dataAdapter = new CountryAdapter(getActivity(), list);
	    // The adapter keeps the list built above, so any later change to its contents must go
	    // through dataAdapter for the ListView to show it.
	    listView.setAdapter(dataAdapter);
	
	    // Enables type-to-filter on the ListView; filtering only takes effect if the adapter
	    // supports it.
	    listView.setTextFilterEnabled(true);
	
	    // ListView Item Click Listener
	    listView.setOnItemClickListener(new BookItemClickListener(this));
	    
	    // Reads the saved chapter under key "LASTC" from the shared Main.prefs; if nothing is
	    // stored, the inherited lastChap value serves as the default, so it must already hold a
	    // numeric string on first run.
	    lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based list index: a stored "12" gives
		// position 11, which is the row keyed "k65b12". A stored value that is not a plain
		// integer, or a null default, makes parseInt throw NumberFormatException and aborts view
		// creation.
		Integer position = Integer.parseInt(lastChap) - 1;
		// Scrolls the list so the saved chapter's row comes first; this runs after the adapter is
		// set so the row exists.
		listView.setSelection(position);
		
        // Returns the unattached root, which the framework attaches to the container.
        return view;
    }
}
