/*
 * Builds the chapter index for book 24 as a scrollable list. onCreateView inflates a list layout,
 * fills an ArrayList with 79 key/title pairs, binds them through a CountryAdapter, and attaches a
 * click listener that receives this fragment. It then reads the last opened chapter number from
 * shared preferences and scrolls to that row, so the list must be filled and bound before the
 * selection is set. The listView, dataAdapter and lastChap fields it assigns come from
 * BookFragment.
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

public class Book24 extends BookFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment framework adds the returned view
        // to container itself. Passing container still lets the layout's root parameters be
        // resolved against the parent.
        View view = inflater.inflate(R.layout.list_layout, container, false);

        // The order of the add calls is the display order. The entry at index i carries key
        // k24b(i+1), and the scroll at the end of this method depends on that one-to-one match
        // between a 1-based chapter number and a 0-based list position.
        ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

        // Each item pairs a key, made of k24b and the chapter number, with the Arabic chapter
        // title shown in the row.
        countryList.add(new CountryItem("k24b1", "باب وجوب الزكاة"));
        countryList.add(new CountryItem("k24b2", "باب البيعة على إيتاء الزكاة"));
        countryList.add(new CountryItem("k24b3", "باب إثم مانع الزكاة"));
        countryList.add(new CountryItem("k24b4", "باب ما أدي زكاته فليس بكنز"));
        countryList.add(new CountryItem("k24b5", "باب إنفاق المال في حقه"));
        countryList.add(new CountryItem("k24b6", "باب الرياء في الصدقة"));
        countryList.add(new CountryItem("k24b7", "باب لا يقبل الله صدقة من غلول ولا يقبل إلا من كسب طيب"));
        countryList.add(new CountryItem("k24b8", "باب الصدقة من كسب طيب"));
        countryList.add(new CountryItem("k24b9", "باب الصدقة قبل الرد"));
        countryList.add(new CountryItem("k24b10", "باب اتقوا النار ولو بشق تمرة"));
        countryList.add(new CountryItem("k24b11", "باب أي الصدقة أفضل"));
        // Long titles are split across source lines with +. The leading space in the second
        // literal keeps the two words apart once the compile-time constants are joined into one
        // string.
        countryList.add(new CountryItem("k24b12", "باب بعض أزواج النبي صلى الله عليه وسلم قلن للنبي صلى الله عليه" +
                " وسلم أينا أسرع بك لحوقا"));
        countryList.add(new CountryItem("k24b13", "باب صدقة العلانية"));
        countryList.add(new CountryItem("k24b14", "باب صدقة السر"));
        countryList.add(new CountryItem("k24b15", "باب إذا تصدق على غني وهو لا يعلم"));
        countryList.add(new CountryItem("k24b16", "باب إذا تصدق على ابنه وهو لا يشعر"));
        countryList.add(new CountryItem("k24b17", "باب الصدقة باليمين"));
        countryList.add(new CountryItem("k24b18", "باب من أمر خادمه بالصدقة ولم يناول بنفسه"));
        countryList.add(new CountryItem("k24b19", "باب لا صدقة إلا عن ظهر غنى"));
        countryList.add(new CountryItem("k24b20", "باب المنان بما أعطى"));
        countryList.add(new CountryItem("k24b21", "باب من أحب تعجيل الصدقة من يومها"));
        countryList.add(new CountryItem("k24b22", "باب التحريض على الصدقة والشفاعة فيها"));
        countryList.add(new CountryItem("k24b23", "باب الصدقة فيما استطاع"));
        countryList.add(new CountryItem("k24b24", "باب الصدقة تكفر الخطيئة"));
        countryList.add(new CountryItem("k24b25", "باب من تصدق في الشرك ثم أسلم"));
        countryList.add(new CountryItem("k24b26", "باب أجر الخادم إذا تصدق بأمر صاحبه غير مفسد"));
        countryList.add(new CountryItem("k24b27", "باب أجر المرأة إذا تصدقت أو أطعمت من بيت زوجها غير مفسدة"));
        // The title quotes a verse in braces. It is stored as one string, so the braces are
        // ordinary text in the row.
        countryList.add(new CountryItem("k24b28", "باب قول الله تعالى {فأما من أعطى واتقى وصدق بالحسنى فسنيسره لليسرى" +
                " وأما من بخل واستغنى وكذب بالحسنى فسنيسره للعسرى}"));
        countryList.add(new CountryItem("k24b29", "باب مثل المتصدق والبخيل"));
        countryList.add(new CountryItem("k24b30", "باب صدقة الكسب والتجارة"));
        countryList.add(new CountryItem("k24b31", "باب على كل مسلم صدقة، فمن لم يجد فليعمل بالمعروف"));
        countryList.add(new CountryItem("k24b32", "باب قدر كم يعطى من الزكاة والصدقة ومن أعطى شاة"));
        countryList.add(new CountryItem("k24b33", "باب زكاة الورق"));
        countryList.add(new CountryItem("k24b34", "باب العرض في الزكاة"));
        countryList.add(new CountryItem("k24b35", "باب لا يجمع بين متفرق ولا يفرق بين مجتمع"));
        countryList.add(new CountryItem("k24b36", "باب ما كان من خليطين فإنهما يتراجعان بينهما بالسوية"));
        countryList.add(new CountryItem("k24b37", "باب زكاة الإبل"));
        countryList.add(new CountryItem("k24b38", "باب من بلغت عنده صدقة بنت مخاض وليست عنده"));
        countryList.add(new CountryItem("k24b39", "باب زكاة الغنم"));
        countryList.add(new CountryItem("k24b40", "باب لا تؤخذ في الصدقة هرمة ولا ذات عوار ولا تيس إلا ما شاء المصدق"));
        countryList.add(new CountryItem("k24b41", "باب أخذ العناق في الصدقة"));
        countryList.add(new CountryItem("k24b42", "باب لا تؤخذ كرائم أموال الناس في الصدقة"));
        countryList.add(new CountryItem("k24b43", "باب ليس فيما دون خمس ذود صدقة"));
        countryList.add(new CountryItem("k24b44", "باب زكاة البقر"));
        countryList.add(new CountryItem("k24b45", "باب الزكاة على الأقارب"));
        countryList.add(new CountryItem("k24b46", "باب ليس على المسلم في فرسه صدقة"));
        countryList.add(new CountryItem("k24b47", "باب ليس على المسلم في عبده صدقة"));
        countryList.add(new CountryItem("k24b48", "باب الصدقة على اليتامى"));
        countryList.add(new CountryItem("k24b49", "باب الزكاة على الزوج والأيتام في الحجر"));
        countryList.add(new CountryItem("k24b50", "باب قول الله تعالى {وفي الرقاب}، {وفي سبيل الله}"));
        countryList.add(new CountryItem("k24b51", "باب الاستعفاف عن المسألة"));
        countryList.add(new CountryItem("k24b52", "باب من أعطاه الله شيئا من غير مسألة ولا إشراف نفس"));
        countryList.add(new CountryItem("k24b53", "باب من سأل الناس تكثرا"));
        countryList.add(new CountryItem("k24b54", "باب قول الله تعالى {لا يسألون الناس إلحافا} وكم الغنى"));
        countryList.add(new CountryItem("k24b55", "باب خرص التمر"));
        countryList.add(new CountryItem("k24b56", "باب العشر فيما يسقى من ماء السماء وبالماء الجاري"));
        countryList.add(new CountryItem("k24b57", "باب ليس فيما دون خمسة أوسق صدقة"));
        countryList.add(new CountryItem("k24b58", "باب أخذ صدقة التمر عند صرام النخل، وهل يترك الصبي فيمس تمر الصدقة؟"));
        // Same split as above. The continuation starts with a space so the joined title reads as
        // one sentence.
        countryList.add(new CountryItem("k24b59", "باب من باع ثماره أو نخله أو أرضه أو زرعه، وقد وجب فيه العشر أو الصدقة فأدى" +
                " الزكاة من غيره أو باع ثماره ولم تجب فيه الصدقة"));
        countryList.add(new CountryItem("k24b60", "باب هل يشتري صدقته"));
        countryList.add(new CountryItem("k24b61", "باب ما يذكر في الصدقة للنبي صلى الله عليه وسلم"));
        countryList.add(new CountryItem("k24b62", "باب الصدقة على موالي أزواج النبي صلى الله عليه وسلم"));
        countryList.add(new CountryItem("k24b63", "باب إذا تحولت الصدقة"));
        countryList.add(new CountryItem("k24b64", "باب أخذ الصدقة من الأغنياء وترد في الفقراء حيث كانوا"));
        countryList.add(new CountryItem("k24b65", "باب صلاة الإمام ودعائه لصاحب الصدقة"));
        countryList.add(new CountryItem("k24b66", "باب ما يستخرج من البحر"));
        countryList.add(new CountryItem("k24b67", "باب في الركاز الخمس"));
        countryList.add(new CountryItem("k24b68", "باب قول الله تعالى {والعاملين عليها} ومحاسبة المصدقين مع الإمام"));
        countryList.add(new CountryItem("k24b69", "باب استعمال إبل الصدقة وألبانها لأبناء السبيل"));
        countryList.add(new CountryItem("k24b70", "باب وسم الإمام إبل الصدقة بيده"));
        countryList.add(new CountryItem("k24b71", "باب فرض صدقة الفطر"));
        countryList.add(new CountryItem("k24b72", "باب صدقة الفطر على العبد وغيره من المسلمين"));
        countryList.add(new CountryItem("k24b73", "باب صاع من شعير"));
        countryList.add(new CountryItem("k24b74", "باب صدقة الفطر صاعا من طعام"));
        countryList.add(new CountryItem("k24b75", "باب صدقة الفطر صاعا من تمر"));
        countryList.add(new CountryItem("k24b76", "باب صاع من زبيب"));
        countryList.add(new CountryItem("k24b77", "باب الصدقة قبل العيد"));
        countryList.add(new CountryItem("k24b78", "باب صدقة الفطر على الحر والمملوك"));
        // This is the last entry, number 79. A saved chapter number above 79 has no matching row.
        countryList.add(new CountryItem("k24b79", "باب صدقة الفطر على الصغير والكبير"));

        // The cast relies on R.id.listView1 in list_layout being a ListView. A different view type
        // there would throw ClassCastException.
        listView = (ListView) view.findViewById(R.id.listView1);

        // The adapter receives the hosting activity from getActivity(). Here the fragment is
        // attached while its view is being created, so the activity is available.
        dataAdapter = new CountryAdapter(getActivity(), countryList);
        listView.setAdapter(dataAdapter);

        // Lets the user type to narrow the list. Filtering only takes effect if the adapter
        // supplies a Filter.
        listView.setTextFilterEnabled(true);

        // The listener receives this fragment so that item clicks can act on its state.
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // Reads the "LASTC" key from the shared preferences held in Main. The current lastChap
        // value is the fallback when the key is absent, so lastChap must already hold a numeric
        // string before this line runs.
        lastChap = Main.prefs.getString("LASTC", lastChap);

        // Scroll back to the last opened chapter (stored 1-based)
        Integer position = Integer.parseInt(lastChap) - 1;
        // Converts the stored 1-based chapter number to a list index. For example, a stored "5"
        // gives position 4, which is the row keyed k24b5. A value that is not an integer makes
        // parseInt throw NumberFormatException before any view is returned. setSelection only
        // scrolls the row into place and does not fire the click listener.
        listView.setSelection(position);
        // Returns the inflated view, not attached, for the framework to add to container.
        return view;
    }
}
