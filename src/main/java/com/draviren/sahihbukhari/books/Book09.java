/*
 * Shows one book's chapter list as a scrollable, filterable list and jumps to the chapter last
 * saved in preferences. onCreateView fills a list of entries, each pairing a key with an Arabic
 * chapter title. It binds that list to the ListView through CountryAdapter and hands item clicks
 * to BookItemClickListener09. It then scrolls to a position read from Main.prefs. The listView,
 * dataAdapter and lastChap fields are not declared here, so they come from BookFragment.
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

public class Book09 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // List order is display order: position i holds key "k9b" followed by i + 1, so "k9b1" is
        // at position 0 and "k9b42" at position 41.
        ArrayList<CountryItem> list = new ArrayList<>();
        list.add(new CountryItem("k9b1" ,"باب مواقيت الصلاة وفضلها"));
        list.add(new CountryItem("k9b2" ,"باب {منيبين إليه واتقوه وأقيموا الصلاة ولا تكونوا من المشركين}"));
        list.add(new CountryItem("k9b3" ,"باب البيعة على إقامة الصلاة"));
        list.add(new CountryItem("k9b4" ,"باب الصلاة كفارة"));
        list.add(new CountryItem("k9b5" ,"باب فضل الصلاة لوقتها"));
        list.add(new CountryItem("k9b6" ,"باب الصلوات الخمس كفارة"));
        list.add(new CountryItem("k9b7" ,"باب تضييع الصلاة عن وقتها"));
        list.add(new CountryItem("k9b8" ,"باب المصلي يناجي ربه عز وجل"));
        list.add(new CountryItem("k9b9" ,"باب الإبراد بالظهر في شدة الحر"));
        list.add(new CountryItem("k9b10" ,"باب الإبراد بالظهر في السفر"));
        list.add(new CountryItem("k9b11" ,"باب وقت الظهر عند الزوال"));
        list.add(new CountryItem("k9b12" ,"باب تأخير الظهر إلى العصر"));
        list.add(new CountryItem("k9b13" ,"باب وقت العصر"));
        list.add(new CountryItem("k9b14" ,"باب كان رسول الله صلى الله عليه وسلم يصلي العصر والشمس مرتفعة حية"));
        list.add(new CountryItem("k9b15" ,"باب إثم من فاتته العصر"));
        list.add(new CountryItem("k9b16" ,"باب من ترك العصر"));
        list.add(new CountryItem("k9b17" ,"باب فضل صلاة العصر"));
        list.add(new CountryItem("k9b18" ,"باب من أدرك ركعة من العصر قبل الغروب"));
        list.add(new CountryItem("k9b19" ,"باب وقت المغرب"));
        list.add(new CountryItem("k9b20" ,"باب من كره أن يقال للمغرب العشاء"));
        list.add(new CountryItem("k9b21" ,"باب ذكر العشاء والعتمة ومن رآه واسعا"));
        list.add(new CountryItem("k9b22" ,"باب وقت العشاء إذا اجتمع الناس أو تأخروا"));
        list.add(new CountryItem("k9b23" ,"باب فضل العشاء"));
        list.add(new CountryItem("k9b24" ,"باب ما يكره من النوم قبل العشاء"));
        list.add(new CountryItem("k9b25" ,"باب النوم قبل العشاء لمن غلب"));
        list.add(new CountryItem("k9b26" ,"باب وقت العشاء إلى نصف الليل"));
        list.add(new CountryItem("k9b27" ,"باب فضل صلاة الفجر"));
        list.add(new CountryItem("k9b28" ,"باب وقت الفجر"));
        list.add(new CountryItem("k9b29" ,"باب من أدرك من الفجر ركعة"));
        list.add(new CountryItem("k9b30" ,"باب من أدرك من الصلاة ركعة"));
        list.add(new CountryItem("k9b31" ,"باب الصلاة بعد الفجر حتى ترتفع الشمس"));
        list.add(new CountryItem("k9b32" ,"باب لا يتحرى الصلاة قبل غروب الشمس"));
        list.add(new CountryItem("k9b33" ,"باب من لم يكره الصلاة إلا بعد العصر والفجر"));
        list.add(new CountryItem("k9b34" ,"باب ما يصلى بعد العصر من الفوائت ونحوها"));
        list.add(new CountryItem("k9b35" ,"باب التبكير بالصلاة في يوم غيم"));
        list.add(new CountryItem("k9b36" ,"باب الأذان بعد ذهاب الوقت"));
        list.add(new CountryItem("k9b37" ,"باب من صلى بالناس جماعة بعد ذهاب الوقت"));
        list.add(new CountryItem("k9b38" ,"باب من نسي صلاة فليصل إذا ذكرها ولا يعيد إلا تلك الصلاة"));
        list.add(new CountryItem("k9b39" ,"باب قضاء الصلوات الأولى فالأولى"));
        list.add(new CountryItem("k9b40" ,"باب ما يكره من السمر بعد العشاء"));
        list.add(new CountryItem("k9b41" ,"باب السمر في الفقه والخير بعد العشاء"));
        list.add(new CountryItem("k9b42" ,"باب السمر مع الضيف والأهل"));

        // These assignments fill the inherited fields, so the view and adapter built here stay
        // reachable outside this method.
        listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);

        // Typing while the list has focus filters it through the adapter's filter.
        listView.setTextFilterEnabled(true);

        // The listener receives this fragment, so a click handler has access to it.
        listView.setOnItemClickListener(new BookItemClickListener09(this));

        // The preference under "LASTC" wins; lastChap's current value is used only when that key
        // is missing.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // The stored chapter number is 1-based and list positions are 0-based, so "7" selects
        // position 6. A stored value that is not a number makes parseInt throw
        // NumberFormatException.
        Integer select = Integer.parseInt(lastChap) - 1;
        listView.setSelection(select);

        // The returned root view contains the fully wired list.
        return rootView;
    }
}
