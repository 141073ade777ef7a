/*
 * Builds the scrolling list for one book of the collection: 29 items, each pairing a key of the
 * form k15bN with a title string, shown through CountryAdapter in the layout's list view. Tapping
 * an item is handled by BookItemClickListener15, which is given this fragment. After the list is
 * filled, the view restores the last saved chapter position from the "LASTC" preference. The list,
 * its adapter and lastChap are fields inherited from BookFragment and are set here, so they are
 * valid only once onCreateView has run.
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

public class Book15 extends BookFragment{

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
    	View view= inflater.inflate(R.layout.list_layout, container, false);
    	
        // Insertion order is display order, and key number N sits at index N-1; the selection step
        // at the end relies on that match.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        list.add(new CountryItem("k15b1", "باب الاستسقاء وخروج النبي صلى الله عليه وسلم في الاستسقاء"));
        list.add(new CountryItem("k15b2", "باب دعاء النبي صلى الله عليه وسلم (اجعلها عليهم سنين كسني يوسف)"));
        list.add(new CountryItem("k15b3", "باب سؤال الناس الإمام الاستسقاء إذا قحطوا"));
        list.add(new CountryItem("k15b4", "باب تحويل الرداء في الاستسقاء"));
        list.add(new CountryItem("k15b5", "باب انتقام الرب جل وعز من خلقه بالقحط إذا انتهك محارم الله"));
        list.add(new CountryItem("k15b6", "باب الاستسقاء في المسجد الجامع"));
        list.add(new CountryItem("k15b7", "باب الاستسقاء في خطبة الجمعة غير مستقبل القبلة"));
        list.add(new CountryItem("k15b8", "باب الاستسقاء على المنبر"));
        list.add(new CountryItem("k15b9", "باب من اكتفى بصلاة الجمعة في الاستسقاء"));
        list.add(new CountryItem("k15b10", "باب الدعاء إذا تقطعت السبل من كثرة المطر"));
        list.add(new CountryItem("k15b11", "باب ما قيل إن النبي صلى الله عليه وسلم لم يحول رداءه في الاستسقاء يوم الجمعة"));
        list.add(new CountryItem("k15b12", "باب إذا استشفعوا إلى الإمام ليستسقي لهم لم يردهم"));
        list.add(new CountryItem("k15b13", "باب إذا استشفع المشركون بالمسلمين عند القحط"));
        list.add(new CountryItem("k15b14", "باب الدعاء إذا كثر المطر حوالينا ولا علينا"));
        list.add(new CountryItem("k15b15", "باب الدعاء في الاستسقاء قائما"));
        list.add(new CountryItem("k15b16", "باب الجهر بالقراءة في الاستسقاء"));
        list.add(new CountryItem("k15b17", "باب كيف حول النبي صلى الله عليه وسلم ظهره إلى الناس"));
        list.add(new CountryItem("k15b18", "باب صلاة الاستسقاء ركعتين"));
        list.add(new CountryItem("k15b19", "باب الاستسقاء في المصلى"));
        list.add(new CountryItem("k15b20", "باب استقبال القبلة في الاستسقاء"));
        list.add(new CountryItem("k15b21", "باب رفع الناس أيديهم مع الإمام في الاستسقاء"));
        list.add(new CountryItem("k15b22", "باب رفع الإمام يده في الاستسقاء"));
        list.add(new CountryItem("k15b23", "باب ما يقال إذا أمطرت"));
        list.add(new CountryItem("k15b24", "باب من تمطر في المطر حتى يتحادر على لحيته"));
        list.add(new CountryItem("k15b25", "باب إذا هبت الريح"));
        list.add(new CountryItem("k15b26", "باب قول النبي صلى الله عليه وسلم (نصرت بالصبا)"));
        list.add(new CountryItem("k15b27", "باب ما قيل في الزلازل والآيات"));
        list.add(new CountryItem("k15b28", "باب قول الله تعالى {وتجعلون رزقكم أنكم تكذبون}"));
        list.add(new CountryItem("k15b29", "باب لا يدري متى يجيء المطر إلا الله"));
        
        // The inflated list_layout must contain listView1. The result is kept in the inherited
        // field rather than a local, so code outside this method can reach it.
        listView = (ListView) view.findViewById(R.id.listView1);
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);
        // Typed text filters the rows only if the adapter supports filtering.
        listView.setTextFilterEnabled(true);
        // The listener takes this fragment so that it can act on it when a row is tapped.
        listView.setOnItemClickListener(new BookItemClickListener15(this));
        // Reads the saved chapter string from shared preferences, falling back to whatever
        // lastChap already holds when "LASTC" is absent.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Converts the stored one-based chapter number to a zero-based row index: "12" gives 11,
        // the row keyed k15b12. Integer.parseInt throws NumberFormatException if the string is not
        // a decimal integer.
        Integer position =Integer.parseInt(lastChap)-1;
        // Scrolls so the restored row is shown at the top of the list.
        listView.setSelection(position);
        
        return view;
    }
	
}
