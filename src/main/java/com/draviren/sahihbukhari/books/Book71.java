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

/**
 * Lists the chapters of book 71.
 */
public class Book71 extends BookFragment {

    /**
     * Uses the same layout, listener wiring and "LASTC" restore as Book70, but with only 4
     * chapters. Only stored values "1" to "4" fall on positions 0 to 3. A value that is not a
     * whole number throws NumberFormatException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layout, container, false);

        // Construct the data source
        ArrayList<CountryItem> arrayOfCountries = new ArrayList<CountryItem>();

        // Keep these entries in chapter order, because chapter n must stay at position n - 1;
        // "k71b4" is at position 3.
        arrayOfCountries.add(new CountryItem("k71b1" ,"باب تسمية المولود غداة يولد، لمن لم يعق عنه، وتحنيكه"));
        arrayOfCountries.add(new CountryItem("k71b2" ,"باب إماطة الأذى عن الصبي في العقيقة"));
        arrayOfCountries.add(new CountryItem("k71b3" ,"باب الفرع"));
        arrayOfCountries.add(new CountryItem("k71b4" ,"باب العتيرة"));

        // Get the list ready
        listView = (ListView) view.findViewById(R.id.listView1);

        // Fill the adapter
        dataAdapter = new CountryAdapter(getActivity(), arrayOfCountries);

        // Assign adapter to ListView
        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);

        // Set the on click listener
        listView.setOnItemClickListener(new BookItemClickListener(this));

        /** Get last chapter from preferences */
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // gotta -1 from the final chapter since the array index starts from zero
        Integer position = Integer.parseInt(lastChap)-1;
        // set last selection
        listView.setSelection(position);  // scroll to last "page"

        return view;
    }

}
