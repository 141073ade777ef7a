/*
 * Builds the chapter index for one book of the collection as a scrolling list and reopens it at
 * the chapter read most recently. onCreateView inflates the list layout and fills an ArrayList
 * with one CountryItem per chapter, in chapter order. It then wraps that list in a CountryAdapter,
 * hands the adapter to the ListView and attaches a BookItemClickListener that is given this
 * fragment. Finally it reads the saved chapter number from the shared preferences in Main and
 * scrolls to it. The listView, dataAdapter and lastChap fields are not declared here, so they come
 * from BookFragment and are shared with its listener.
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
 * Lists the chapters of book 70.
 */
public class Book70 extends BookFragment {

    /**
     * Runs each time the fragment needs its view, so the list is rebuilt from scratch on every
     * call and nothing carries over except the values written into the inherited fields and the
     * preference read at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the inflated view to the fragment
        // machinery, which adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.list_layout, container, false);

        // Construct the data source
        ArrayList<CountryItem> arrayOfCountries = new ArrayList<CountryItem>();

        // Each key follows the pattern k70b plus the 1-based chapter number, and the rows must
        // stay in ascending order, because the restore step below turns chapter n into list
        // position n-1. For example, k70b5 sits at index 4. Inserting or reordering rows would
        // make the saved chapter scroll to the wrong title.
        arrayOfCountries.add(new CountryItem("k70b1" ,"باب وقول الله تعالى {كلوا من طيبات ما رزقناكم}"));
        arrayOfCountries.add(new CountryItem("k70b2" ,"باب التسمية على الطعام والأكل باليمين"));
        arrayOfCountries.add(new CountryItem("k70b3" ,"باب الأكل مما يليه"));
        arrayOfCountries.add(new CountryItem("k70b4" ,"باب من تتبع حوالي القصعة مع صاحبه، إذا لم يعرف منه كراهية"));
        arrayOfCountries.add(new CountryItem("k70b5" ,"باب التيمن في الأكل وغيره"));
        arrayOfCountries.add(new CountryItem("k70b6" ,"باب من أكل حتى شبع"));
        arrayOfCountries.add(new CountryItem("k70b7" ,"باب {ليس على الأعمى حرج} إلى قوله {لعلكم تعقلون}"));
        arrayOfCountries.add(new CountryItem("k70b8" ,"باب الخبز المرقق والأكل على الخوان والسفرة"));
        arrayOfCountries.add(new CountryItem("k70b9" ,"باب السويق"));
        arrayOfCountries.add(new CountryItem("k70b10" ,"باب ما كان النبي صلى الله عليه وسلم لا يأكل حتى يسمى له فيعلم ما هو"));
        arrayOfCountries.add(new CountryItem("k70b11" ,"باب طعام الواحد يكفي الاثنين"));
        arrayOfCountries.add(new CountryItem("k70b12" ,"باب المؤمن يأكل في معى واحد"));
        arrayOfCountries.add(new CountryItem("k70b13" ,"باب الأكل متكئا"));
        arrayOfCountries.add(new CountryItem("k70b14" ,"باب الشواء"));
        arrayOfCountries.add(new CountryItem("k70b15" ,"باب الخزيرة"));
        arrayOfCountries.add(new CountryItem("k70b16" ,"باب الأقط"));
        arrayOfCountries.add(new CountryItem("k70b17" ,"باب السلق والشعير"));
        arrayOfCountries.add(new CountryItem("k70b18" ,"باب النهس وانتشال اللحم"));
        arrayOfCountries.add(new CountryItem("k70b19" ,"باب تعرق العضد"));
        arrayOfCountries.add(new CountryItem("k70b20" ,"باب قطع اللحم بالسكين"));
        arrayOfCountries.add(new CountryItem("k70b21" ,"باب ما عاب النبي صلى الله عليه وسلم طعاما"));
        arrayOfCountries.add(new CountryItem("k70b22" ,"باب النفخ في الشعير"));
        arrayOfCountries.add(new CountryItem("k70b23" ,"باب ما كان النبي صلى الله عليه وسلم وأصحابه يأكلون"));
        arrayOfCountries.add(new CountryItem("k70b24" ,"باب التلبينة"));
        arrayOfCountries.add(new CountryItem("k70b25" ,"باب الثريد"));
        arrayOfCountries.add(new CountryItem("k70b26" ,"باب شاة مسموطة والكتف والجنب"));
        arrayOfCountries.add(new CountryItem("k70b27" ,"باب ما كان السلف يدخرون في بيوتهم وأسفارهم من الطعام واللحم وغيره"));
        arrayOfCountries.add(new CountryItem("k70b28" ,"باب الحيس"));
        arrayOfCountries.add(new CountryItem("k70b29" ,"باب الأكل في إناء مفضض"));
        arrayOfCountries.add(new CountryItem("k70b30" ,"باب ذكر الطعام"));
        arrayOfCountries.add(new CountryItem("k70b31" ,"باب الأدم"));
        arrayOfCountries.add(new CountryItem("k70b32" ,"باب الحلواء والعسل"));
        arrayOfCountries.add(new CountryItem("k70b33" ,"باب الدباء"));
        arrayOfCountries.add(new CountryItem("k70b34" ,"باب الرجل يتكلف الطعام لإخوانه"));
        arrayOfCountries.add(new CountryItem("k70b35" ,"باب من أضاف رجلا إلى طعام، وأقبل هو على عمله"));
        arrayOfCountries.add(new CountryItem("k70b36" ,"باب المرق"));
        arrayOfCountries.add(new CountryItem("k70b37" ,"باب القديد"));
        arrayOfCountries.add(new CountryItem("k70b38" ,"باب من ناول أو قدم إلى صاحبه على المائدة شيئا"));
        arrayOfCountries.add(new CountryItem("k70b39" ,"باب الرطب بالقثاء"));
        arrayOfCountries.add(new CountryItem("k70b40" ,"باب عن أبي عثمان قال تضيفت أبا هريرة سبعا"));
        arrayOfCountries.add(new CountryItem("k70b41" ,"باب الرطب والتمر"));
        arrayOfCountries.add(new CountryItem("k70b42" ,"باب أكل الجمار"));
        arrayOfCountries.add(new CountryItem("k70b43" ,"باب العجوة"));
        arrayOfCountries.add(new CountryItem("k70b44" ,"باب القران في التمر"));
        arrayOfCountries.add(new CountryItem("k70b45" ,"باب القثاء"));
        arrayOfCountries.add(new CountryItem("k70b46" ,"باب بركة النخل"));
        arrayOfCountries.add(new CountryItem("k70b47" ,"باب جمع اللونين أو الطعامين بمرة"));
        arrayOfCountries.add(new CountryItem("k70b48" ,"باب من أدخل الضيفان عشرة عشرة"));
        arrayOfCountries.add(new CountryItem("k70b49" ,"باب ما يكره من الثوم والبقول"));
        arrayOfCountries.add(new CountryItem("k70b50" ,"باب الكباث، وهو ثمر الأراك"));
        arrayOfCountries.add(new CountryItem("k70b51" ,"باب المضمضة بعد الطعام"));
        arrayOfCountries.add(new CountryItem("k70b52" ,"باب لعق الأصابع ومصها قبل أن تمسح بالمنديل"));
        arrayOfCountries.add(new CountryItem("k70b53" ,"باب المنديل"));
        arrayOfCountries.add(new CountryItem("k70b54" ,"باب ما يقول إذا فرغ من طعامه"));
        arrayOfCountries.add(new CountryItem("k70b55" ,"باب الأكل مع الخادم"));
        arrayOfCountries.add(new CountryItem("k70b56" ,"باب الطاعم الشاكر مثل الصائم الصابر"));
        arrayOfCountries.add(new CountryItem("k70b57" ,"باب الرجل يدعى إلى طعام فيقول وهذا معي"));
        arrayOfCountries.add(new CountryItem("k70b58" ,"باب إذا حضر العشاء فلا يعجل عن عشائه"));
        arrayOfCountries.add(new CountryItem("k70b59" ,"باب قول الله تعالى {فإذا طعمتم فانتشروا}"));

        // Get the list ready
        listView = (ListView) view.findViewById(R.id.listView1);

        // Fill the adapter
        dataAdapter = new CountryAdapter(getActivity(), arrayOfCountries);

        // Assign adapter to ListView
        listView.setAdapter(dataAdapter);
        // This only lets typed text filter the rows if the adapter supplies a filter, which
        // depends on CountryAdapter.
        listView.setTextFilterEnabled(true);

        // Set the on click listener
        listView.setOnItemClickListener(new BookItemClickListener(this));

        /** Get last chapter from preferences */
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // gotta -1 from the final chapter since the array index starts from zero
        Integer position = Integer.parseInt(lastChap)-1;
        // set last selection
        listView.setSelection(position);  // scroll to last "page"

        // By this point the adapter, click listener and scroll position have all been set, so the
        // list appears already positioned at the restored chapter. The LASTC key read just above
        // is the same one used in other book fragments. Its stored value must be a numeric string,
        // or parseInt throws NumberFormatException. For example, a saved value of "12" gives
        // position 11, the row keyed k70b12. If no value is saved, the current lastChap is used as
        // the default, so that field must also hold a number before this method runs.
        return view;
    }

}
