/*
 * Shows a one-row list built from a single CountryItem, sends row taps to a Book31ChapterOpener
 * given this fragment, and scrolls to the row saved under the LASTC preference.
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

public class Book31 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_layout, container, false);		
        ArrayList < CountryItem > countryList = new ArrayList < CountryItem > ();

            // The key ends in b1, which is row position 0 plus one, the same offset that is undone
            // when LASTC is read below.
            countryList.add(new CountryItem("k31b1","باب فضل من قام رمضان"));
            listView = (ListView) rootView.findViewById(R.id.listView1);
            dataAdapter = new CountryAdapter(getActivity(),
            countryList);
            listView.setAdapter(dataAdapter);
        
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new Book31ChapterOpener(this));

        lastChap = Main.prefs.getString("LASTC",lastChap);
        // With only one row, a stored "1" selects position 0; the stored string must be a decimal
        // integer or parseInt throws.
        Integer i = Integer.parseInt(lastChap)-1;
        listView.setSelection(i);
        return rootView;
    }
}
