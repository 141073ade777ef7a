/*
 * Builds the chapter index screen for one book as a scrollable list of 53 entries, each pairing an
 * id of the form k3b followed by its 1-based row number with a title. onCreateView inflates the
 * list layout, fills an ArrayList in display order, wraps it in a CountryAdapter and attaches it
 * to the ListView stored in fields inherited from BookFragment. Row taps go to a
 * BookItemClickListener that is given this fragment. Last, a 1-based chapter number is read from
 * the shared preferences under key LASTC and the list is scrolled to that row.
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

/**
 * Only onCreateView is defined here; the listView, dataAdapter and lastChap fields it assigns come
 * from BookFragment.
 */
public class Book03 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the container attaches
        // it, so passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Insertion order is display order, and each id's numeric suffix equals its 1-based row,
        // so row index 0 holds k3b1 and index 52 holds k3b53; the scroll arithmetic at the end
        // relies on this match.
        ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        countryList.add(new CountryItem("k3b1","باب فضل العلم"));
        countryList.add(new CountryItem("k3b2","باب من سئل علما وهو مشتغل في حديثه فأتم الحديث ثم أجاب السائل"));
        countryList.add(new CountryItem("k3b3","باب من رفع صوته بالعلم"));
        countryList.add(new CountryItem("k3b4","باب قول المحدث حدثنا أو أخبرنا وأنبأنا"));
        countryList.add(new CountryItem("k3b5","باب طرح الإمام المسألة على أصحابه ليختبر ما عندهم من العلم"));
        countryList.add(new CountryItem("k3b6","باب ما جاء في العلم"));
        countryList.add(new CountryItem("k3b7","باب ما يذكر في المناولة وكتاب أهل العلم بالعلم إلى البلدان"));
        countryList.add(new CountryItem("k3b8","باب من قعد حيث ينتهي به المجلس، ومن رأى فرجة في الحلقة فجلس فيها"));
        countryList.add(new CountryItem("k3b9","باب قول النبي صلى الله عليه وسلم (رب مبلغ أوعى من سامع)"));
        countryList.add(new CountryItem("k3b10","باب العلم قبل القول والعمل"));
        countryList.add(new CountryItem("k3b11","باب ما كان النبي صلى الله عليه وسلم يتخولهم بالموعظة والعلم كي لا ينفروا"));
        countryList.add(new CountryItem("k3b12","باب من جعل لأهل العلم أياما معلومة"));
        countryList.add(new CountryItem("k3b13","باب من يرد الله به خيرا يفقهه في الدين"));
        countryList.add(new CountryItem("k3b14","باب الفهم في العلم"));
        countryList.add(new CountryItem("k3b15","باب الاغتباط في العلم والحكمة"));
        countryList.add(new CountryItem("k3b16","باب ما ذكر في ذهاب موسى صلى الله عليه وسلم في البحر إلى الخضر"));
        countryList.add(new CountryItem("k3b17","باب قول النبي صلى الله عليه وسلم (اللهم علمه الكتاب)"));
        countryList.add(new CountryItem("k3b18","باب متى يصح سماع الصغير"));
        countryList.add(new CountryItem("k3b19","باب الخروج في طلب العلم"));
        countryList.add(new CountryItem("k3b20","باب فضل من علم وعلم"));
        countryList.add(new CountryItem("k3b21","باب رفع العلم وظهور الجهل"));
        countryList.add(new CountryItem("k3b22","باب فضل العلم"));
        countryList.add(new CountryItem("k3b23","باب الفتيا وهو واقف على الدابة وغيرها"));
        countryList.add(new CountryItem("k3b24","باب من أجاب الفتيا بإشارة اليد والرأس"));
        countryList.add(new CountryItem("k3b25","باب تحريض النبي صلى الله عليه وسلم وفد عبد القيس على أن يحفظوا الإيمان والعلم ويخبروا من وراءهم"));
        countryList.add(new CountryItem("k3b26","باب الرحلة في المسألة النازلة وتعليم أهله"));
        countryList.add(new CountryItem("k3b27","باب التناوب في العلم"));
        countryList.add(new CountryItem("k3b28","باب الغضب في الموعظة والتعليم إذا رأى ما يكره"));
        countryList.add(new CountryItem("k3b29","باب من برك على ركبتيه عند الإمام أو المحدث"));
        countryList.add(new CountryItem("k3b30","باب من أعاد الحديث ثلاثا ليفهم عنه"));
        countryList.add(new CountryItem("k3b31","باب تعليم الرجل أمته وأهله"));
        countryList.add(new CountryItem("k3b32","باب عظة الإمام النساء وتعليمهن"));
        countryList.add(new CountryItem("k3b33","باب الحرص على الحديث"));
        countryList.add(new CountryItem("k3b34","باب كيف يقبض العلم"));
        countryList.add(new CountryItem("k3b35","باب هل يجعل للنساء يوم على حدة في العلم"));
        countryList.add(new CountryItem("k3b36","باب من سمع شيئا فراجع حتى يعرفه"));
        countryList.add(new CountryItem("k3b37","باب ليبلغ العلم الشاهد الغائب"));
        countryList.add(new CountryItem("k3b38","باب إثم من كذب على النبي صلى الله عليه وسلم"));
        countryList.add(new CountryItem("k3b39","باب كتابة العلم"));
        countryList.add(new CountryItem("k3b40","باب العلم والعظة بالليل"));
        countryList.add(new CountryItem("k3b41","باب السمر بالعلم"));
        countryList.add(new CountryItem("k3b42","باب حفظ العلم"));
        countryList.add(new CountryItem("k3b43","باب الإنصات للعلماء"));
        countryList.add(new CountryItem("k3b44","باب ما يستحب للعالم إذا سئل أي الناس أعلم فيكل العلم إلى الله"));
        countryList.add(new CountryItem("k3b45","باب من سأل وهو قائم عالما جالسا"));
        countryList.add(new CountryItem("k3b46","باب السؤال والفتيا عند رمي الجمار"));
        countryList.add(new CountryItem("k3b47","باب قول الله تعالى {وما أوتيتم من العلم إلا قليلا}"));
        countryList.add(new CountryItem("k3b48","باب من ترك بعض الاختيار مخافة أن يقصر فهم بعض الناس عنه فيقعوا في أشد منه"));
        countryList.add(new CountryItem("k3b49","باب من خص بالعلم قوما دون قوم كراهية أن لا يفهموا"));
        countryList.add(new CountryItem("k3b50","باب الحياء في العلم"));
        countryList.add(new CountryItem("k3b51","باب من استحيا فأمر غيره بالسؤال"));
        countryList.add(new CountryItem("k3b52","باب ذكر العلم والفتيا في المسجد"));
        countryList.add(new CountryItem("k3b53","باب من أجاب السائل بأكثر مما سأله"));

        // The ListView is kept in the inherited field so other BookFragment code can reach it
        // after this method returns.
        listView = (ListView) rootView.findViewById(R.id.listView1);

        // The adapter holds the list built above, so its contents are fixed once the view is
        // created.
        dataAdapter = new CountryAdapter(getActivity(), countryList);

        listView.setAdapter(dataAdapter);

        // Enables type-to-filter on the list, which works through whatever filtering the adapter
        // supports.
        listView.setTextFilterEnabled(true);
        // The listener gets this fragment rather than the list, so the click handling can reach
        // the fragment's inherited state.
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // Scroll to the last opened chapter (stored 1-based)
        lastChap = Main.prefs.getString("LASTC",lastChap);
        // The stored value is 1-based and ListView positions are 0-based, so a stored "5" gives
        // position 4, the row with id k3b5. parseInt throws NumberFormatException if the stored or
        // default string is not an integer, which stops view creation.
        Integer position = Integer.parseInt(lastChap)-1;
        // setSelection only scrolls the list to that row; it does not trigger the item click
        // listener.
        listView.setSelection(position);
        
        // The returned root is the fragment's view, and the list and its adapter are already
        // attached to it.
        return rootView;
    }
}
