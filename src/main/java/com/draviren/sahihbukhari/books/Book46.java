/*
 * Builds the chapter list for book 46: it inflates a list layout, fills a CountryItem list with
 * one entry per chapter (an id such as "k46b1" and an Arabic title), and binds it to a ListView
 * through a CountryAdapter. The ListView and adapter are kept in fields inherited from
 * BookFragment. Taps go to a BookItemClickListener built with this fragment. The view then scrolls
 * to the chapter number read from Main.prefs under "LASTC".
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

public class Book46 extends BookFragment{
	
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
                // With attachToRoot set to false, the inflated layout is returned on its own
                // rather than added to container.
                View rootView = inflater.inflate(R.layout.list_layout, container, false);

                // Order matters: the item at index N-1 has the id k46bN, so chapter N sits at list
                // position N-1. The scroll below relies on that offset.
                ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
                countryList.add(new CountryItem("k46b1", "باب قصاص المظالم"));
                countryList.add(new CountryItem("k46b2", "باب قول الله تعالى {ألا لعنة الله على الظالمين}"));
                countryList.add(new CountryItem("k46b3", "باب لا يظلم المسلم المسلم ولا يسلمه"));
                countryList.add(new CountryItem("k46b4", "باب أعن أخاك ظالما أو مظلوما"));
                countryList.add(new CountryItem("k46b5", "باب نصر المظلوم"));
                countryList.add(new CountryItem("k46b6", "باب الانتصار من الظالم"));
                countryList.add(new CountryItem("k46b7", "باب عفو المظلوم"));
                countryList.add(new CountryItem("k46b8", "باب الظلم ظلمات يوم القيامة"));
                countryList.add(new CountryItem("k46b9", "باب الاتقاء والحذر من دعوة المظلوم"));
                countryList.add(new CountryItem("k46b10", "باب من كانت له مظلمة عند الرجل فحللها له، هل يبين مظلمته"));
                countryList.add(new CountryItem("k46b11", "باب إذا حلله من ظلمه فلا رجوع فيه"));
                countryList.add(new CountryItem("k46b12", "باب إذا أذن له أو أحله ولم يبين كم هو"));
                countryList.add(new CountryItem("k46b13", "باب إثم من ظلم شيئا من الأرض"));
                countryList.add(new CountryItem("k46b14", "باب إذا أذن إنسان لآخر شيئا جاز"));
                countryList.add(new CountryItem("k46b15", "باب قول الله تعالى {وهو ألد الخصام}"));
                countryList.add(new CountryItem("k46b16", "باب إثم من خاصم في باطل وهو يعلمه"));
                countryList.add(new CountryItem("k46b17", "باب إذا خاصم فجر"));
                countryList.add(new CountryItem("k46b18", "باب قصاص المظلوم إذا وجد مال ظالمه"));
                countryList.add(new CountryItem("k46b19", "باب ما جاء في السقائف"));
                countryList.add(new CountryItem("k46b20", "باب لا يمنع جار جاره أن يغرز خشبه في جداره"));
                countryList.add(new CountryItem("k46b21", "باب صب الخمر في الطريق"));
                countryList.add(new CountryItem("k46b22", "باب أفنية الدور والجلوس فيها والجلوس على الصعدات"));
                countryList.add(new CountryItem("k46b23", "باب الآبار على الطرق إذا لم يتأذ بها"));
                countryList.add(new CountryItem("k46b24", "باب إماطة الأذى"));
                countryList.add(new CountryItem("k46b25", "باب الغرفة والعلية المشرفة وغير المشرفة في السطوح وغيرها"));
                countryList.add(new CountryItem("k46b26", "باب من عقل بعيره على البلاط أو باب المسجد"));
                countryList.add(new CountryItem("k46b27", "باب الوقوف والبول عند سباطة قوم"));
                countryList.add(new CountryItem("k46b28", "باب من أخذ الغصن وما يؤذي الناس في الطريق فرمى به"));
                countryList.add(new CountryItem("k46b29", "باب إذا اختلفوا في الطريق الميتاء - وهي الرحبة تكون بين الطريق - ثم يريد أهلها البنيان، فترك منها الطريق سبعة أذرع"));
                countryList.add(new CountryItem("k46b30", "باب النهبى بغير إذن صاحبه"));
                countryList.add(new CountryItem("k46b31", "باب كسر الصليب وقتل الخنزير"));
                countryList.add(new CountryItem("k46b32", "باب هل تكسر الدنان التي فيها الخمر أو تخرق الزقاق"));
                countryList.add(new CountryItem("k46b33", "باب من قاتل دون ماله"));
                countryList.add(new CountryItem("k46b34", "باب إذا كسر قصعة أو شيئا لغيره"));
                countryList.add(new CountryItem("k46b35", "باب إذا هدم حائطا فليبن مثله"));

                // listView and dataAdapter are inherited fields, assigned here on each view
                // creation.
                listView = (ListView) rootView.findViewById(R.id.listView1);

                // Assign adapter to ListView
                dataAdapter = new CountryAdapter(getActivity(), countryList);		
                listView.setAdapter(dataAdapter);

                // Typing to filter only has an effect if the adapter supports filtering.
                listView.setTextFilterEnabled(true);

                // Each call to onCreateView attaches a new listener that holds a reference to this
                // fragment.
                listView.setOnItemClickListener(new BookItemClickListener(this));

		// Scroll to the last opened chapter
		lastChap = Main.prefs.getString("LASTC", lastChap);
		
		// Converts the one-based chapter number to a zero-based list position. For example, a
		// stored "5" gives n = 4, the row for k46b5. lastChap must be a decimal integer string, or
		// parseInt throws.
		Integer n = Integer.parseInt(lastChap) - 1;
		
		// This runs after setAdapter so that the target row exists when the list scrolls to it.
		listView.setSelection(n);

                return rootView;
        }
}
