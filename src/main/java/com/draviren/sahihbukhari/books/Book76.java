/*
 * Builds the chapter list screen for book 76: it inflates a list layout, fills a list of 58 items
 * that each pair a key with an escaped Unicode title, and binds them to the list through a
 * CountryAdapter. Taps are handled by a BookItemClickListener given this fragment. The last
 * chapter position is read from Main.prefs under "LASTC" and used to scroll the list there. The
 * ListView, adapter and last-chapter string are not declared in this class, so they are fields
 * inherited from BookFragment and shared with the rest of that type.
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

/**
 * Only onCreateView is overridden, so the rest of the fragment's behaviour, including the
 * listView, dataAdapter and lastChap fields written below, comes from BookFragment.
 */
public class Book76 extends BookFragment {

    /**
     * Runs each time the fragment's view is built, so the list and its adapter are created afresh
     * on every call rather than kept from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false keeps the inflated view out of the container, because the fragment returns
        // it at the end and the host attaches it, while the container still supplies layout
        // parameters.
        View v = inflater.inflate(R.layout.list_layout, container, false);
        // List order is display order: index i holds key "k76b" followed by i + 1, from index 0
        // with "k76b1" to index 57 with "k76b58". The 1-based restore further down depends on
        // keeping this sequence without gaps when items are inserted or removed.
        ArrayList<CountryItem> countries = new ArrayList<CountryItem>();

        // Each item pairs a key, made from the book number and the chapter number, with a title
        // written as Unicode escapes; the titles are shown as stored and are not parsed anywhere
        // in this method.
        countries.add(new CountryItem("k76b1", "\u0628\u0627\u0628 \u0645\u0627 \u0623\u0646\u0632\u0644 \u0627\u0644\u0644\u0647 \u062f\u0627\u0621 \u0625\u0644\u0627 \u0623\u0646\u0632\u0644 \u0644\u0647 \u0634\u0641\u0627\u0621"));
        countries.add(new CountryItem("k76b2", "\u0628\u0627\u0628 \u0647\u0644 \u064a\u062f\u0627\u0648\u064a \u0627\u0644\u0631\u062c\u0644 \u0627\u0644\u0645\u0631\u0623\u0629 \u0623\u0648 \u0627\u0644\u0645\u0631\u0623\u0629 \u0627\u0644\u0631\u062c\u0644"));
        countries.add(new CountryItem("k76b3", "\u0628\u0627\u0628 \u0627\u0644\u0634\u0641\u0627\u0621 \u0641\u064a \u062b\u0644\u0627\u062b"));
        countries.add(new CountryItem("k76b4", "\u0628\u0627\u0628 \u0627\u0644\u062f\u0648\u0627\u0621 \u0628\u0627\u0644\u0639\u0633\u0644"));
        countries.add(new CountryItem("k76b5", "\u0628\u0627\u0628 \u0627\u0644\u062f\u0648\u0627\u0621 \u0628\u0623\u0644\u0628\u0627\u0646 \u0627\u0644\u0625\u0628\u0644"));
        countries.add(new CountryItem("k76b6", "\u0628\u0627\u0628 \u0627\u0644\u062f\u0648\u0627\u0621 \u0628\u0623\u0628\u0648\u0627\u0644 \u0627\u0644\u0625\u0628\u0644"));
        countries.add(new CountryItem("k76b7", "\u0628\u0627\u0628 \u0627\u0644\u062d\u0628\u0629 \u0627\u0644\u0633\u0648\u062f\u0627\u0621"));
        countries.add(new CountryItem("k76b8", "\u0628\u0627\u0628 \u0627\u0644\u062a\u0644\u0628\u064a\u0646\u0629 \u0644\u0644\u0645\u0631\u064a\u0636"));
        countries.add(new CountryItem("k76b9", "\u0628\u0627\u0628 \u0627\u0644\u0633\u0639\u0648\u0637"));
        countries.add(new CountryItem("k76b10", "\u0628\u0627\u0628 \u0627\u0644\u0633\u0639\u0648\u0637 \u0628\u0627\u0644\u0642\u0633\u0637 \u0627\u0644\u0647\u0646\u062f\u064a \u0627\u0644\u0628\u062d\u0631\u064a"));
        countries.add(new CountryItem("k76b11", "\u0628\u0627\u0628 \u0623\u064a \u0633\u0627\u0639\u0629 \u064a\u062d\u062a\u062c\u0645"));
        countries.add(new CountryItem("k76b12", "\u0628\u0627\u0628 \u0627\u0644\u062d\u062c\u0645 \u0641\u064a \u0627\u0644\u0633\u0641\u0631 \u0648\u0627\u0644\u0625\u062d\u0631\u0627\u0645"));
        countries.add(new CountryItem("k76b13", "\u0628\u0627\u0628 \u0627\u0644\u062d\u062c\u0627\u0645\u0629 \u0645\u0646 \u0627\u0644\u062f\u0627\u0621"));
        countries.add(new CountryItem("k76b14", "\u0628\u0627\u0628 \u0627\u0644\u062d\u062c\u0627\u0645\u0629 \u0639\u0644\u0649 \u0627\u0644\u0631\u0623\u0633"));
        countries.add(new CountryItem("k76b15", "\u0628\u0627\u0628 \u0627\u0644\u062d\u062c\u0645 \u0645\u0646 \u0627\u0644\u0634\u0642\u064a\u0642\u0629 \u0648\u0627\u0644\u0635\u062f\u0627\u0639"));
        countries.add(new CountryItem("k76b16", "\u0628\u0627\u0628 \u0627\u0644\u062d\u0644\u0642 \u0645\u0646 \u0627\u0644\u0623\u0630\u0649"));
        countries.add(new CountryItem("k76b17", "\u0628\u0627\u0628 \u0645\u0646 \u0627\u0643\u062a\u0648\u0649 \u0623\u0648 \u0643\u0648\u0649 \u063a\u064a\u0631\u0647\u060c \u0648\u0641\u0636\u0644 \u0645\u0646 \u0644\u0645 \u064a\u0643\u062a\u0648"));
        countries.add(new CountryItem("k76b18", "\u0628\u0627\u0628 \u0627\u0644\u0625\u062b\u0645\u062f \u0648\u0627\u0644\u0643\u062d\u0644 \u0645\u0646 \u0627\u0644\u0631\u0645\u062f"));
        countries.add(new CountryItem("k76b19", "\u0628\u0627\u0628 \u0627\u0644\u062c\u0630\u0627\u0645"));
        countries.add(new CountryItem("k76b20", "\u0628\u0627\u0628 \u0627\u0644\u0645\u0646 \u0634\u0641\u0627\u0621 \u0644\u0644\u0639\u064a\u0646"));
        countries.add(new CountryItem("k76b21", "\u0628\u0627\u0628 \u0627\u0644\u0644\u062f\u0648\u062f"));
        countries.add(new CountryItem("k76b22", "\u0628\u0627\u0628 \u0623\u0646 \u0639\u0627\u0626\u0634\u0629 \u0631\u0636\u064a \u0627\u0644\u0644\u0647 \u0639\u0646\u0647\u0627 \u0632\u0648\u062c \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0642\u0627\u0644\u062a \u0644\u0645\u0627 \u062b\u0642\u0644 \u0631\u0633\u0648\u0644 \u0627\u0644\u0644\u0647 \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645 \u0648\u0627\u0634\u062a\u062f \u0648\u062c\u0639\u0647\u060c \u0627\u0633\u062a\u0623\u0630\u0646 \u0623\u0632\u0648\u0627\u062c\u0647 \u0641\u064a \u0623\u0646 \u064a\u0645\u0631\u0636 \u0641\u064a \u0628\u064a\u062a\u064a"));
        countries.add(new CountryItem("k76b23", "\u0628\u0627\u0628 \u0627\u0644\u0639\u0630\u0631\u0629"));
        countries.add(new CountryItem("k76b24", "\u0628\u0627\u0628 \u062f\u0648\u0627\u0621 \u0627\u0644\u0645\u0628\u0637\u0648\u0646"));
        countries.add(new CountryItem("k76b25", "\u0628\u0627\u0628 \u0644\u0627 \u0635\u0641\u0631\u060c \u0648\u0647\u0648 \u062f\u0627\u0621 \u064a\u0623\u062e\u0630 \u0627\u0644\u0628\u0637\u0646"));
        countries.add(new CountryItem("k76b26", "\u0628\u0627\u0628 \u0630\u0627\u062a \u0627\u0644\u062c\u0646\u0628"));
        countries.add(new CountryItem("k76b27", "\u0628\u0627\u0628 \u062d\u0631\u0642 \u0627\u0644\u062d\u0635\u064a\u0631 \u0644\u064a\u0633\u062f \u0628\u0647 \u0627\u0644\u062f\u0645"));
        countries.add(new CountryItem("k76b28", "\u0628\u0627\u0628 \u0627\u0644\u062d\u0645\u0649 \u0645\u0646 \u0641\u064a\u062d \u062c\u0647\u0646\u0645"));
        countries.add(new CountryItem("k76b29", "\u0628\u0627\u0628 \u0645\u0646 \u062e\u0631\u062c \u0645\u0646 \u0623\u0631\u0636 \u0644\u0627 \u062a\u0644\u0627\u064a\u0645\u0647"));
        countries.add(new CountryItem("k76b30", "\u0628\u0627\u0628 \u0645\u0627 \u064a\u0630\u0643\u0631 \u0641\u064a \u0627\u0644\u0637\u0627\u0639\u0648\u0646"));
        countries.add(new CountryItem("k76b31", "\u0628\u0627\u0628 \u0623\u062c\u0631 \u0627\u0644\u0635\u0627\u0628\u0631 \u0641\u064a \u0627\u0644\u0637\u0627\u0639\u0648\u0646"));
        countries.add(new CountryItem("k76b32", "\u0628\u0627\u0628 \u0627\u0644\u0631\u0642\u0649 \u0628\u0627\u0644\u0642\u0631\u0622\u0646 \u0648\u0627\u0644\u0645\u0639\u0648\u0630\u0627\u062a"));
        countries.add(new CountryItem("k76b33", "\u0628\u0627\u0628 \u0627\u0644\u0631\u0642\u0649 \u0628\u0641\u0627\u062a\u062d\u0629 \u0627\u0644\u0643\u062a\u0627\u0628"));
        countries.add(new CountryItem("k76b34", "\u0628\u0627\u0628 \u0627\u0644\u0634\u0631\u0637 \u0641\u064a \u0627\u0644\u0631\u0642\u064a\u0629 \u0628\u0642\u0637\u064a\u0639 \u0645\u0646 \u0627\u0644\u063a\u0646\u0645"));
        countries.add(new CountryItem("k76b35", "\u0628\u0627\u0628 \u0631\u0642\u064a\u0629 \u0627\u0644\u0639\u064a\u0646"));
        countries.add(new CountryItem("k76b36", "\u0628\u0627\u0628 \u0627\u0644\u0639\u064a\u0646 \u062d\u0642"));
        countries.add(new CountryItem("k76b37", "\u0628\u0627\u0628 \u0631\u0642\u064a\u0629 \u0627\u0644\u062d\u064a\u0629 \u0648\u0627\u0644\u0639\u0642\u0631\u0628"));
        countries.add(new CountryItem("k76b38", "\u0628\u0627\u0628 \u0631\u0642\u064a\u0629 \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645"));
        countries.add(new CountryItem("k76b39", "\u0628\u0627\u0628 \u0627\u0644\u0646\u0641\u062b \u0641\u064a \u0627\u0644\u0631\u0642\u064a\u0629"));
        countries.add(new CountryItem("k76b40", "\u0628\u0627\u0628 \u0645\u0633\u062d \u0627\u0644\u0631\u0627\u0642\u064a \u0627\u0644\u0648\u062c\u0639 \u0628\u064a\u062f\u0647 \u0627\u0644\u064a\u0645\u0646\u0649"));
        countries.add(new CountryItem("k76b41", "\u0628\u0627\u0628 \u0641\u064a \u0627\u0644\u0645\u0631\u0623\u0629 \u062a\u0631\u0642\u064a \u0627\u0644\u0631\u062c\u0644"));
        countries.add(new CountryItem("k76b42", "\u0628\u0627\u0628 \u0645\u0646 \u0644\u0645 \u064a\u0631\u0642"));
        countries.add(new CountryItem("k76b43", "\u0628\u0627\u0628 \u0627\u0644\u0637\u064a\u0631\u0629"));
        countries.add(new CountryItem("k76b44", "\u0628\u0627\u0628 \u0627\u0644\u0641\u0623\u0644"));
        // The title string here is character for character the same as the one for "k76b53", so
        // only the key tells these two rows apart; the same holds for "k76b47" and "k76b50".
        countries.add(new CountryItem("k76b45", "\u0628\u0627\u0628 \u0644\u0627 \u0647\u0627\u0645\u0629"));
        countries.add(new CountryItem("k76b46", "\u0628\u0627\u0628 \u0627\u0644\u0643\u0647\u0627\u0646\u0629"));
        countries.add(new CountryItem("k76b47", "\u0628\u0627\u0628 \u0627\u0644\u0633\u062d\u0631"));
        countries.add(new CountryItem("k76b48", "\u0628\u0627\u0628 \u0627\u0644\u0634\u0631\u0643 \u0648\u0627\u0644\u0633\u062d\u0631 \u0645\u0646 \u0627\u0644\u0645\u0648\u0628\u0642\u0627\u062a"));
        countries.add(new CountryItem("k76b49", "\u0628\u0627\u0628 \u0647\u0644 \u064a\u0633\u062a\u062e\u0631\u062c \u0627\u0644\u0633\u062d\u0631"));
        countries.add(new CountryItem("k76b50", "\u0628\u0627\u0628 \u0627\u0644\u0633\u062d\u0631"));
        countries.add(new CountryItem("k76b51", "\u0628\u0627\u0628 \u0645\u0646 \u0627\u0644\u0628\u064a\u0627\u0646 \u0633\u062d\u0631\u0627"));
        countries.add(new CountryItem("k76b52", "\u0628\u0627\u0628 \u0627\u0644\u062f\u0648\u0627\u0621 \u0628\u0627\u0644\u0639\u062c\u0648\u0629 \u0644\u0644\u0633\u062d\u0631"));
        countries.add(new CountryItem("k76b53", "\u0628\u0627\u0628 \u0644\u0627 \u0647\u0627\u0645\u0629"));
        countries.add(new CountryItem("k76b54", "\u0628\u0627\u0628 \u0644\u0627 \u0639\u062f\u0648\u0649"));
        countries.add(new CountryItem("k76b55", "\u0628\u0627\u0628 \u0645\u0627 \u064a\u0630\u0643\u0631 \u0641\u064a \u0633\u0645 \u0627\u0644\u0646\u0628\u064a \u0635\u0644\u0649 \u0627\u0644\u0644\u0647 \u0639\u0644\u064a\u0647 \u0648\u0633\u0644\u0645"));
        countries.add(new CountryItem("k76b56", "\u0628\u0627\u0628 \u0634\u0631\u0628 \u0627\u0644\u0633\u0645\u060c \u0648\u0627\u0644\u062f\u0648\u0627\u0621 \u0628\u0647\u060c \u0648\u0628\u0645\u0627 \u064a\u062e\u0627\u0641 \u0645\u0646\u0647"));
        countries.add(new CountryItem("k76b57", "\u0628\u0627\u0628 \u0623\u0644\u0628\u0627\u0646 \u0627\u0644\u0623\u062a\u0646"));
        // Final entry; with it the list holds 58 items, so the highest valid 1-based chapter value
        // for the restore below is 58.
        countries.add(new CountryItem("k76b58", "\u0628\u0627\u0628 \u0625\u0630\u0627 \u0648\u0642\u0639 \u0627\u0644\u0630\u0628\u0627\u0628 \u0641\u064a \u0627\u0644\u0625\u0646\u0627\u0621"));

        // The id must exist in R.layout.list_layout, or findViewById returns null and the
        // setAdapter call after it fails.
        listView = (ListView) v.findViewById(R.id.listView1);
        // getActivity() supplies the context for the adapter, which only works while the fragment
        // is attached, and the adapter receives the list built above as its data.
        dataAdapter = new CountryAdapter(getActivity(),
                countries);
        // Binding the adapter makes the ListView show one row per item of the list, in the order
        // they were added.
        listView.setAdapter(dataAdapter);
        // Text filtering lets typed input narrow the rows, but it only has an effect if the
        // adapter supports filtering.
        listView.setTextFilterEnabled(true);

        // The listener gets this fragment, so a tap can be handled with access to the fragment and
        // the fields it inherits.
        listView.setOnItemClickListener(new BookItemClickListener(this));


        // The stored value is looked up under "LASTC" and the current lastChap is passed as the
        // fallback, so if nothing is stored the field keeps its present value.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // The stored chapter number is 1-based while list positions are 0-based, hence the minus
        // one: a stored "5" becomes position 4, the fifth row, key "k76b5". A value that is not a
        // number makes parseInt throw a NumberFormatException and the view is never returned.
        Integer position = Integer.parseInt(lastChap) - 1;
        // Scrolls the list so that the restored position is shown, letting the reader go back to
        // the chapter saved in preferences.
        listView.setSelection(position);


        // The view is returned whole, with its adapter and click listener already bound, so the
        // list works as soon as it is attached.
        return v;
    }

}
