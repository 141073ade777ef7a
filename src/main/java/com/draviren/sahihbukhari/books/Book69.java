/*
 * Builds the list screen for book 69: it inflates a list layout, fills a CountryAdapter with
 * sixteen fixed entries that each pair a key (k69b1 to k69b16) with an Arabic heading, and hands
 * clicks to a BookItemClickListener. It then reads the saved chapter number from Main.prefs and
 * scrolls the list to that entry.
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

public class Book69 extends BookFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container,
            Bundle savedInstanceState) {

		// Passing false leaves attaching the view to the container to the fragment framework,
		// which adds the returned view itself.
		View view = inflater.inflate(R.layout.list_layout, container, false);  

		// List order sets each row's position, so entry n sits at index n-1.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

		countryList.add(new CountryItem("k69b1", "باب فضل النفقة على الأهل"));
		countryList.add(new CountryItem("k69b2", "باب وجوب النفقة على الأهل والعيال"));
		countryList.add(new CountryItem("k69b3", "باب حبس نفقة الرجل قوت سنة على أهله، وكيف نفقات العيال"));
		countryList.add(new CountryItem("k69b4", "باب قال الله تعالى{والوالدات يرضعن أولادهن حولين كاملين لمن أراد أن يتم الرضاعة}"));
		countryList.add(new CountryItem("k69b5", "باب نفقة المرأة إذا غاب عنها زوجها ونفقة الولد"));
		countryList.add(new CountryItem("k69b6", "باب عمل المرأة في بيت زوجها"));
		countryList.add(new CountryItem("k69b7", "باب خادم المرأة"));
		countryList.add(new CountryItem("k69b8", "باب خدمة الرجل في أهله"));
		countryList.add(new CountryItem("k69b9", "باب إذا لم ينفق الرجل فللمرأة أن تأخذ بغير علمه ما يكفيها وولدها بالمعروف"));
		countryList.add(new CountryItem("k69b10", "باب حفظ المرأة زوجها في ذات يده والنفقة"));
		countryList.add(new CountryItem("k69b11", "باب كسوة المرأة بالمعروف"));
		countryList.add(new CountryItem("k69b12", "باب عون المرأة زوجها في ولده"));
		countryList.add(new CountryItem("k69b13", "باب نفقة المعسر على أهله"));
		countryList.add(new CountryItem("k69b14", "باب {وعلى الوارث مثل ذلك}، وهل على المرأة منه شيء؟"));
		countryList.add(new CountryItem("k69b15", "باب قول النبي صلى الله عليه وسلم (من ترك كلا أو ضياعا فإلي)"));
		countryList.add(new CountryItem("k69b16", "باب المراضع من المواليات وغيرهن"));

		listView = (ListView)view.findViewById(R.id.listView1);                     

		// listView, dataAdapter and lastChap are inherited fields, so they stay reachable from
		// BookFragment code after this method returns.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);

		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));
		// Falls back to lastChap's current value when no LASTC entry is stored.
		lastChap=Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based list position, e.g. "3" gives 2; a
		// non-numeric string makes parseInt throw NumberFormatException.
		Integer i = Integer.parseInt(lastChap)-1;
		listView.setSelection(i);
		return view;
	}

	
}
