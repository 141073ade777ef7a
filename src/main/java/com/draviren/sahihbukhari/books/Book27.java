/*
 * Shows one book's chapter list as a scrolling list and reopens it at the last remembered chapter.
 * onCreateView builds an ArrayList of CountryItem pairs, each a key and an Arabic heading, and
 * binds it to the layout's ListView through a CountryAdapter. It sends taps to a
 * Book27ChapterOpener that holds this fragment. It then scrolls to the position read from
 * Main.prefs.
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

public class Book27 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to container itself.
        View v = inflater.inflate(R.layout.list_layout, container, false);
        ArrayList<CountryItem> countries_list = new ArrayList<CountryItem>();

        // Entries must stay in chapter order, because each key's trailing number is its row
        // position plus one. The restore step at the end depends on that mapping.
        countries_list.add(new CountryItem("k27b1", "باب المحصر وجزاء الصيد"));
        countries_list.add(new CountryItem("k27b2", "باب إذا أحصر المعتمر"));
        countries_list.add(new CountryItem("k27b3", "باب الإحصار في الحج"));
        countries_list.add(new CountryItem("k27b4", "باب النحر قبل الحلق في الحصر"));
        countries_list.add(new CountryItem("k27b5", "باب من قال ليس على المحصر بدل"));
        countries_list.add(new CountryItem("k27b6", "باب قول الله تعالى {فمن كان منكم مريضا أو به أذى من رأسه ففدية من صيام أو صدقة أو نسك} وهو مخير، فأما الصوم فثلاثة أيام"));
        countries_list.add(new CountryItem("k27b7", "باب قول الله تعالى {أو صدقة} وهي إطعام ستة مساكين"));
        countries_list.add(new CountryItem("k27b8", "باب الإطعام في الفدية نصف صاع"));
        countries_list.add(new CountryItem("k27b9", "باب النسك شاة"));
        countries_list.add(new CountryItem("k27b10", "باب قول الله تعالى {فلا رفث}"));
        countries_list.add(new CountryItem("k27b11","باب قول الله عز وجل {ولا فسوق ولا جدال في الحج}"));

        listView = (ListView) v.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), countries_list);

        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new Book27ChapterOpener(this));

        // When nothing is stored under "LASTC", the read falls back to the current lastChap. The
        // string must parse as a decimal integer, or parseInt throws NumberFormatException.
        // Example: "3" gives index 2, the third row, k27b3.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        Integer index = Integer.parseInt(lastChap) - 1;
        listView.setSelection(index);

        return v;
    }
}
