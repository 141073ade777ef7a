/*
 * Shows the 14 chapters of book 53 as a scrollable list. Each CountryItem pairs a k53bN id with an
 * Arabic title, and a CountryAdapter binds the items to the ListView. A BookItemClickListener
 * handles taps, and the list opens at the chapter saved under "LASTC".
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

public class Book53 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_layout, container, false);

        // Entries are added in chapter order, so each item's list index is one less than the
        // number in its id.
        ArrayList<CountryItem> chapters = new ArrayList<CountryItem>();
        chapters.add(new CountryItem("k53b1", "باب ما جاء في الإصلاح بين الناس"));
        chapters.add(new CountryItem("k53b2", "باب ليس الكاذب الذي يصلح بين الناس"));
        chapters.add(new CountryItem("k53b3", "باب قول الإمام لأصحابه اذهبوا بنا نصلح"));
        chapters.add(new CountryItem("k53b4", "باب قول الله تعالى {أن يصالحا بينهما صلحا والصلح خير}"));
        chapters.add(new CountryItem("k53b5", "باب إذا اصطلحوا على صلح جور فالصلح مردود"));
        chapters.add(new CountryItem("k53b6", "باب كيف يكتب هذا ما صالح فلان بن فلان. وفلان بن فلان وإن لم ينسبه إلى قبيلته، أو نسبه"));
        chapters.add(new CountryItem("k53b7", "باب الصلح مع المشركين"));
        chapters.add(new CountryItem("k53b8", "باب الصلح في الدية"));
        chapters.add(new CountryItem("k53b9", "باب قول النبي صلى الله عليه وسلم للحسن بن علي رضي الله عنهما (ابني هذا سيد، ولعل الله أن يصلح به بين فئتين عظيمتين)"));
        chapters.add(new CountryItem("k53b10", "باب هل يشير الإمام بالصلح"));
        chapters.add(new CountryItem("k53b11", "باب فضل الإصلاح بين الناس والعدل بينهم"));
        chapters.add(new CountryItem("k53b12", "باب إذا أشار الإمام بالصلح فأبى حكم عليه بالحكم البين"));
        chapters.add(new CountryItem("k53b13", "باب الصلح بين الغرماء وأصحاب الميراث والمجازفة في ذلك"));
        chapters.add(new CountryItem("k53b14", "باب الصلح بالدين والعين"));

        listView = (ListView) v.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), chapters);
        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // Scroll to the last opened chapter
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Converts the saved 1-based chapter to a 0-based position, so a stored "3" scrolls to
        // index 2, the third title. The value is read from the "LASTC" preference, with the
        // current lastChap as the fallback when it is missing.
        Integer lastC = Integer.parseInt(lastChap) - 1;
        listView.setSelection(lastC);

        return v;
    }
}
