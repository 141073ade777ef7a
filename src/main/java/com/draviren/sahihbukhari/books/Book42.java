/*
 * Lists the eighteen chapter entries of this book and scrolls to the last chapter the user opened.
 * onCreateView fills the inherited listView and dataAdapter, binds CountryAdapter, and routes taps
 * to BookItemClickListener. The scroll target comes from the shared "LASTC" preference.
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

public class Book42 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Entries must stay in chapter order, because row index = chapter number − 1 is assumed
        // when restoring the position.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        list.add(new CountryItem("k42b1", "باب في الشرب وقول الله تعالى {وجعلنا من الماء كل شيء حي أفلا يؤمنون}"));
        list.add(new CountryItem("k42b2", "باب في الشرب، ومن رأى صدقة الماء وهبته ووصيته جائزة، مقسوما كان أو غير مقسوم"));
        list.add(new CountryItem("k42b3", "باب من قال إن صاحب الماء أحق بالماء حتى يروى"));
        list.add(new CountryItem("k42b4", "باب من حفر بئرا في ملكه لم يضمن"));
        list.add(new CountryItem("k42b5", "باب الخصومة في البئر والقضاء فيها"));
        list.add(new CountryItem("k42b6", "باب إثم من منع ابن السبيل من الماء"));
        list.add(new CountryItem("k42b7", "باب سكر الأنهار"));
        list.add(new CountryItem("k42b8", "باب شرب الأعلى قبل الأسفل"));
        list.add(new CountryItem("k42b9", "باب شرب الأعلى إلى الكعبين"));
        list.add(new CountryItem("k42b10", "باب فضل سقي الماء"));
        list.add(new CountryItem("k42b11", "باب من رأى أن صاحب الحوض والقربة أحق بمائه"));
        list.add(new CountryItem("k42b12", "باب لا حمى إلا لله ولرسوله صلى الله عليه وسلم"));
        list.add(new CountryItem("k42b13", "باب شرب الناس والدواب من الأنهار"));
        list.add(new CountryItem("k42b14", "باب بيع الحطب والكلإ"));
        list.add(new CountryItem("k42b15", "باب القطائع"));
        list.add(new CountryItem("k42b16", "باب كتابة القطائع"));
        list.add(new CountryItem("k42b17", "باب حلب الإبل على الماء"));
        list.add(new CountryItem("k42b18", "باب الرجل يكون له ممر، أو شرب في حائط أو في نخل"));
        // Find ListView to populate
        listView = (ListView) rootView.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(this.getActivity(), list);
        listView.setAdapter(dataAdapter);
        // Typing filters the visible rows through the adapter.
        listView.setTextFilterEnabled(true);
        // Passes this fragment so the listener can act on the chapter that was tapped.
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // The key "LASTC" is the same one the other book fragments read, so the stored chapter
        // number is not kept per book.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // For example, "18" maps to position 17, the last row here. A non-numeric value makes
        // parseInt throw.
        Integer position = Integer.parseInt(lastChap) - 1;
        listView.setSelection(position);
        return rootView;

    }
}
