/*
 * Lists nineteen CountryItem entries in a ListView, with keys running from k33b1 to k33b19 in the
 * order they are added. After the adapter is attached, type-to-filter is turned on and row taps go
 * to a BookItemClickListener built with this fragment. The list then jumps to the position taken
 * from the LASTC preference.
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

public class Book33 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The false flag lets container supply layout params without attaching the view, since the
        // fragment returns rootView for the framework to add.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);		
        ArrayList < CountryItem > countryList = new ArrayList < CountryItem > ();

            // Add order is display order; keep each key's trailing number equal to its 1-based
            // row, or the LASTC offset below lands on the wrong entry.
            countryList.add(new CountryItem("k33b1","باب الاعتكاف في العشر الأواخر والاعتكاف في المساجد كلها"));
            countryList.add(new CountryItem("k33b2","باب الحائض ترجل المعتكف"));
            countryList.add(new CountryItem("k33b3","باب لا يدخل البيت إلا لحاجة"));
            countryList.add(new CountryItem("k33b4","باب غسل المعتكف"));
            countryList.add(new CountryItem("k33b5","باب الاعتكاف ليلا"));
            countryList.add(new CountryItem("k33b6","باب اعتكاف النساء"));
            countryList.add(new CountryItem("k33b7","باب الأخبية في المسجد"));
            countryList.add(new CountryItem("k33b8","باب هل يخرج المعتكف لحوائجه إلى باب المسجد"));
            countryList.add(new CountryItem("k33b9","باب الاعتكاف"));
            countryList.add(new CountryItem("k33b10","باب اعتكاف المستحاضة"));
            countryList.add(new CountryItem("k33b11","باب زيارة المرأة زوجها في اعتكافه"));
            countryList.add(new CountryItem("k33b12","باب هل يدرأ المعتكف عن نفسه"));
            countryList.add(new CountryItem("k33b13","باب من خرج من اعتكافه عند الصبح"));
            countryList.add(new CountryItem("k33b14","باب الاعتكاف في شوال"));
            countryList.add(new CountryItem("k33b15","باب من لم ير عليه صوما إذا اعتكف"));
            countryList.add(new CountryItem("k33b16","باب إذا نذر في الجاهلية أن يعتكف ثم أسلم"));
            countryList.add(new CountryItem("k33b17","باب الاعتكاف في العشر الأوسط من رمضان"));
            countryList.add(new CountryItem("k33b18","باب من أراد أن يعتكف ثم بدا له أن يخرج"));
            countryList.add(new CountryItem("k33b19","باب المعتكف يدخل رأسه البيت للغسل"));
            // listView and dataAdapter are inherited fields, so they are overwritten each time the
            // view is recreated.
            listView = (ListView) rootView.findViewById(R.id.listView1);
            dataAdapter = new CountryAdapter(getActivity(),
            countryList);
            listView.setAdapter(dataAdapter);
        
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // LASTC is read fresh on every onCreateView and falls back to whatever lastChap already
        // holds.
        lastChap = Main.prefs.getString("LASTC",lastChap);
        Integer i = Integer.parseInt(lastChap)-1;
        // This call comes after setAdapter so the rows exist; a saved "19" gives position 18,
        // which is the last row, k33b19.
        listView.setSelection(i);
        return rootView;
    }
}
