/*
 * Builds the scrollable table of contents for one book: a fixed sequence of Arabic headings, each
 * paired with a key of the form k34b plus a running number from 1 to 113. onCreateView fills an
 * in-memory list in order, hands it to a CountryAdapter bound to the ListView from the layout, and
 * routes taps to a BookItemClickListener that gets this fragment. It then reads the last-viewed
 * position from Main.prefs and scrolls there. The listView, dataAdapter and lastChap fields it
 * assigns come from BookFragment, so they persist on the fragment after this method returns.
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

public class Book34 extends BookFragment {

    /**
     * Rebuilds the whole list on every call, so each new view starts from the same 113 items with
     * no state carried over except the preference-driven scroll position.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; the container is still passed so the layout's root receives matching
        // layout parameters.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // The order of add calls is the display order, and it lines up with the numeric suffix of
        // each key: the item keyed k34bN lands at zero-based row N minus 1, which the scroll
        // calculation below depends on.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();

        // The first argument is the item's key and the second is the heading text shown in the
        // row; a heading may embed a braced quotation, so some rows are much longer than others.
        list.add(new CountryItem("k34b1", "باب ما جاء في قول الله تعالى {فإذا قضيت الصلاة فانتشروا في الأرض وابتغوا من فضل الله واذكروا الله كثيرا لعلكم تفلحون وإذا رأوا تجارة أو لهوا انفضوا إليها وتركوك قائما قل ما عند الله خير من اللهو ومن التجارة والله خير الرازقين}"));
        list.add(new CountryItem("k34b2", "باب الحلال بين والحرام بين وبينهما مشبهات"));
        list.add(new CountryItem("k34b3", "باب تفسير المشبهات"));
        list.add(new CountryItem("k34b4", "باب ما يتنزه من الشبهات"));
        list.add(new CountryItem("k34b5", "باب من لم ير الوساوس ونحوها من المشبهات"));
        list.add(new CountryItem("k34b6", "باب قول الله تعالى {وإذا رأوا تجارة أو لهوا انفضوا إليها}"));
        list.add(new CountryItem("k34b7", "باب من لم يبال من حيث كسب المال"));
        list.add(new CountryItem("k34b8", "باب التجارة في البر"));
        list.add(new CountryItem("k34b9", "باب الخروج في التجارة"));
        list.add(new CountryItem("k34b10", "باب التجارة في البحر"));
        list.add(new CountryItem("k34b11", "باب {وإذا رأوا تجارة أو لهوا انفضوا إليها}"));
        list.add(new CountryItem("k34b12", "باب قول الله تعالى {أنفقوا من طيبات ما كسبتم}"));
        list.add(new CountryItem("k34b13", "باب من أحب البسط في الرزق"));
        list.add(new CountryItem("k34b14", "باب شراء النبي صلى الله عليه وسلم بالنسيئة"));
        list.add(new CountryItem("k34b15", "باب كسب الرجل وعمله بيده"));
        list.add(new CountryItem("k34b16", "باب السهولة والسماحة في الشراء والبيع، ومن طلب حقا فليطلبه في عفاف"));
        list.add(new CountryItem("k34b17", "باب من أنظر موسرا"));
        list.add(new CountryItem("k34b18", "باب من أنظر معسرا"));
        list.add(new CountryItem("k34b19", "باب إذا بين البيعان ولم يكتما ونصحا"));
        list.add(new CountryItem("k34b20", "باب بيع الخلط من التمر"));
        list.add(new CountryItem("k34b21", "باب ما قيل في اللحام والجزار"));
        list.add(new CountryItem("k34b22", "باب ما يمحق الكذب والكتمان في البيع"));
        // Keys must keep running one higher per row with no gaps; inserting or removing an entry
        // mid-list shifts every later row and breaks the key-to-row relation used for the saved
        // position.
        list.add(new CountryItem("k34b23", "باب قول الله تعالى {يا أيها الذين آمنوا لا تأكلوا الربا أضعافا مضاعفة واتقوا الله لعلكم تفلحون}"));
        list.add(new CountryItem("k34b24", "باب آكل الربا وشاهده وكاتبه"));
        list.add(new CountryItem("k34b25", "باب موكل الربا"));
        list.add(new CountryItem("k34b26", "باب {يمحق الله الربا ويربي الصدقات والله لا يحب كل كفار أثيم}"));
        list.add(new CountryItem("k34b27", "باب ما يكره من الحلف في البيع"));
        list.add(new CountryItem("k34b28", "باب ما قيل في الصواغ"));
        list.add(new CountryItem("k34b29", "باب ذكر القين والحداد"));
        list.add(new CountryItem("k34b30", "باب ذكر الخياط"));
        list.add(new CountryItem("k34b31", "باب ذكر النساج"));
        list.add(new CountryItem("k34b32", "باب النجار"));
        list.add(new CountryItem("k34b33", "باب شراء الحوائج بنفسه"));
        list.add(new CountryItem("k34b34", "باب شراء الدواب والحمير"));
        list.add(new CountryItem("k34b35", "باب الأسواق التي كانت في الجاهلية فتبايع بها الناس في الإسلام"));
        list.add(new CountryItem("k34b36", "باب شراء الإبل الهيم أو الأجرب"));
        list.add(new CountryItem("k34b37", "باب بيع السلاح في الفتنة وغيرها"));
        list.add(new CountryItem("k34b38", "باب في العطار وبيع المسك"));
        list.add(new CountryItem("k34b39", "باب ذكر الحجام"));
        list.add(new CountryItem("k34b40", "باب التجارة فيما يكره لبسه للرجال والنساء"));
        list.add(new CountryItem("k34b41", "باب صاحب السلعة أحق بالسوم"));
        list.add(new CountryItem("k34b42", "باب كم يجوز الخيار"));
        list.add(new CountryItem("k34b43", "باب إذا لم يوقت في الخيار، هل يجوز البيع"));
        list.add(new CountryItem("k34b44", "باب البيعان بالخيار ما لم يتفرقا"));
        list.add(new CountryItem("k34b45", "باب إذا خير أحدهما صاحبه بعد البيع فقد وجب البيع"));
        list.add(new CountryItem("k34b46", "باب إذا كان البائع بالخيار، هل يجوز البيع"));
        list.add(new CountryItem("k34b47", "باب إذا اشترى شيئا فوهب من ساعته قبل أن يتفرقا ولم ينكر البائع على المشتري، أو اشترى عبدا فأعتقه"));
        list.add(new CountryItem("k34b48", "باب ما يكره من الخداع في البيع"));
        list.add(new CountryItem("k34b49", "باب ما ذكر في الأسواق"));
        list.add(new CountryItem("k34b50", "باب كراهية السخب في السوق"));
        list.add(new CountryItem("k34b51", "باب الكيل على البائع والمعطي"));
        list.add(new CountryItem("k34b52", "باب ما يستحب من الكيل"));
        list.add(new CountryItem("k34b53", "باب بركة صاع النبي صلى الله عليه وسلم ومدهم"));
        list.add(new CountryItem("k34b54", "باب ما يذكر في بيع الطعام والحكرة"));
        list.add(new CountryItem("k34b55", "باب بيع الطعام قبل أن يقبض، وبيع ما ليس عندك"));
        list.add(new CountryItem("k34b56", "باب من رأى إذا اشترى طعاما جزافا أن لا يبيعه حتى يئويه إلى رحله، والأدب في ذلك"));
        list.add(new CountryItem("k34b57", "باب إذا اشترى متاعا أو دابة فوضعه عند البائع، أو مات قبل أن يقبض"));
        list.add(new CountryItem("k34b58", "باب لا يبيع على بيع أخيه ولا يسوم على سوم أخيه، حتى يأذن له أو يترك"));
        list.add(new CountryItem("k34b59", "باب بيع المزايدة"));
        list.add(new CountryItem("k34b60", "باب النجش"));
        list.add(new CountryItem("k34b61", "باب بيع الغرر وحبل الحبلة"));
        list.add(new CountryItem("k34b62", "باب بيع الملامسة"));
        list.add(new CountryItem("k34b63", "باب بيع المنابذة"));
        list.add(new CountryItem("k34b64", "باب النهي للبائع أن لا يحفل الإبل والبقر والغنم وكل محفلة"));
        list.add(new CountryItem("k34b65", "باب إن شاء رد المصراة وفي حلبتها صاع من تمر"));
        list.add(new CountryItem("k34b66", "باب بيع العبد الزاني"));
        list.add(new CountryItem("k34b67", "باب البيع والشراء مع النساء"));
        list.add(new CountryItem("k34b68", "باب هل يبيع حاضر لباد بغير أجر وهل يعينه أو ينصحه"));
        list.add(new CountryItem("k34b69", "باب من كره أن يبيع حاضر لباد بأجر"));
        list.add(new CountryItem("k34b70", "باب لا يبيع حاضر لباد بالسمسرة"));
        list.add(new CountryItem("k34b71", "باب النهي عن تلقي الركبان"));
        list.add(new CountryItem("k34b72", "باب منتهى التلقي"));
        list.add(new CountryItem("k34b73", "باب إذا اشترط شروطا في البيع لا تحل"));
        list.add(new CountryItem("k34b74", "باب بيع التمر بالتمر"));
        list.add(new CountryItem("k34b75", "باب بيع الزبيب بالزبيب والطعام بالطعام"));
        list.add(new CountryItem("k34b76", "باب بيع الشعير بالشعير"));
        list.add(new CountryItem("k34b77", "باب بيع الذهب بالذهب"));
        list.add(new CountryItem("k34b78", "باب بيع الفضة بالفضة"));
        list.add(new CountryItem("k34b79", "باب بيع الدينار بالدينار نسأ"));
        list.add(new CountryItem("k34b80", "باب بيع الورق بالذهب نسيئة"));
        list.add(new CountryItem("k34b81", "باب بيع الذهب بالورق يدا بيد"));
        list.add(new CountryItem("k34b82", "باب بيع المزابنة، وهي بيع الثمر بالتمر وبيع الزبيب بالكرم وبيع العرايا"));
        list.add(new CountryItem("k34b83", "باب بيع الثمر على رءوس النخل بالذهب والفضة"));
        list.add(new CountryItem("k34b84", "باب تفسير العرايا"));
        list.add(new CountryItem("k34b85", "باب بيع الثمار قبل أن يبدو صلاحها"));
        list.add(new CountryItem("k34b86", "باب بيع النخل قبل أن يبدو صلاحها"));
        list.add(new CountryItem("k34b87", "باب إذا باع الثمار قبل أن يبدو صلاحها ثم أصابته عاهة فهو من البائع"));
        list.add(new CountryItem("k34b88", "باب شراء الطعام إلى أجل"));
        list.add(new CountryItem("k34b89", "باب إذا أراد بيع تمر بتمر خير منه"));
        list.add(new CountryItem("k34b90", "باب من باع نخلا قد أبرت أو أرضا مزروعة أو بإجارة"));
        list.add(new CountryItem("k34b91", "باب بيع الزرع بالطعام كيلا"));
        list.add(new CountryItem("k34b92", "باب بيع النخل بأصله"));
        list.add(new CountryItem("k34b93", "باب بيع المخاضرة"));
        list.add(new CountryItem("k34b94", "باب بيع الجمار وأكله"));
        list.add(new CountryItem("k34b95", "باب من أجرى أمر الأمصار على ما يتعارفون بينهم في البيوع والإجارة والمكيال، والوزن، وسننهم على نياتهم ومذاهبهم المشهورة"));
        list.add(new CountryItem("k34b96", "باب بيع الشريك من شريكه"));
        list.add(new CountryItem("k34b97", "باب بيع الأرض والدور والعروض مشاعا غير مقسوم"));
        list.add(new CountryItem("k34b98", "باب إذا اشترى شيئا لغيره بغير إذنه فرضي"));
        list.add(new CountryItem("k34b99", "باب الشراء والبيع مع المشركين وأهل الحرب"));
        list.add(new CountryItem("k34b100", "باب شراء المملوك من الحربي وهبته وعتقه"));
        list.add(new CountryItem("k34b101", "باب جلود الميتة قبل أن تدبغ"));
        list.add(new CountryItem("k34b102", "باب قتل الخنزير"));
        list.add(new CountryItem("k34b103", "باب لا يذاب شحم الميتة ولا يباع ودكه"));
        list.add(new CountryItem("k34b104", "باب بيع التصاوير التي ليس فيها روح وما يكره من ذلك"));
        list.add(new CountryItem("k34b105", "باب تحريم التجارة في الخمر"));
        list.add(new CountryItem("k34b106", "باب إثم من باع حرا"));
        list.add(new CountryItem("k34b107", "باب أمر النبي صلى الله عليه وسلم اليهود ببيع أرضيهم حين أجلاهم"));
        list.add(new CountryItem("k34b108", "باب بيع العبيد والحيوان بالحيوان نسيئة"));
        list.add(new CountryItem("k34b109", "باب بيع الرقيق"));
        list.add(new CountryItem("k34b110", "باب بيع المدبر"));
        list.add(new CountryItem("k34b111", "باب هل يسافر بالجارية قبل أن يستبرئها"));
        list.add(new CountryItem("k34b112", "باب بيع الميتة والأصنام"));
        // The last entry makes 113 items in total, so the valid zero-based rows run from 0 to 112.
        list.add(new CountryItem("k34b113", "باب ثمن الكلب"));

        // The view is looked up inside rootView rather than the activity, because the inflated
        // layout is not attached to the window yet at this point.
        listView = (ListView) rootView.findViewById(R.id.listView1);
        // The adapter receives this exact list instance together with the activity as its context,
        // and it is kept in the inherited field so other BookFragment code can reach it later.
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);
        // This turns on ListView's type-to-filter behaviour; it only narrows the visible rows if
        // the adapter supports filtering.
        listView.setTextFilterEnabled(true);
        // The listener is given this fragment, so a tap can be handled with access to the
        // fragment's state, including lastChap.
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // getString falls back to whatever lastChap already holds when the LASTC key is absent, so
        // the field's current value acts as the default. That value must be a decimal integer
        // string, because parseInt on the next line throws NumberFormatException for null or
        // non-numeric text.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // The stored value is treated as one-based while ListView positions are zero-based; for
        // example, a stored "5" gives scrollAt 4, which is the row keyed k34b5, and a stored "1"
        // gives 0, the first row.
        Integer scrollAt = (Integer.parseInt(lastChap) - 1);
        // setSelection scrolls the list so the chosen row is in view on first display, without
        // going through the click listener.
        listView.setSelection(scrollAt);
        return rootView;
    }
}
