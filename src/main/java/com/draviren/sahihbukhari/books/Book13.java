/*
 * Builds the chapter list for book 13 as an Android fragment view: it inflates a list layout,
 * fills a list of CountryItem entries pairing a "k13bN" key with an Arabic chapter title, and
 * binds them to the ListView through a CountryAdapter. Taps go to a BookItemClickListener13 that
 * is given this fragment. After binding, the list scrolls to the chapter number stored under the
 * "LASTC" preference, so the adapter must be set before that selection is made.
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

public class Book13 extends BookFragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// The container is passed only for layout parameters, with attachToRoot false, because the
		// fragment returns the view and the framework attaches it.
		View view = inflater.inflate(R.layout.list_layout, container, false);

		// Insertion order is display order: list position p holds key "k13b(p+1)", so a chapter
		// number minus one is its row index, which the scroll step below depends on.
		ArrayList<CountryItem> dataList = new ArrayList<CountryItem>(); 	
		CountryItem item = new CountryItem("k13b1", "باب في العيدين والتجمل فيه");
		dataList.add(item);
		item = new CountryItem("k13b2", "باب الحراب والدرق يوم العيد");
		dataList.add(item);
		item = new CountryItem("k13b3", "باب سنة العيدين لأهل الإسلام");
		dataList.add(item);
		item = new CountryItem("k13b4", "باب الأكل يوم الفطر قبل الخروج");
		dataList.add(item);
		item = new CountryItem("k13b5", "باب الأكل يوم النحر");
		dataList.add(item);
		item = new CountryItem("k13b6", "باب الخروج إلى المصلى بغير منبر");
		dataList.add(item);
		item = new CountryItem("k13b7", "باب المشي والركوب إلى العيد بغير أذان ولا إقامة");
		dataList.add(item);
		item = new CountryItem("k13b8", "باب الخطبة بعد العيد");
		dataList.add(item);
		item = new CountryItem("k13b9", "باب ما يكره من حمل السلاح في العيد والحرم");
		dataList.add(item);
		item = new CountryItem("k13b10", "باب التبكير إلى العيد");
		dataList.add(item);
		item = new CountryItem("k13b11", "باب فضل العمل في أيام التشريق");
		dataList.add(item);
		item = new CountryItem("k13b12", "باب التكبير أيام منى وإذا غدا إلى عرفة");
		dataList.add(item);
		item = new CountryItem("k13b13", "باب الصلاة إلى الحربة يوم العيد");
		dataList.add(item);
		item = new CountryItem("k13b14", "باب حمل العنزة أو الحربة بين يدي الإمام يوم العيد");
		dataList.add(item);
		item = new CountryItem("k13b15", "باب خروج النساء والحيض إلى المصلى");
		dataList.add(item);
		item = new CountryItem("k13b16", "باب خروج الصبيان إلى المصلى");
		dataList.add(item);
		item = new CountryItem("k13b17", "باب استقبال الإمام الناس في خطبة العيد");
		dataList.add(item);
		item = new CountryItem("k13b18", "باب العلم الذي بالمصلى");
		dataList.add(item);
		item = new CountryItem("k13b19", "باب موعظة الإمام النساء يوم العيد");
		dataList.add(item);
		item = new CountryItem("k13b20", "باب إذا لم يكن لها جلباب في العيد");
		dataList.add(item);
		item = new CountryItem("k13b21", "باب اعتزال الحيض المصلى");
		dataList.add(item);
		item = new CountryItem("k13b22", "باب النحر والذبح يوم النحر بالمصلى");
		dataList.add(item);
		item = new CountryItem("k13b23", "باب كلام الإمام والناس في خطبة العيد، وإذا سئل الإمام عن شيء وهو يخطب");
		dataList.add(item);
		item = new CountryItem("k13b24", "باب من خالف الطريق إذا رجع يوم العيد");
		dataList.add(item);
		item = new CountryItem("k13b25", "باب إذا فاته العيد يصلي ركعتين");
		dataList.add(item);
		item = new CountryItem("k13b26", "باب الصلاة قبل العيد وبعدها");
		dataList.add(item);

		// listView and dataAdapter are fields inherited from BookFragment and are reassigned on
		// every onCreateView, so they always refer to the newest view.
		listView = (ListView) view.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), dataList);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new BookItemClickListener13(this));
		// Scroll back to the last chapter that was opened
		lastChap = Main.prefs.getString("LASTC",lastChap);
		// The stored value must be a decimal string: "5" becomes 4, which selects the fifth row,
		// keyed "k13b5". If "LASTC" is absent, the current lastChap field value is used instead.
		// Book14 reads the same key, so the saved number is shared across books rather than kept
		// per book.
		Integer i = Integer.parseInt(lastChap) - 1;
		listView.setSelection(i);
		return view;
	}
}
