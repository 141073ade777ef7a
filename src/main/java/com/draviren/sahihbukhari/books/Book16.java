/*
 * Builds the list for another book of the collection: 19 items keyed k16b1 to k16b19, each with a
 * title string, displayed through CountryAdapter. It follows the same steps as the previous
 * fragment, with BookItemClickListener16 handling taps. The last chapter read from the "LASTC"
 * preference picks the row shown on opening. The inherited list, adapter and lastChap fields are
 * filled here.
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

public class Book16 extends BookFragment {

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
    	View view= inflater.inflate(R.layout.list_layout, container, false);
        // Key k16bN is added at index N-1, so a one-based chapter number maps straight to a row.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        list.add(new CountryItem("k16b1", "باب الصلاة في كسوف الشمس"));
        list.add(new CountryItem("k16b2", "باب الصدقة في الكسوف"));
        list.add(new CountryItem("k16b3", "باب النداء بالصلاة جامعة في الكسوف"));
        list.add(new CountryItem("k16b4", "باب خطبة الإمام في الكسوف"));
        list.add(new CountryItem("k16b5", "باب هل يقول كسفت الشمس أو خسفت وقال الله تعالى {وخسف القمر}"));
        list.add(new CountryItem("k16b6", "باب قول النبي صلى الله عليه وسلم (يخوف الله عباده بالكسوف)"));
        list.add(new CountryItem("k16b7", "باب التعوذ من عذاب القبر في الكسوف"));
        list.add(new CountryItem("k16b8", "باب طول السجود في الكسوف"));
        list.add(new CountryItem("k16b9", "باب صلاة الكسوف جماعة"));
        list.add(new CountryItem("k16b10", "باب صلاة النساء مع الرجال في الكسوف"));
        list.add(new CountryItem("k16b11", "باب من أحب العتاقة في كسوف الشمس"));
        list.add(new CountryItem("k16b12", "باب صلاة الكسوف في المسجد"));
        list.add(new CountryItem("k16b13", "باب لا تنكسف الشمس لموت أحد ولا لحياته"));
        list.add(new CountryItem("k16b14", "باب الذكر في الكسوف"));
        list.add(new CountryItem("k16b15", "باب الدعاء في الخسوف"));
        list.add(new CountryItem("k16b16", "باب قول الإمام في خطبة الكسوف أما بعد"));
        list.add(new CountryItem("k16b17", "باب الصلاة في كسوف القمر"));
        list.add(new CountryItem("k16b18", "باب الركعة الأولى في الكسوف أطول"));
        list.add(new CountryItem("k16b19", "باب الجهر بالقراءة في الكسوف"));
        
        // The layout must provide listView1, and it is stored in the inherited field for later
        // use.
        listView = (ListView) view.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);
        listView.setTextFilterEnabled(true);
        // This fragment is passed in so the listener can act on it when an item is tapped.
        listView.setOnItemClickListener(new BookItemClickListener16(this));
        // Uses the current lastChap as the default when no "LASTC" value has been saved.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // For example, a stored "19" becomes index 18, the last row (k16b19). A non-numeric value
        // makes parseInt throw NumberFormatException.
        Integer position =Integer.parseInt(lastChap)-1;
        // Scrolls the restored row into view before the view is returned.
        listView.setSelection(position);
        return view;
    }
}
