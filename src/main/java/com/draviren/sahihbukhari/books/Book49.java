/*
 * Shows the twenty chapter titles of one book as a list. A layout is inflated, items are added in
 * chapter order and bound by an adapter, and the view jumps to the chapter last saved under
 * "LASTC".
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

public class Book49 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing the container with attachToRoot false gives the root proper layout parameters
        // but leaves attaching it to the fragment machinery, which takes the view returned below.
        View rootView = inflater.inflate(R.layout.list_layout, container,
                false);

        // Each item pairs a key of the form k49b<n> with an Arabic heading. Chapter n must sit at
        // position n-1, because the selection step below relies on that order.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();

        list.add(new CountryItem("k49b1", "باب ما جاء في العتق وفضله"));

        list.add(new CountryItem("k49b2", "باب أي الرقاب أفضل"));

        list.add(new CountryItem("k49b3", "باب ما يستحب من العتاقة في الكسوف والآيات"));

        list.add(new CountryItem("k49b4", "باب إذا أعتق عبدا بين اثنين أو أمة بين الشركاء"));

        list.add(new CountryItem("k49b5", "باب إذا أعتق نصيبا في عبد، وليس له مال، استسعي العبد غير مشقوق عليه، على نحو الكتابة"));

        list.add(new CountryItem("k49b6", "باب الخطإ والنسيان في العتاقة والطلاق ونحوه، ولا عتاقة إلا لوجه الله"));

        list.add(new CountryItem("k49b7", "باب إذا قال رجل لعبده هو لله. ونوى العتق، والإشهاد في العتق"));

        list.add(new CountryItem("k49b8", "باب أم الولد"));

        list.add(new CountryItem("k49b9", "باب بيع المدبر"));

        list.add(new CountryItem("k49b10", "باب بيع الولاء وهبته"));

        list.add(new CountryItem("k49b11", "باب إذا أسر أخو الرجل أو عمه هل يفادى إذا كان مشركا"));

        list.add(new CountryItem("k49b12", "باب عتق المشرك"));

        list.add(new CountryItem("k49b13", "باب من ملك من العرب رقيقا فوهب وباع وجامع وفدى وسبى الذرية"));

        list.add(new CountryItem("k49b14", "باب فضل من أدب جاريته وعلمها"));

        list.add(new CountryItem("k49b15", "باب قول النبي صلى الله عليه وسلم (العبيد إخوانكم فأطعموهم مما تأكلون)"));

        list.add(new CountryItem("k49b16", "باب العبد إذا أحسن عبادة ربه ونصح سيده"));

        list.add(new CountryItem("k49b17", "باب كراهية التطاول على الرقيق، وقوله عبدي، أو أمتي"));

        list.add(new CountryItem("k49b18", "باب إذا أتاه خادمه بطعامه"));

        list.add(new CountryItem("k49b19", "باب العبد راع في مال سيده"));

        list.add(new CountryItem("k49b20", "باب إذا ضرب العبد فليجتنب الوجه"));

        // listView and dataAdapter are inherited fields, so the listener built with this fragment
        // works on the same list.
        listView = (ListView) rootView.findViewById(R.id.listView1);

        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);

        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new BookItemClickListener(this));

        // If the preference is absent, the current lastChap value is the default, and the result
        // is written back into that field.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Converts the 1-based chapter string to a 0-based position, so "20" gives 19, the last
        // item. Non-numeric text makes parseInt throw NumberFormatException.
        Integer num = Integer.parseInt(lastChap) - 1;
        listView.setSelection(num);

        return rootView;
    }
}
