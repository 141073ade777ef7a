/*
 * Shows the chapter headings of one book as a list. Thirty-three items, each a key k87bN paired
 * with its heading text, are added in order to a CountryAdapter attached to the inflated list
 * view. Clicks are handed to BookItemClickListener87 together with this fragment. Once setup is
 * done, the view is scrolled to the chapter stored under the LASTC preference, the key Book86 also
 * reads.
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

public class Book87 extends BookFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container; attaching it here too would add it twice.
        final View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Items are added in chapter order, so the item at index i carries the key k87b(i+1). The
        // selection step at the end depends on this one-to-one mapping.
        final ArrayList<CountryItem> list = new ArrayList<>();

        list.add(new CountryItem("k87b1", "باب قول الله تعالى {إنما جزاء الذين يحاربون الله ورسوله ويسعون في الأرض فسادا أن يقتلوا أو يصلبوا أو تقطع أيديهم وأرجلهم من خلاف أو ينفوا من الأرض}"));
        list.add(new CountryItem("k87b2", "باب لم يحسم النبي صلى الله عليه وسلم المحاربين من أهل الردة حتى هلكوا"));
        list.add(new CountryItem("k87b3", "باب لم يسق المرتدون المحاربون حتى ماتوا"));
        list.add(new CountryItem("k87b4", "باب سمر النبي صلى الله عليه وسلم أعين المحاربين"));
        list.add(new CountryItem("k87b5", "باب فضل من ترك الفواحش"));
        list.add(new CountryItem("k87b6", "باب إثم الزناة"));
        list.add(new CountryItem("k87b7", "باب رجم المحصن"));
        list.add(new CountryItem("k87b8", "باب لا يرجم المجنون والمجنونة"));
        list.add(new CountryItem("k87b9", "باب للعاهر الحجر"));
        list.add(new CountryItem("k87b10", "باب الرجم في البلاط"));
        list.add(new CountryItem("k87b11", "باب الرجم بالمصلى"));
        list.add(new CountryItem("k87b12", "باب من أصاب ذنبا دون الحد فأخبر الإمام فلا عقوبة عليه بعد التوبة إذا جاء مستفتيا"));
        list.add(new CountryItem("k87b13", "باب إذا أقر بالحد ولم يبين، هل للإمام أن يستر عليه"));
        list.add(new CountryItem("k87b14", "باب هل يقول الإمام للمقر لعلك لمست أو غمزت"));
        list.add(new CountryItem("k87b15", "باب سؤال الإمام المقر هل أحصنت"));
        list.add(new CountryItem("k87b16", "باب الاعتراف بالزنا"));
        list.add(new CountryItem("k87b17", "باب رجم الحبلى من الزنا إذا أحصنت"));
        list.add(new CountryItem("k87b18", "باب البكران يجلدان وينفيان"));
        list.add(new CountryItem("k87b19", "باب نفي أهل المعاصي والمخنثين"));
        list.add(new CountryItem("k87b20", "باب من أمر غير الإمام بإقامة الحد غائبا عنه"));
        // The key, not the heading, carries the chapter number. This heading quotes a whole verse,
        // yet its key is simply k87b21, at index 20.
        list.add(new CountryItem("k87b21", "باب قول الله تعالى {ومن لم يستطع منكم طولا أن ينكح المحصنات المؤمنات فمما ملكت أيمانكم من فتياتكم المؤمنات والله أعلم بإيمانكم بعضكم من بعض فانكحوهن بإذن أهلهن وآتوهن أجورهن بالمعروف محصنات غير مسافحات ولا متخذات أخدان فإذا أحصن فإن أتين بفاحشة فعليهن نصف ما على المحصنات من العذاب ذلك لمن خشي العنت منكم وأن تصبروا خير لكم والله غفور رحيم}"));
        list.add(new CountryItem("k87b22", "باب إذا زنت الأمة"));
        list.add(new CountryItem("k87b23", "باب لا يثرب على الأمة إذا زنت ولا تنفى"));
        list.add(new CountryItem("k87b24", "باب أحكام أهل الذمة وإحصانهم إذا زنوا ورفعوا إلى الإمام"));
        list.add(new CountryItem("k87b25", "باب إذا رمى امرأته أو امرأة غيره بالزنا عند الحاكم والناس، هل على الحاكم أن يبعث إليها فيسألها عما رميت به"));
        list.add(new CountryItem("k87b26", "باب من أدب أهله أو غيره دون السلطان"));
        list.add(new CountryItem("k87b27", "باب من رأى مع امرأته رجلا فقتله"));
        list.add(new CountryItem("k87b28", "باب ما جاء في التعريض"));
        list.add(new CountryItem("k87b29", "باب كم التعزير والأدب"));
        list.add(new CountryItem("k87b30", "باب من أظهر الفاحشة واللطخ والتهمة بغير بينة"));
        list.add(new CountryItem("k87b31", "باب رمي المحصنات"));
        list.add(new CountryItem("k87b32", "باب قذف العبيد"));
        list.add(new CountryItem("k87b33", "باب هل يأمر الإمام رجلا فيضرب الحد غائبا عنه"));


        listView = (ListView) rootView.findViewById(R.id.listView1);
        // getActivity() supplies the context the adapter uses to build rows for the list assembled
        // above.
        dataAdapter = new CountryAdapter(getActivity(), list);

        listView.setAdapter(dataAdapter);
        // Turns on type-to-filter for the list. It only takes effect if CountryAdapter implements
        // Filterable.
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new BookItemClickListener87(this));

        // lastChap keeps its inherited value when LASTC has never been written, so the default
        // comes from the base class.
        lastChap = Main.prefs.getString("LASTC", lastChap);

        // Converts the stored one-based chapter to a row index. A stored "33" gives 32, the last
        // row (k87b33), and "1" gives 0, the first row. A value of "0" gives -1. A non-numeric
        // string makes parseInt throw NumberFormatException before any row is selected.
        Integer chapInt = Integer.parseInt(lastChap) - 1;
        listView.setSelection(chapInt);

        return rootView;

    }
}
