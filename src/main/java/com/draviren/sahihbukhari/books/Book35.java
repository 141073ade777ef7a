/*
 * Fills a ListView with eight CountryItem entries through a CountryAdapter and sends taps to a
 * BookItemClickListener that holds this fragment. It then restores the saved position from the
 * shared LASTC preference.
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

public class Book35 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates without attaching; the returned view becomes the fragment's content.
        View rootView = inflater.inflate(R.layout.list_layout, container,
                false);		
        
        ArrayList < CountryItem > countryList = new ArrayList < CountryItem > ();

            // Keys follow "k35b" plus the 1-based row, so k35b1 is position 0 and k35b8 is
            // position 7.
            countryList.add(new CountryItem("k35b1","باب السلم في كيل معلوم"));
            countryList.add(new CountryItem("k35b2","باب السلم في وزن معلوم"));
            countryList.add(new CountryItem("k35b3","باب السلم إلى من ليس عنده أصل"));
            countryList.add(new CountryItem("k35b4","باب السلم في النخل"));
            countryList.add(new CountryItem("k35b5","باب الكفيل في السلم"));
            countryList.add(new CountryItem("k35b6","باب الرهن في السلم"));
            countryList.add(new CountryItem("k35b7","باب السلم إلى أجل معلوم"));
            countryList.add(new CountryItem("k35b8","باب السلم إلى أن تنتج الناقة"));
            
            listView = (ListView) rootView.findViewById(R.id.listView1);
            dataAdapter = new CountryAdapter(getActivity(),
            countryList);
            listView.setAdapter(dataAdapter);
        
        // Turns on ListView's built-in type-to-filter mode for this list.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));

        lastChap = Main.prefs.getString("LASTC",lastChap);
        // Subtracting one converts the stored 1-based number to a 0-based position, so "6" selects
        // k35b6; a non-numeric stored string makes parseInt throw NumberFormatException.
        Integer i = Integer.parseInt(lastChap)-1;
        listView.setSelection(i);
        return rootView;
    }
}
