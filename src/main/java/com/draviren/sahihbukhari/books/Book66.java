/*
 * Builds the screen for one book as a scrollable list of 37 chapter entries, then reopens it at
 * the chapter saved in preferences. Each entry pairs an id of the form k66bN with an Arabic
 * chapter title, in order N = 1 to 37. The list goes through a CountryAdapter into the ListView,
 * and taps go to a BookItemClickListener that holds this fragment. The listView, dataAdapter and
 * lastChap fields are assigned here.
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

public class Book66 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.list_layout, container,
                false);
        
        ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
       // Entries must stay in this order so that the entry with suffix N sits at list index N-1,
       // which the restore step below relies on.
       countryList.add(new CountryItem("k66b1", "باب كيف نزول الوحي وأول ما نزل"));

countryList.add(new CountryItem("k66b2", "باب نزل القرآن بلسان قريش والعرب"));

countryList.add(new CountryItem("k66b3", "باب جمع القرآن"));

countryList.add(new CountryItem("k66b4", "باب كاتب النبي صلى الله عليه وسلم"));

countryList.add(new CountryItem("k66b5", "باب أنزل القرآن على سبعة أحرف"));

countryList.add(new CountryItem("k66b6", "باب تأليف القرآن"));

countryList.add(new CountryItem("k66b7", "باب كان جبريل يعرض القرآن على النبي صلى الله عليه وسلم"));

countryList.add(new CountryItem("k66b8", "باب القراء من أصحاب النبي صلى الله عليه وسلم"));

countryList.add(new CountryItem("k66b9", "باب فضل فاتحة الكتاب"));

countryList.add(new CountryItem("k66b10", "باب فضل البقرة"));

countryList.add(new CountryItem("k66b11", "باب فضل الكهف"));

countryList.add(new CountryItem("k66b12", "باب فضل سورة الفتح"));

countryList.add(new CountryItem("k66b13", "باب فضل قل هو الله أحد"));

countryList.add(new CountryItem("k66b14", "باب فضل المعوذات"));

countryList.add(new CountryItem("k66b15", "باب نزول السكينة والملائكة عند قراءة القرآن"));

countryList.add(new CountryItem("k66b16", "باب من قال لم يترك النبي صلى الله عليه وسلم إلا ما بين الدفتين"));

countryList.add(new CountryItem("k66b17", "باب فضل القرآن على سائر الكلام"));

countryList.add(new CountryItem("k66b18", "باب الوصاة بكتاب الله عز وجل"));

countryList.add(new CountryItem("k66b19", "باب من لم يتغن بالقرآن"));

countryList.add(new CountryItem("k66b20", "باب اغتباط صاحب القرآن"));

countryList.add(new CountryItem("k66b21", "باب خيركم من تعلم القرآن وعلمه"));

countryList.add(new CountryItem("k66b22", "باب القراءة عن ظهر القلب"));

countryList.add(new CountryItem("k66b23", "باب استذكار القرآن وتعاهده"));

countryList.add(new CountryItem("k66b24", "باب القراءة على الدابة"));

countryList.add(new CountryItem("k66b25", "باب تعليم الصبيان القرآن"));

countryList.add(new CountryItem("k66b26", "باب نسيان القرآن وهل يقول نسيت آية كذا وكذا"));

countryList.add(new CountryItem("k66b27", "باب من لم ير بأسا أن يقول سورة البقرة وسورة كذا وكذا"));

countryList.add(new CountryItem("k66b28", "باب الترتيل في القراءة"));

countryList.add(new CountryItem("k66b29", "باب مد القراءة"));

countryList.add(new CountryItem("k66b30", "باب الترجيع"));

countryList.add(new CountryItem("k66b31", "باب حسن الصوت بالقراءة"));

countryList.add(new CountryItem("k66b32", "باب من أحب أن يسمع القرآن من غيره"));

countryList.add(new CountryItem("k66b33", "باب قول المقرئ للقارئ حسبك"));

countryList.add(new CountryItem("k66b34", "باب في كم يقرأ القرآن"));

countryList.add(new CountryItem("k66b35", "باب البكاء عند قراءة القرآن"));

countryList.add(new CountryItem("k66b36", "باب من رايا بقراءة القرآن أو تأكل به أو فخر به"));

countryList.add(new CountryItem("k66b37", "باب اقرءوا القرآن ما ائتلفت قلوبكم"));

        
        // The adapter and list are kept in fields, so other code working with this fragment can
        // reach them after the view is built.
        listView  = (ListView) rootView.findViewById(R.id.listView1); 
        dataAdapter = new CountryAdapter(getActivity(),countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		
		// The listener gets this fragment so a tap can act on it.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		//restart at the last place
		Integer position;
	
        // The stored value is a 1-based chapter number as text; the current lastChap is the
        // default when nothing is saved under LASTC.
        lastChap= Main.prefs.getString("LASTC", lastChap);
        // Converts to a 0-based index, e.g. "5" gives 4, the k66b5 entry; a value that is not an
        // integer makes parseInt throw NumberFormatException.
        position=Integer.parseInt(lastChap)-1;
		listView.setSelection(position);
		
        return rootView;
        
    }

}
