package com.draviren.sahihbukhari.books;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draviren.sahihbukhari.Chapters;
import com.draviren.sahihbukhari.adapters.CountryItem;

/**
 * Opens Chapters at the tapped chapter of any book, passing its key under POSITION_SKEY and its
 * title under POSITION_NAME.
 */
final class BookItemClickListener implements AdapterView.OnItemClickListener {
    final BookFragment page;

    BookItemClickListener(BookFragment page) {
        this.page = page;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int n, long id) {
        CountryItem countryItem = (CountryItem) parent.getItemAtPosition(n);
        Intent intent = new Intent(page.getActivity(), Chapters.class);
        intent.putExtra("POSITION_SKEY", countryItem.code);
        intent.putExtra("POSITION_NAME", countryItem.name);
        page.startActivity(intent);
    }
}
