/*
 * Lists the eight chapter titles of book 90 and scrolls to the last opened chapter. onCreateView
 * builds key and title items, binds them through a CountryAdapter to the inflated ListView and
 * attaches the book's click listener. It then reads the saved chapter number from preferences and
 * selects that row.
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

public class Book90 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        ArrayList<CountryItem> chapNames = new ArrayList<>();
        // Each key ends in the chapter's 1-based number, and items are added in that order, so a
        // row's index is its chapter number minus one, which the selection below relies on.
        chapNames.add(new CountryItem("k90b1",
                "باب وقول الله تعالى {إلا من أكره وقلبه مطمئن بالإيمان ولكن من شرح بالكفر صدرا فعليهم غضب من الله ولهم عذاب عظيم}"));
        chapNames.add(new CountryItem("k90b2",
                "باب من اختار الضرب والقتل والهوان على الكفر"));
        chapNames.add(new CountryItem("k90b3",
                "باب في بيع المكره ونحوه في الحق وغيره"));
        chapNames.add(new CountryItem("k90b4",
                "باب لا يجوز نكاح المكره"));
        chapNames.add(new CountryItem("k90b5",
                "باب إذا أكره حتى وهب عبدا أو باعه لم يجز"));
        chapNames.add(new CountryItem("k90b6",
                "باب من الإكراه"));
        chapNames.add(new CountryItem("k90b7",
                "باب إذا استكرهت المرأة على الزنا، فلا حد عليها"));
        chapNames.add(new CountryItem("k90b8",
                "باب يمين الرجل لصاحبه إنه أخوه، إذا خاف عليه القتل أو نحوه"));


        listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), chapNames);
        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener90(this));


        // A stored "LASTC" value wins; if none is stored, the field's current value is kept.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Turns the 1-based chapter into a 0-based row, e.g. "3" gives row 2; a null or
        // non-numeric string makes parseInt throw NumberFormatException.
        Integer position = Integer.parseInt(lastChap) - 1;
        listView.setSelection(position);
        return rootView;
    }

}
