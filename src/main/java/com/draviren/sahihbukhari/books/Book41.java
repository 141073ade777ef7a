/*
 * Shows a scrollable list of chapter entries for one book and scrolls it to the last chapter the
 * user opened. onCreateView builds the entries, binds them to the list through CountryAdapter, and
 * hands taps to BookItemClickListener. The restored position comes from the preference "LASTC".
 * listView, dataAdapter and lastChap are fields inherited from BookFragment, which this method
 * fills in.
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

public class Book41 extends BookFragment {
    /**
     * Inflates without attaching (false), because the framework attaches the returned view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Insertion order sets the row order, so row n-1 holds key "k41bn". The scroll below
        // relies on that when it turns a 1-based chapter number into a row index.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        list.add(new CountryItem("k41b1", "باب فضل الزرع والغرس إذا أكل منه"));
        list.add(new CountryItem("k41b2", "باب ما يحذر من عواقب الاشتغال بآلة الزرع أو مجاوزة الحد الذي أمر به"));
        list.add(new CountryItem("k41b3", "باب اقتناء الكلب للحرث"));
        list.add(new CountryItem("k41b4", "باب استعمال البقر للحراثة"));
        list.add(new CountryItem("k41b5", "باب إذا قال اكفني مئونة النخل أو غيره، وتشركني في الثمر"));
        list.add(new CountryItem("k41b6", "باب قطع الشجر والنخل"));
        list.add(new CountryItem("k41b7", "باب رافع بن خديج قال كنا أكثر أهل المدينة مزدرعا..."));
        list.add(new CountryItem("k41b8", "باب المزارعة بالشطر ونحوه"));
        list.add(new CountryItem("k41b9", "باب إذا لم يشترط السنين في المزارعة"));
        list.add(new CountryItem("k41b10", "باب قول النبي صلى الله عليه وسلم (أن يمنح أحدكم أخاه خير له من أن يأخذ عليه خرجا معلوما)"));
        list.add(new CountryItem("k41b11", "باب المزارعة مع اليهود"));
        list.add(new CountryItem("k41b12", "باب ما يكره من الشروط في المزارعة"));
        list.add(new CountryItem("k41b13", "باب إذا زرع بمال قوم بغير إذنهم وكان في ذلك صلاح لهم"));
        list.add(new CountryItem("k41b14", "باب أوقاف أصحاب النبي صلى الله عليه وسلم وأرض الخراج ومزارعتهم ومعاملتهم"));
        list.add(new CountryItem("k41b15", "باب من أحيا أرضا مواتا"));
        list.add(new CountryItem("k41b16", "باب قول النبي صلى الله عليه وسلم الليلة أتاني آت من ربي وهو بالعقيق أن صل في هذا الوادي المبارك"));
        list.add(new CountryItem("k41b17", "باب إذا قال رب الأرض أقرك ما أقرك الله ولم يذكر أجلا معلوما فهما على تراضيهما"));
        list.add(new CountryItem("k41b18", "باب ما كان من أصحاب النبي صلى الله عليه وسلم يواسي بعضهم بعضا في الزراعة والثمرة"));
        list.add(new CountryItem("k41b19", "باب كراء الأرض بالذهب والفضة"));
        list.add(new CountryItem("k41b20", "باب قول النبي صلى الله عليه وسلم أن رجلا من أهل الجنة استأذن ربه في الزرع"));
        list.add(new CountryItem("k41b21", "باب ما جاء في الغرس"));
        // Find ListView to populate
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // The adapter is built with the hosting activity as its context, so this must run while
        // the fragment is attached.
        dataAdapter = new CountryAdapter(this.getActivity(), list);
        listView.setAdapter(dataAdapter);
        // Lets typed text filter the rows through the adapter's filter.
        listView.setTextFilterEnabled(true);
        // The listener gets this fragment, so a tap can reach the fragment's inherited state.
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // Falls back to the current value of lastChap when "LASTC" was never stored.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // A stored "3" gives position 2, the third row. A value that is not numeric makes parseInt
        // throw NumberFormatException.
        Integer position = Integer.parseInt(lastChap) - 1;
        listView.setSelection(position);
        return rootView;

    }
}
