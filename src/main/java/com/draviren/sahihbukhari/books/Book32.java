/*
 * Builds a five-row list of CountryItem entries and stores the ListView and CountryAdapter in the
 * inherited BookFragment fields. It then routes taps to a BookItemClickListener that receives this
 * fragment and restores the last saved position.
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

public class Book32 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);		
        ArrayList < CountryItem > countryList = new ArrayList < CountryItem > ();

            // Each key is "k32b" plus the row's 1-based index, so item k32bN sits at list position
            // N-1.
            countryList.add(new CountryItem("k32b1","باب فضل ليلة القدر"));
            countryList.add(new CountryItem("k32b2","باب التماس ليلة القدر في السبع الأواخر"));
            countryList.add(new CountryItem("k32b3","باب تحري ليلة القدر في الوتر من العشر الأواخر"));
            countryList.add(new CountryItem("k32b4","باب رفع معرفة ليلة القدر لتلاحي الناس"));
            countryList.add(new CountryItem("k32b5","باب العمل في العشر الأواخر من رمضان"));
            listView = (ListView) rootView.findViewById(R.id.listView1);
            dataAdapter = new CountryAdapter(getActivity(),
            countryList);
            listView.setAdapter(dataAdapter);
        
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // Every book fragment here reads the same LASTC key; when it is absent, the current
        // lastChap acts as the default.
        lastChap = Main.prefs.getString("LASTC",lastChap);
        Integer i = Integer.parseInt(lastChap)-1;
        // For a saved "4", position 3 is selected, which is the row keyed k32b4.
        listView.setSelection(i);
        return rootView;
    }
}
