/*
 * Shows a scrollable list of 53 Arabic-titled entries, keyed "k63b1" through "k63b53", inside an
 * Android fragment. onCreateView inflates the layout, builds the list, hands it to a
 * CountryAdapter for the ListView, and attaches a BookItemClickListener for taps. It then reads
 * the "LASTC" preference as a 1-based number and scrolls to that entry. The listView, dataAdapter
 * and lastChap fields are not declared here and are set from this method.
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
 * Only overrides onCreateView. The shared list fields and the click listener's use of this
 * fragment come from BookFragment.
 */
public class Book63 extends BookFragment {

    /**
     * Builds a new list and adapter on every call, so recreating the view rebuilds the same 53
     * items in the same order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the layout take the parent's layout
        // params without being added to it here, because the fragment framework attaches the
        // returned view itself.
        View view =  inflater.inflate(R.layout.list_layout, container,false);


        // Entries are added in ascending key order, so index i holds "k63b(i+1)". The scroll step
        // at the end of this method depends on that match between list index and key suffix.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        list.add(new CountryItem("k63b1","باب مناقب الأنصار"));
        list.add(new CountryItem("k63b2","باب قول النبي صلى الله عليه وسلم (لولا الهجرة لكنت من الأنصار)"));
        list.add(new CountryItem("k63b3","باب إخاء النبي صلى الله عليه وسلم بين المهاجرين والأنصار"));
        list.add(new CountryItem("k63b4","باب حب الأنصار"));
        list.add(new CountryItem("k63b5","باب قول النبي صلى الله عليه وسلم للأنصار (أنتم أحب الناس إلي)"));
        list.add(new CountryItem("k63b6","باب أتباع الأنصار"));
        list.add(new CountryItem("k63b7","باب فضل دور الأنصار"));
        list.add(new CountryItem("k63b8","باب قول النبي صلى الله عليه وسلم للأنصار (اصبروا حتى تلقوني على الحوض)"));
        list.add(new CountryItem("k63b9","باب دعاء النبي صلى الله عليه وسلم أصلح الأنصار والمهاجرة"));
        list.add(new CountryItem("k63b10","باب {ويؤثرون على أنفسهم ولو كان بهم خصاصة}"));
        list.add(new CountryItem("k63b11","باب قول النبي صلى الله عليه وسلم (اقبلوا من محسنهم وتجاوزوا عن مسيئهم)"));
        list.add(new CountryItem("k63b12","باب مناقب سعد بن معاذ رضي الله عنه"));
        list.add(new CountryItem("k63b13","باب منقبة أسيد بن حضير وعباد بن بشر رضي الله عنهما"));
        list.add(new CountryItem("k63b14","باب مناقب معاذ بن جبل رضي الله عنه"));
        list.add(new CountryItem("k63b15","باب منقبة سعد بن عبادة رضي الله عنه"));
        list.add(new CountryItem("k63b16","باب مناقب أبي بن كعب رضي الله عنه"));
        list.add(new CountryItem("k63b17","باب مناقب زيد بن ثابت رضي الله عنه"));
        list.add(new CountryItem("k63b18","باب مناقب أبي طلحة رضي الله عنه"));
        list.add(new CountryItem("k63b19","باب مناقب عبد الله بن سلام رضي الله عنه"));
        list.add(new CountryItem("k63b20","باب تزويج النبي صلى الله عليه وسلم خديجة، وفضلها رضي الله عنها"));
        list.add(new CountryItem("k63b21","باب ذكر جرير بن عبد الله البجلي رضي الله عنه"));
        list.add(new CountryItem("k63b22","باب ذكر حذيفة بن اليمان العبسي رضي الله عنه"));
        list.add(new CountryItem("k63b23","باب ذكر هند بنت عتبة بن ربيعة رضي الله عنها"));
        list.add(new CountryItem("k63b24","باب حديث زيد بن عمرو بن نفيل"));
        list.add(new CountryItem("k63b25","باب بنيان الكعبة"));
        list.add(new CountryItem("k63b26","باب أيام الجاهلية"));
        list.add(new CountryItem("k63b27","باب القسامة في الجاهلية"));
        list.add(new CountryItem("k63b28","باب مبعث النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k63b29","باب ما لقي النبي صلى الله عليه وسلم وأصحابه من المشركين بمكة"));
        list.add(new CountryItem("k63b30","باب إسلام أبي بكر الصديق رضي الله عنه"));
        list.add(new CountryItem("k63b31","باب إسلام سعد"));
        list.add(new CountryItem("k63b32","باب ذكر الجن"));
        list.add(new CountryItem("k63b33","باب إسلام أبي ذر رضي الله عنه"));
        list.add(new CountryItem("k63b34","باب إسلام سعيد بن زيد رضي الله عنه"));
        list.add(new CountryItem("k63b35","باب إسلام عمر بن الخطاب رضي الله عنه"));
        list.add(new CountryItem("k63b36","باب انشقاق القمر"));
        list.add(new CountryItem("k63b37","باب هجرة الحبشة"));
        list.add(new CountryItem("k63b38","باب موت النجاشي"));
        list.add(new CountryItem("k63b39","باب تقاسم المشركين على النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k63b40","باب قصة أبي طالب"));
        list.add(new CountryItem("k63b41","باب حديث الإسراء"));
        list.add(new CountryItem("k63b42","باب المعراج"));
        list.add(new CountryItem("k63b43","باب وفود الأنصار إلى النبي صلى الله عليه وسلم بمكة وبيعة العقبة"));
        list.add(new CountryItem("k63b44","باب تزويج النبي صلى الله عليه وسلم عائشة وقدومها المدينة وبناؤه بها"));
        list.add(new CountryItem("k63b45","باب هجرة النبي صلى الله عليه وسلم وأصحابه إلى المدينة"));
        list.add(new CountryItem("k63b46","باب مقدم النبي صلى الله عليه وسلم وأصحابه المدينة"));
        list.add(new CountryItem("k63b47","باب إقامة المهاجر بمكة بعد قضاء نسكه"));
        list.add(new CountryItem("k63b48","باب التاريخ من أين أرخوا التاريخ"));
        list.add(new CountryItem("k63b49","باب قول النبي صلى الله عليه وسلم (اللهم أمض لأصحابي هجرتهم). ومرثيته لمن مات بمكة"));
        list.add(new CountryItem("k63b50","باب كيف آخى النبي صلى الله عليه وسلم بين أصحابه"));
        list.add(new CountryItem("k63b51","باب إني سائلك عن ثلاث لا يعلمهن إلا نبي"));
        list.add(new CountryItem("k63b52","باب إتيان اليهود النبي صلى الله عليه وسلم حين قدم المدينة"));
        list.add(new CountryItem("k63b53","باب إسلام سلمان الفارسي رضي الله عنه"));

        // R.id.listView1 must exist in list_layout. Otherwise findViewById returns null and the
        // setAdapter call below fails.
        listView = (ListView)view.findViewById(R.id.listView1);




        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        dataAdapter = new CountryAdapter(getActivity(),list);

        listView.setAdapter(dataAdapter);


        // Typed-text filtering only takes effect if CountryAdapter implements Android's Filterable
        // interface.
        listView.setTextFilterEnabled(true);
        // Taps are handled by BookItemClickListener, which receives this fragment so it can reach
        // the fragment's state.
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // Scroll to the last opened chapter (stored 1-based)
        lastChap = Main.prefs.getString("LASTC",lastChap);
        // parseInt throws NumberFormatException if the stored or default string is not a plain
        // integer, and the exception propagates out of onCreateView. lastChap is passed as the
        // default in case the key is absent.
        Integer position = Integer.parseInt(lastChap);
        // Converts the 1-based stored value to a 0-based list index. For example, "5" becomes 4,
        // which holds the "k63b5" entry.
        position--;
        // Selecting the index scrolls the list so that entry is in view when the layout is shown.
        listView.setSelection(position);



        // Returns the inflated root, not the ListView, so the fragment hosts the whole list_layout
        // hierarchy.
        return view;
    }

}
