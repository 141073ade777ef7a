/*
 * Opens the Chapters screen for whichever row of the Book91 list is tapped, and passes along that
 * row's CountryItem code and name.
 */
package com.draviren.sahihbukhari.books;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.adapters.CountryItem;

final class BookItemClickListener91 implements AdapterView.OnItemClickListener {
    final Book91 page;

    BookItemClickListener91(Book91 page) {
        this.page = page;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int n, long id) {
        CountryItem countryItem = (CountryItem) parent.getItemAtPosition(n);
        String skey = countryItem.code;
        String name = countryItem.name;

        Intent intent = new Intent(page.getActivity(), Chapters.class);
        // The code goes under POSITION_SKEY and the name under POSITION_NAME. A receiver must use
        // these exact keys to read them back.
        intent.putExtra("POSITION_SKEY", skey);
        intent.putExtra("POSITION_NAME", name);
        page.startActivity(intent);
    }
}
