/*
 * Shows the chapter list for book 72 and scrolls it to the last chapter the user read.
 * onCreateView inflates the list layout and builds an ordered list of chapter items, each pairing
 * a key of the form "k72b" plus the chapter number with the chapter's Arabic title. It wraps the
 * list in a CountryAdapter and stores the ListView and adapter in fields inherited from
 * BookFragment. Taps go to a BookItemClickListener that is given this fragment. The saved "LASTC"
 * preference, a 1-based chapter number, picks the row to show first.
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

public class Book72 extends BookFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container is still passed so the root's layout params are resolved.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Arraylist of chapters
        ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        // Items are added in chapter order, so the item at index i has key number i+1; the scroll
        // step at the end depends on this order.
        countryList.add(new CountryItem("k72b1", "باب التسمية على الصيد"));
        countryList.add(new CountryItem("k72b2", "باب صيد المعراض"));
        countryList.add(new CountryItem("k72b3", "باب ما أصاب المعراض بعرضه"));
        countryList.add(new CountryItem("k72b4", "باب صيد القوس"));
        countryList.add(new CountryItem("k72b5", "باب الخذف والبندقة"));
        countryList.add(new CountryItem("k72b6", "باب من اقتنى كلبا ليس بكلب صيد أو ماشية"));
        countryList.add(new CountryItem("k72b7", "باب إذا أكل الكلب"));
        countryList.add(new CountryItem("k72b8", "باب الصيد إذا غاب عنه يومين أو ثلاثة"));
        countryList.add(new CountryItem("k72b9", "باب إذا وجد مع الصيد كلبا آخر"));
        countryList.add(new CountryItem("k72b10", "باب ما جاء في التصيد"));
        countryList.add(new CountryItem("k72b11", "باب التصيد على الجبال"));
        countryList.add(new CountryItem("k72b12", "باب قول الله تعالى {أحل لكم صيد البحر}"));
        countryList.add(new CountryItem("k72b13", "باب أكل الجراد"));
        countryList.add(new CountryItem("k72b14", "باب آنية المجوس والميتة"));
        countryList.add(new CountryItem("k72b15", "باب التسمية على الذبيحة، ومن ترك متعمدا"));
        countryList.add(new CountryItem("k72b16", "باب ما ذبح على النصب والأصنام"));
        countryList.add(new CountryItem("k72b17", "باب قول النبي صلى الله عليه وسلم (فليذبح على اسم الله)"));
        countryList.add(new CountryItem("k72b18", "باب ما أنهر الدم من القصب والمروة والحديد"));
        countryList.add(new CountryItem("k72b19", "باب ذبيحة المرأة والأمة"));
        countryList.add(new CountryItem("k72b20", "باب لا يذكى بالسن والعظم والظفر"));
        countryList.add(new CountryItem("k72b21", "باب ذبيحة الأعراب ونحوهم"));
        countryList.add(new CountryItem("k72b22", "باب ذبائح أهل الكتاب وشحومها من أهل الحرب وغيرهم"));
        countryList.add(new CountryItem("k72b23", "باب ما ند من البهائم فهو بمنزلة الوحش"));
        countryList.add(new CountryItem("k72b24", "باب النحر والذبح"));
        countryList.add(new CountryItem("k72b25", "باب ما يكره من المثلة والمصبورة والمجثمة"));
        countryList.add(new CountryItem("k72b26", "باب الدجاج"));
        countryList.add(new CountryItem("k72b27", "باب لحوم الخيل"));
        countryList.add(new CountryItem("k72b28", "باب لحوم الحمر الإنسية"));
        countryList.add(new CountryItem("k72b29", "باب أكل كل ذي ناب من السباع"));
        countryList.add(new CountryItem("k72b30", "باب جلود الميتة"));
        countryList.add(new CountryItem("k72b31", "باب المسك"));
        countryList.add(new CountryItem("k72b32", "باب الأرنب"));
        countryList.add(new CountryItem("k72b33", "باب الضب"));
        countryList.add(new CountryItem("k72b34", "باب إذا وقعت الفأرة في السمن الجامد أو الذائب"));
        countryList.add(new CountryItem("k72b35", "باب الوسم والعلم في الصورة"));
        countryList.add(new CountryItem("k72b36", "باب إذا أصاب قوم غنيمة فذبح بعضهم غنما أو إبلا بغير أمر أصحابهم لم تؤكل"));
        countryList.add(new CountryItem("k72b37", "باب إذا ند بعير لقوم فرماه بعضهم بسهم فقتله فأراد إصلاحهم فهو جائز"));
        countryList.add(new CountryItem("k72b38", "باب أكل المضطر"));
        // Associate listView to that defined in XML
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // getActivity() supplies the context and is non-null here because onCreateView runs only
        // while the fragment is attached.
        dataAdapter = new CountryAdapter(getActivity(), countryList);
        listView.setAdapter(dataAdapter);
        // Typing while the list has focus filters its rows through the adapter.
        listView.setTextFilterEnabled(true);
        // ListView Item Click Listener
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // The preference holds the chapter number as a string; the current lastChap value is the
        // fallback when no key is stored.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Converts the 1-based chapter number to a 0-based row index, e.g. a stored "5" gives n =
        // 4, the row for k72b5; parseInt throws NumberFormatException if the string is not a
        // decimal integer.
        Integer n =Integer.parseInt(lastChap)-1;
        // Scrolls so the last-read chapter is at the top of the list instead of chapter 1.
        listView.setSelection(n);
        return rootView;
    }
}
