/*
 * Handles row taps in Book30's list. It forwards the tapped CountryItem's code and name as intent
 * extras, then opens Chapters through the book.
 */
package com.draviren.sahihbukhari.books;

import android.content.Intent;
import android.widget.AdapterView;

import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.adapters.CountryItem;

final class Book30ChapterOpener implements AdapterView.OnItemClickListener {
	
	final Book30 book;

	
	Book30ChapterOpener(Book30 book) {
		this.book = book;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, android.view.View view,
			int position, long id) {
		
		// The cast assumes every adapter item is a CountryItem; any other type throws
		// ClassCastException.
		CountryItem countryItem = (CountryItem) parent.getItemAtPosition(position);
		String skey = countryItem.code;
		String name = countryItem.name;
		
		Intent intent = new Intent(book.getActivity(), Chapters.class);

		intent.putExtra("POSITION_SKEY", skey);
		intent.putExtra("POSITION_NAME", name);

		book.startActivity(intent);
	}
}
