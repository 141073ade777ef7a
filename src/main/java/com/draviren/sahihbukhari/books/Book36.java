/*
 * Shows three CountryItem rows in a ListView, wires row taps to a BookItemClickListener for this
 * fragment, and scrolls to the position saved under LASTC.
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

public class Book36 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);		
        ArrayList < CountryItem > countryList = new ArrayList < CountryItem > ();

        // Row order and the b number in each key agree: k36b1 through k36b3 sit at positions 0 to
        // 2.
        countryList.add(new CountryItem("k36b1","باب الشفعة ما لم يقسم، فإذا وقعت الحدود فلا شفعة"));
        countryList.add(new CountryItem("k36b2","باب عرض الشفعة على صاحبها قبل البيع"));
        countryList.add(new CountryItem("k36b3","باب أي الجوار أقرب"));
            
        listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(),
        countryList);
        listView.setAdapter(dataAdapter);
        
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // Every book fragment shown reads this same LASTC key, so each one starts from the same
        // saved number.
        lastChap = Main.prefs.getString("LASTC",lastChap);
        Integer i = Integer.parseInt(lastChap)-1;
        // A saved "2" selects position 1, which is k36b2.
        listView.setSelection(i);
        return rootView;
    }
}
