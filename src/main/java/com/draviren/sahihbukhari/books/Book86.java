/*
 * Builds the chapter list screen for one book. It inflates a list layout and fills it with
 * fourteen items, each pairing a key of the form k86bN with a chapter heading, then binds them
 * through CountryAdapter. Item clicks go to BookItemClickListener86, and the list is scrolled to
 * the chapter number saved under the LASTC preference.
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

public class Book86 extends BookFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        final View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Each item's position in this list matches the chapter number in its key: k86b1 sits at
        // index 0 and k86b14 at index 13. The row selection below relies on that order.
        final ArrayList<CountryItem> list = new ArrayList<>();
        list.add(new CountryItem("k86b1", "باب لا يشرب الخمر"));
        list.add(new CountryItem("k86b2", "باب ما جاء في ضرب شارب الخمر"));
        list.add(new CountryItem("k86b3", "باب من أمر بضرب الحد في البيت"));
        list.add(new CountryItem("k86b4", "باب الضرب بالجريد والنعال"));
        list.add(new CountryItem("k86b5", "باب ما يكره من لعن شارب الخمر وأنه ليس بخارج من الملة"));
        list.add(new CountryItem("k86b6", "باب السارق حين يسرق"));
        list.add(new CountryItem("k86b7", "باب لعن السارق إذا لم يسم"));
        list.add(new CountryItem("k86b8", "باب الحدود كفارة"));
        list.add(new CountryItem("k86b9", "باب ظهر المؤمن حمى، إلا في حد أو حق"));
        list.add(new CountryItem("k86b10", "باب إقامة الحدود والانتقام لحرمات الله"));
        list.add(new CountryItem("k86b11", "باب إقامة الحدود على الشريف والوضيع"));
        list.add(new CountryItem("k86b12", "باب كراهية الشفاعة في الحد، إذا رفع إلى السلطان"));
        list.add(new CountryItem("k86b13", "باب قول الله تعالى {والسارق والسارقة فاقطعوا أيديهما}"));
        list.add(new CountryItem("k86b14", "باب توبة السارق"));


        listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener86(this));
        // The inherited lastChap value is the default when LASTC has never been stored. The Book87
        // screen reads the same key.
        lastChap = Main.prefs.getString("LASTC", lastChap);

        // Turns the one-based chapter number into a zero-based row, so a stored "5" selects index
        // 4, k86b5. A value that is not an integer string makes parseInt throw
        // NumberFormatException.
        Integer chapInt = Integer.parseInt(lastChap) - 1;
        listView.setSelection(chapInt);


        return rootView;
    }
}
