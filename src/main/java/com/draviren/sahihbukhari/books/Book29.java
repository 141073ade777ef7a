/*
 * Lists this book's 13 chapter headings in a fragment and routes taps to a Book29ChapterOpener
 * holding this fragment. It then scrolls to the chapter number kept under "LASTC" in Main.prefs.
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

public class Book29 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching to the framework, which places the returned view in
        // container.
        View v = inflater.inflate(R.layout.list_layout, container, false);
        // Each key ends in the one-based chapter number, equal to its row position plus one, so
        // entries must stay in this order.
        ArrayList<CountryItem> countries_list = new ArrayList<>();

        countries_list.add(new CountryItem("k29b1", "باب حرم المدينة"));
        countries_list.add(new CountryItem("k29b2", "باب فضل المدينة، وأنها تنفي الناس"));
        countries_list.add(new CountryItem("k29b3", "باب المدينة طابة"));
        countries_list.add(new CountryItem("k29b4", "باب لابتي المدينة"));
        countries_list.add(new CountryItem("k29b5", "باب من رغب عن المدينة"));
        countries_list.add(new CountryItem("k29b6", "باب الإيمان يأرز إلى المدينة"));
        countries_list.add(new CountryItem("k29b7", "باب إثم من كاد أهل المدينة"));
        countries_list.add(new CountryItem("k29b8", "باب آطام المدينة"));
        countries_list.add(new CountryItem("k29b9", "باب لا يدخل الدجال المدينة"));
        countries_list.add(new CountryItem("k29b10", "باب المدينة تنفي الخبث"));
        countries_list.add(new CountryItem("k29b11", "باب قول النبي صلى الله عليه وسلم (اللهم اجعل بالمدينة ضعفي ما جعلت بمكة من البركة)"));
        countries_list.add(new CountryItem("k29b12", "باب كراهية النبي صلى الله عليه وسلم أن تعرى المدينة"));
        countries_list.add(new CountryItem("k29b13", "باب قول النبي صلى الله عليه وسلم ما بين بيتي ومنبري روضة من رياض الجنة"));

        listView = (ListView) v.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), countries_list);

        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new Book29ChapterOpener(this));

        // The read defaults to the current lastChap, and subtracting one turns the one-based
        // chapter into a zero-based row. Example: "13" gives index 12, the last row, k29b13. A
        // non-numeric string makes parseInt throw NumberFormatException.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        Integer index = Integer.parseInt(lastChap) - 1;
        listView.setSelection(index);

        return v;
    }
}
