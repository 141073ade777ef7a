/*
 * Builds the chapter list screen for book 52. onCreateView inflates a list layout and fills an
 * ArrayList of CountryItem entries, each pairing an id of the form k52bN with an Arabic chapter
 * title. It binds them to the ListView through a CountryAdapter and routes taps to a
 * BookItemClickListener given this fragment. It then scrolls the list to the chapter number stored
 * under the "LASTC" preference. The listView, dataAdapter and lastChap fields are inherited from
 * BookFragment.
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

public class Book52 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to container to the fragment framework; the
        // inflated root is what this method returns.
        View v = inflater.inflate(R.layout.list_layout, container, false);

        // Items are added in chapter order, so list position N-1 holds chapter N; the scroll step
        // at the end depends on this order.
        ArrayList<CountryItem> chapters = new ArrayList<CountryItem>();
        chapters.add(new CountryItem("k52b1", "باب ما جاء في البينة على المدعي"));
        chapters.add(new CountryItem("k52b2", "باب إذا عدل رجل أحدا فقال لا نعلم إلا خيرا. أو قال ما علمت إلا خيرا"));
        chapters.add(new CountryItem("k52b3", "باب شهادة المختبي"));
        chapters.add(new CountryItem("k52b4", "باب إذا شهد شاهد أو شهود بشيء فقال آخرون ما علمنا ذلك. يحكم بقول من شهد"));
        chapters.add(new CountryItem("k52b5", "باب الشهداء العدول"));
        chapters.add(new CountryItem("k52b6", "باب تعديل كم يجوز؟"));
        chapters.add(new CountryItem("k52b7", "باب الشهادة على الأنساب والرضاع المستفيض والموت القديم"));
        chapters.add(new CountryItem("k52b8", "باب شهادة القاذف والسارق والزاني"));
        chapters.add(new CountryItem("k52b9", "باب لا يشهد على شهادة جور إذا أشهد"));
        chapters.add(new CountryItem("k52b10", "باب ما قيل في شهادة الزور"));
        chapters.add(new CountryItem("k52b11", "باب شهادة الأعمى، وأمره ونكاحه وإنكاحه ومبايعته وقبوله في التأذين وغيره، وما يعرف بالأصوات"));
        chapters.add(new CountryItem("k52b12", "باب شهادة النساء"));
        chapters.add(new CountryItem("k52b13", "باب شهادة الإماء والعبيد"));
        chapters.add(new CountryItem("k52b14", "باب شهادة المرضعة"));
        chapters.add(new CountryItem("k52b15", "باب تعديل النساء بعضهن بعضا"));
        chapters.add(new CountryItem("k52b16", "باب إذا زكى رجل رجلا كفاه"));
        chapters.add(new CountryItem("k52b17", "باب ما يكره من الإطناب في المدح وليقل ما يعلم"));
        chapters.add(new CountryItem("k52b18", "باب بلوغ الصبيان وشهادتهم"));
        chapters.add(new CountryItem("k52b19", "باب سؤال الحاكم المدعي هل لك بينة قبل اليمين"));
        chapters.add(new CountryItem("k52b20", "باب اليمين على المدعى عليه، في الأموال والحدود"));
        chapters.add(new CountryItem("k52b21", "باب قول النبي صلى الله عليه وسلم (من حلف على يمين يستحق بها مالا وهو فيها فاجر لقي الله وهو عليه غضبان)"));
        chapters.add(new CountryItem("k52b22", "باب إذا ادعى أو قذف فله أن يلتمس البينة، وينطلق لطلب البينة"));
        chapters.add(new CountryItem("k52b23", "باب اليمين بعد العصر"));
        chapters.add(new CountryItem("k52b24", "باب يحلف المدعى عليه حيثما وجبت عليه اليمين، ولا يصرف من موضع إلى غيره"));
        chapters.add(new CountryItem("k52b25", "باب إذا تسارع قوم في اليمين"));
        chapters.add(new CountryItem("k52b26", "باب قول الله تعالى {إن الذين يشترون بعهد الله وأيمانهم ثمنا قليلا}"));
        chapters.add(new CountryItem("k52b27", "باب كيف يستحلف"));
        chapters.add(new CountryItem("k52b28", "باب من أقام البينة بعد اليمين"));
        chapters.add(new CountryItem("k52b29", "باب من أمر بإنجاز الوعد"));
        chapters.add(new CountryItem("k52b30", "باب لا يسأل أهل الشرك عن الشهادة وغيرها"));
        chapters.add(new CountryItem("k52b31", "باب القرعة في المشكلات"));

        listView = (ListView) v.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), chapters);
        listView.setAdapter(dataAdapter);
        // Turns on type-to-filter for the list, which only takes effect if the adapter supports
        // filtering.
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // Scroll to the last opened chapter
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // The stored value is a 1-based chapter number kept as a string, and subtracting one gives
        // the 0-based list position, so "5" selects the fifth title at index 4. If the preference
        // is absent, the current lastChap is used instead. A non-numeric string makes parseInt
        // throw NumberFormatException.
        Integer lastC = Integer.parseInt(lastChap) - 1;
        listView.setSelection(lastC);

        return v;
    }
}
