/*
 * Shows chapter list 62 as a scrollable list of 32 entries, each pairing a key of the form k62bN
 * with its Arabic chapter title. The entries go through a CountryAdapter into the layout's
 * ListView, and taps are handed to a BookItemClickListener. The view then scrolls to the chapter
 * number stored under the LASTC preference, so list order must match the chapter numbers.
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
 * Relies on the inherited listView, dataAdapter and lastChap fields, which onCreateView assigns.
 */
public class Book62 extends BookFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Entry order is significant: chapter N must sit at index N - 1, because the final scroll
        // step turns a chapter number into a position by subtracting one.
        ArrayList<CountryItem> list = new ArrayList<>();
        list.add(new CountryItem("k62b1","باب فضائل أصحاب النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k62b2","باب مناقب المهاجرين وفضلهم"));

        list.add(new CountryItem("k62b3","باب قول النبي صلى الله عليه وسلم (سدوا الأبواب إلا باب أبي بكر)"));
        list.add(new CountryItem("k62b4","باب فضل أبي بكر بعد النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k62b5","باب قول النبي صلى الله عليه وسلم (لو كنت متخذا خليلا)"));
        list.add(new CountryItem("k62b6","باب قول النبي صلى الله عليه وسلم إن لم تجديني فأتي أبا بكر"));

        list.add(new CountryItem("k62b7","باب مناقب عمر بن الخطاب أبي حفص القرشي العدوي رضي الله عنه"));
        list.add(new CountryItem("k62b8","باب مناقب عثمان بن عفان أبي عمرو القرشي رضي الله عنه"));
        list.add(new CountryItem("k62b9","باب قصة البيعة، والاتفاق على عثمان بن عفان رضي الله عنه"));
        list.add(new CountryItem("k62b10","باب مناقب علي بن أبي طالب القرشي الهاشمي أبي الحسن رضي الله عنه"));
        list.add(new CountryItem("k62b11","باب مناقب جعفر بن أبي طالب"));
        list.add(new CountryItem("k62b12","باب ذكر العباس بن عبد المطلب رضي الله عنه"));
        list.add(new CountryItem("k62b13","باب مناقب قرابة رسول الله صلى الله عليه وسلم ومنقبة فاطمة عليها السلام بنت النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k62b14","باب مناقب الزبير بن العوام"));
        list.add(new CountryItem("k62b15","باب ذكر طلحة بن عبيد الله"));
        list.add(new CountryItem("k62b16","باب مناقب سعد بن أبي وقاص الزهري وبنو زهرة أخوال النبي صلى الله عليه وسلم وهو سعد بن مالك"));
        list.add(new CountryItem("k62b17","باب ذكر أصهار النبي صلى الله عليه وسلم منهم أبو العاص بن الربيع"));
        list.add(new CountryItem("k62b18","باب مناقب زيد بن حارثة مولى النبي صلى الله عليه وسلم"));
        list.add(new CountryItem("k62b19","باب ذكر أسامة بن زيد"));
        list.add(new CountryItem("k62b20","باب قول النبي صلى الله عليه وسلم (اللهم أحبهما فإني أحبهما)"));
        list.add(new CountryItem("k62b21","باب مناقب عبد الله بن عمر بن الخطاب رضي الله عنهما"));
        list.add(new CountryItem("k62b22","باب مناقب عمار وحذيفة رضي الله عنهما"));
        list.add(new CountryItem("k62b23","باب مناقب أبي عبيدة بن الجراح رضي الله عنه"));
        list.add(new CountryItem("k62b24","باب مناقب الحسن والحسين رضي الله عنهما"));
        list.add(new CountryItem("k62b25","باب مناقب بلال بن رباح مولى أبي بكر رضي الله عنهما"));
        list.add(new CountryItem("k62b26","باب ذكر ابن عباس رضي الله عنهما"));
        list.add(new CountryItem("k62b27","باب مناقب خالد بن الوليد رضي الله عنه"));
        list.add(new CountryItem("k62b28","باب مناقب سالم مولى أبي حذيفة رضي الله عنه"));
        list.add(new CountryItem("k62b29","باب مناقب عبد الله بن مسعود رضي الله عنه"));
        list.add(new CountryItem("k62b30","باب ذكر معاوية رضي الله عنه"));
        list.add(new CountryItem("k62b31","باب مناقب فاطمة عليها السلام"));
        list.add(new CountryItem("k62b32","باب فضل عائشة رضي الله عنها"));

        // The ListView is looked up in the freshly inflated layout, so it exists only once
        // inflation has succeeded.
        listView = (ListView) rootView.findViewById(R.id.listView1);

        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);
        // Text filtering lets typed characters narrow the visible rows, through whatever filter
        // the adapter provides.
        listView.setTextFilterEnabled(true);

        // The listener gets this fragment so it can reach the fragment's state when a row is
        // tapped.
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // If LASTC has no stored value, the current lastChap is kept as the default.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // parseInt throws NumberFormatException if the stored text is not a plain decimal integer.
        Integer cId = Integer.parseInt(lastChap);
        // Chapter numbers are one-based and list positions zero-based. A stored "5" selects index
        // 4, the k62b5 row, and "1" selects the first row.
        listView.setSelection(cId - 1);

        return rootView;
    }

}
