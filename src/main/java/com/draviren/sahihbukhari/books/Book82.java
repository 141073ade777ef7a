/*
 * Builds the chapter list for this book. Sixteen entries, each pairing a key with an Arabic title,
 * are bound to the layout's ListView through a CountryAdapter, and taps are routed to a
 * BookItemClickListener given this fragment. The list then scrolls to the chapter stored under the
 * "LASTC" preference. listView, dataAdapter and lastChap are fields shared through BookFragment.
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

public class Book82 extends BookFragment {
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
    	
    	View v = inflater.inflate(R.layout.list_layout, container, false);
     	
    	// Entries are added in key order, so list position p holds key "k82b" + (p + 1); the
    	// selection step below depends on this.
    	ArrayList<CountryItem> c_list = new ArrayList<CountryItem>();
    	c_list.add(new CountryItem("k82b1","باب في القدر"));
    	c_list.add(new CountryItem("k82b2","باب جف القلم على علم الله"));
    	c_list.add(new CountryItem("k82b3","باب الله أعلم بما كانوا عاملين"));
    	c_list.add(new CountryItem("k82b4","باب {وكان أمر الله قدرا مقدورا}"));
    	c_list.add(new CountryItem("k82b5","باب العمل بالخواتيم"));
    	c_list.add(new CountryItem("k82b6","باب إلقاء النذر العبد إلى القدر"));
    	c_list.add(new CountryItem("k82b7","باب لا حول ولا قوة إلا بالله"));
    	c_list.add(new CountryItem("k82b8","باب المعصوم من عصم الله"));
    	c_list.add(new CountryItem("k82b9","باب {وحرام على قرية أهلكناها أنهم لا يرجعون}، {أنه لن يؤمن من قومك إلا من قد آمن}، {ولا يلدوا إلا فاجرا كفارا}"));
    	c_list.add(new CountryItem("k82b10","باب {وما جعلنا الرؤيا التي أريناك إلا فتنة للناس}"));
    	c_list.add(new CountryItem("k82b11","باب تحاج آدم وموسى عند الله"));
    	c_list.add(new CountryItem("k82b12","باب لا مانع لما أعطى الله"));
    	c_list.add(new CountryItem("k82b13","باب من تعوذ بالله من درك الشقاء وسوء القضاء"));
    	c_list.add(new CountryItem("k82b14","باب يحول بين المرء وقلبه"));
    	c_list.add(new CountryItem("k82b15","باب {قل لن يصيبنا إلا ما كتب الله لنا} قضى"));
    	c_list.add(new CountryItem("k82b16","باب {وما كنا لنهتدي لولا أن هدانا الله}"));
    	
    	
    	
    	listView = (ListView) v.findViewById(R.id.listView1);

  	  	dataAdapter = new CountryAdapter(getActivity(),
  	  		c_list);
  	  	listView.setAdapter(dataAdapter);
  	  	listView.setTextFilterEnabled(true);
  	  	// The listener receives this fragment rather than the list data.
  	  	listView.setOnItemClickListener(new BookItemClickListener(this));
  	  	
  	  	// If "LASTC" is absent, lastChap keeps its current value as the default.
  	  	lastChap = Main.prefs.getString("LASTC", lastChap);
  		// The stored value is 1-based, so "5" becomes position 4, the "k82b5" row. A non-numeric
  		// string makes parseInt throw NumberFormatException.
  		Integer pos = Integer.parseInt(lastChap);
  		pos = pos - 1 ;
  		listView.setSelection(pos);
	    
  	  	return v;
    }

}
