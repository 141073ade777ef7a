/*
 * Builds the chapter list screen for one book. It inflates a list layout, fills an adapter with
 * twenty-two chapter entries, wires a click listener that receives this fragment, and scrolls to
 * the chapter saved under the "LASTC" preference. Each entry pairs a key of the form "k37b" plus a
 * 1-based number with its title. Rows stay in insertion order, so list position n holds chapter
 * n+1. The listView, dataAdapter and lastChap fields it assigns are inherited from BookFragment.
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

public class Book37 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself, so it must not be attached here.
		View rootView = inflater.inflate(R.layout.list_layout, container,
				false);

		// Order matters here: the saved chapter number becomes a row index by subtracting one, so
		// entry k37bN must stay at index N-1.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
        countryList.add(new CountryItem("k37b1","باب استئجار الرجل الصالح"));
        countryList.add(new CountryItem("k37b2", "باب رعي الغنم على قراريط"	));
        countryList.add(new CountryItem("k37b3","باب استئجار المشركين عند الضرورة أو إذا لم يوجد أهل الإسلام"));
        countryList.add(new CountryItem("k37b4", "باب إذا استأجر أجيرا ليعمل له بعد ثلاثة أيام أو بعد شهر أو بعد سنة جاز، وهما على شرطهما الذي اشترطاه إذا جاء الأجل"));
        countryList.add(new CountryItem("k37b5", "باب الأجير في الغزو"));
        countryList.add(new CountryItem("k37b6", "باب من استأجر أجيرا فبين له الأجل ولم يبين العمل"));
        countryList.add(new CountryItem("k37b7", "باب إذا استأجر أجيرا على أن يقيم حائطا يريد أن ينقض جاز"));
        countryList.add(new CountryItem("k37b8", "باب الإجارة إلى نصف النهار"));
        countryList.add(new CountryItem("k37b9", "باب الإجارة إلى صلاة العصر"));
        countryList.add(new CountryItem("k37b10", "باب إثم من منع أجر الأجير"));
        countryList.add(new CountryItem("k37b11", "باب الإجارة من العصر إلى الليل"));
        countryList.add(new CountryItem("k37b12", "باب من استأجر أجيرا فترك أجره، فعمل فيه المستأجر فزاد، أو من عمل في مال غيره فاستفضل"));
        countryList.add(new CountryItem("k37b13", "باب من آجر نفسه ليحمل على ظهره. ثم تصدق به وأجرة الحمال"));
        countryList.add(new CountryItem("k37b14", "باب أجر السمسرة"));
        countryList.add(new CountryItem("k37b15", "باب هل يؤاجر الرجل نفسه من مشرك في أرض الحرب"));
        countryList.add(new CountryItem("k37b16", "باب ما يعطى في الرقية على أحياء العرب بفاتحة الكتاب"));
        countryList.add(new CountryItem("k37b17", "باب ضريبة العبد، وتعاهد ضرائب الإماء"));
        countryList.add(new CountryItem("k37b18", "باب خراج الحجام"));
        countryList.add(new CountryItem("k37b19", "باب من كلم موالي العبد أن يخففوا عنه من خراجه"));
        countryList.add(new CountryItem("k37b20", "باب كسب البغي والإماء"));
        countryList.add(new CountryItem("k37b21", "باب عسب الفحل"));
        countryList.add(new CountryItem("k37b22", "باب إذا استأجر أرضا فمات أحدهما"));

		listView = (ListView) rootView.findViewById(R.id.listView1);


		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Get the last chapter for list view start position
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// The stored value must be a decimal string, or parseInt throws NumberFormatException. For
		// example, "5" gives position 4, the row keyed "k37b5". The other book fragments read this
		// same key, so the number may have been saved from another book's chapter list.
		Integer position = Integer.parseInt(lastChap) - 1;
		listView.setSelection(position);
		return rootView;
	}

}
