/*
 * Builds the 27-entry chapter list for this book inside a fragment and scrolls it to the saved
 * chapter. onCreateView inflates the shared list layout, collects CountryItem pairs of key and
 * Arabic heading, and binds them through a CountryAdapter. Taps go to a Book28ChapterOpener given
 * this fragment. The starting position comes from the "LASTC" entry in Main.prefs, the same key
 * the other book fragments here read.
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

public class Book28 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With attachToRoot false the view is only created here. The framework adds the returned
        // view to container itself.
        View v = inflater.inflate(R.layout.list_layout, container, false);
        ArrayList<CountryItem> countries_list = new ArrayList<>();

        // Each key's trailing number is the one-based chapter, equal to its row position plus one.
        // Insertion order is the display order and must be kept, or the saved-chapter scroll lands
        // on the wrong row.
        countries_list.add(new CountryItem("k28b1", "باب قول الله تعالى {لا تقتلوا الصيد وأنتم حرم ومن قتله منكم متعمدا فجزاء مثل ما قتل من النعم يحكم به ذوا عدل منكم هديا بالغ الكعبة أو كفارة طعام مساكين أو عدل ذلك صياما ليذوق وبال أمره عفا الله عما سلف ومن عاد فينتقم الله منه والله عزيز ذو انتقام أحل لكم صيد البحر وطعامه متاعا لكم وللسيارة وحرم عليكم صيد البر ما دمتم حرما واتقوا الله الذي إليه تحشرون}"));
        countries_list.add(new CountryItem("k28b2", "باب إذا صاد الحلال فأهدى للمحرم الصيد أكله"));
        countries_list.add(new CountryItem("k28b3", "باب إذا رأى المحرمون صيدا فضحكوا ففطن الحلال"));
        countries_list.add(new CountryItem("k28b4", "باب لا يعين المحرم الحلال في قتل الصيد"));
        countries_list.add(new CountryItem("k28b5", "باب لا يشير المحرم إلى الصيد لكي يصطاده الحلال"));
        countries_list.add(new CountryItem("k28b6", "باب إذا أهدى للمحرم حمارا وحشيا حيا لم يقبل"));
        countries_list.add(new CountryItem("k28b7", "باب ما يقتل المحرم من الدواب"));
        countries_list.add(new CountryItem("k28b8", "باب لا يعضد شجر الحرم"));
        countries_list.add(new CountryItem("k28b9", "باب لا ينفر صيد الحرم"));
        countries_list.add(new CountryItem("k28b10", "باب لا يحل القتال بمكة"));
        countries_list.add(new CountryItem("k28b11", "باب الحجامة للمحرم"));
        countries_list.add(new CountryItem("k28b12", "باب تزويج المحرم"));
        countries_list.add(new CountryItem("k28b13", "باب ما ينهى من الطيب للمحرم والمحرمة"));
        countries_list.add(new CountryItem("k28b14", "باب الاغتسال للمحرم"));
        countries_list.add(new CountryItem("k28b15", "باب لبس الخفين للمحرم إذا لم يجد النعلين"));
        countries_list.add(new CountryItem("k28b16", "باب إذا لم يجد الإزار فليلبس السراويل"));
        countries_list.add(new CountryItem("k28b17", "باب لبس السلاح للمحرم"));
        countries_list.add(new CountryItem("k28b18", "باب دخول الحرم ومكة بغير إحرام"));
        countries_list.add(new CountryItem("k28b19", "باب إذا أحرم جاهلا وعليه قميص"));
        countries_list.add(new CountryItem("k28b20", "باب المحرم يموت بعرفة"));
        countries_list.add(new CountryItem("k28b21", "باب سنة المحرم إذا مات"));
        countries_list.add(new CountryItem("k28b22", "باب الحج والنذور عن الميت، والرجل يحج عن المرأة"));
        countries_list.add(new CountryItem("k28b23", "باب الحج عمن لا يستطيع الثبوت على الراحلة"));
        countries_list.add(new CountryItem("k28b24", "باب حج المرأة عن الرجل"));
        countries_list.add(new CountryItem("k28b25", "باب حج الصبيان"));
        countries_list.add(new CountryItem("k28b26", "باب حج النساء"));
        countries_list.add(new CountryItem("k28b27", "باب من نذر المشي إلى الكعبة"));

        // listView and dataAdapter are inherited fields rather than locals, so the fragment keeps
        // them after this method returns.
        listView = (ListView) v.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), countries_list);

        listView.setAdapter(dataAdapter);
        // Typed-text filtering goes through the adapter's Filter when the adapter is Filterable.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new Book28ChapterOpener(this));

        // "LASTC" is one key shared by every book, so the value may have been saved while another
        // book was open. Example: "12" parses to 12 and selects index 11, row k28b12. A value that
        // isn't a decimal integer makes parseInt throw NumberFormatException.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        Integer index = Integer.parseInt(lastChap) - 1;
        listView.setSelection(index);

        return v;
    }
}
