/*
 * Builds the list screen for book 78: inflates a list layout, fills it with 128 chapter entries in
 * a fixed order, and hands them to an adapter bound to the list view. Entry n carries the id
 * "k78b" followed by n and sits at list index n − 1, and the scroll-restore step depends on that
 * match. Clicks go to a listener that is given this fragment. After binding, a chapter number is
 * read from Main.prefs under "LASTC", and the list jumps to that chapter's row.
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
 * Uses listView, dataAdapter and lastChap, which are declared outside this class. They are
 * inherited from BookFragment, so their starting values come from there.
 */
public class Book78 extends BookFragment {

    /**
     * Rebuilds the whole list every time the view is created. Nothing here reads
     * savedInstanceState, so the scroll position comes only from the stored "LASTC" value.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToRoot = false so the inflater uses the container only for layout
        // parameters. The fragment framework attaches the returned view itself, and attaching it
        // here as well would add it to the container twice.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);

        // Creates a new list on each call, so the adapter never holds entries left over from an
        // earlier view.
        ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();

        // Each entry pairs an id with an Arabic title for display. The numeric suffix of the id
        // runs 1 to 128 in the same order as the add calls, so the row at index i has suffix i +
        // 1. If you insert, remove or reorder an entry, keep the suffixes consecutive in list
        // order, or the restore step at the end will land on the wrong row.
        countryList.add(new CountryItem("k78b1", "باب قول الله تعالى {ووصينا الإنسان بوالديه}"));
        countryList.add(new CountryItem("k78b2", "باب من أحق الناس بحسن الصحبة"));
        countryList.add(new CountryItem("k78b3", "باب لا يجاهد إلا بإذن الأبوين"));
        countryList.add(new CountryItem("k78b4", "باب لا يسب الرجل والديه"));
        countryList.add(new CountryItem("k78b5", "باب إجابة دعاء من بر والديه"));
        countryList.add(new CountryItem("k78b6", "باب عقوق الوالدين من الكبائر"));
        countryList.add(new CountryItem("k78b7", "باب صلة الوالد المشرك"));
        countryList.add(new CountryItem("k78b8", "باب صلة المرأة أمها ولها زوج"));
        countryList.add(new CountryItem("k78b9", "باب صلة الأخ المشرك"));
        countryList.add(new CountryItem("k78b10", "باب فضل صلة الرحم"));
        countryList.add(new CountryItem("k78b11", "باب إثم القاطع"));
        countryList.add(new CountryItem("k78b12", "باب من بسط له في الرزق بصلة الرحم"));
        countryList.add(new CountryItem("k78b13", "باب من وصل وصله الله"));
        countryList.add(new CountryItem("k78b14", "باب يبل الرحم ببلالها"));
        countryList.add(new CountryItem("k78b15", "باب ليس الواصل بالمكافي"));
        countryList.add(new CountryItem("k78b16", "باب من وصل رحمه في الشرك ثم أسلم"));
        countryList.add(new CountryItem("k78b17", "باب من ترك صبية غيره حتى تلعب به أو قبلها أو مازحها"));
        countryList.add(new CountryItem("k78b18", "باب رحمة الولد وتقبيله ومعانقته"));
        countryList.add(new CountryItem("k78b19", "باب جعل الله الرحمة مائة جزء"));
        countryList.add(new CountryItem("k78b20", "باب قتل الولد خشية أن يأكل معه"));
        countryList.add(new CountryItem("k78b21", "باب وضع الصبي في الحجر"));
        countryList.add(new CountryItem("k78b22", "باب وضع الصبي على الفخذ"));
        countryList.add(new CountryItem("k78b23", "باب حسن العهد من الإيمان"));
        countryList.add(new CountryItem("k78b24", "باب فضل من يعول يتيما"));
        countryList.add(new CountryItem("k78b25", "باب الساعي على الأرملة"));
        countryList.add(new CountryItem("k78b26", "باب الساعي على المسكين"));
        countryList.add(new CountryItem("k78b27", "باب رحمة الناس والبهائم"));
        countryList.add(new CountryItem("k78b28", "باب الوصاة بالجار"));
        countryList.add(new CountryItem("k78b29", "باب إثم من لا يأمن جاره بوائقه"));
        countryList.add(new CountryItem("k78b30", "باب لا تحقرن جارة لجارتها"));
        countryList.add(new CountryItem("k78b31", "باب من كان يؤمن بالله واليوم الآخر فلا يؤذ جاره"));
        countryList.add(new CountryItem("k78b32", "باب حق الجوار في قرب الأبواب"));
        countryList.add(new CountryItem("k78b33", "باب كل معروف صدقة"));
        countryList.add(new CountryItem("k78b34", "باب طيب الكلام"));
        countryList.add(new CountryItem("k78b35", "باب الرفق في الأمر كله"));
        countryList.add(new CountryItem("k78b36", "باب تعاون المؤمنين بعضهم بعضا"));
        // Titles can be long, like this one with a full verse in braces. The adapter's row layout
        // has to allow for that length, because nothing here shortens the text.
        countryList.add(new CountryItem("k78b37", "باب قول الله تعالى {من يشفع شفاعة حسنة يكن له نصيب منها ومن يشفع شفاعة سيئة يكن له كفل منها وكان الله على كل شيء مقيتا}"));
        countryList.add(new CountryItem("k78b38", "باب لم يكن النبي صلى الله عليه وسلم فاحشا ولا متفحشا"));
        countryList.add(new CountryItem("k78b39", "باب حسن الخلق، والسخاء، وما يكره من البخل"));
        countryList.add(new CountryItem("k78b40", "باب كيف يكون الرجل في أهله"));
        countryList.add(new CountryItem("k78b41", "باب المقة من الله تعالى"));
        countryList.add(new CountryItem("k78b42", "باب الحب في الله"));
        countryList.add(new CountryItem("k78b43", "باب قول الله تعالى {يا أيها الذين آمنوا لا يسخر قوم من قوم عسى أن يكونوا خيرا منهم} إلى قوله {فأولئك هم الظالمون}"));
        countryList.add(new CountryItem("k78b44", "باب ما ينهى من السباب واللعن"));
        countryList.add(new CountryItem("k78b45", "باب ما يجوز من ذكر الناس نحو قولهم الطويل والقصير"));
        countryList.add(new CountryItem("k78b46", "باب الغيبة"));
        countryList.add(new CountryItem("k78b47", "باب قول النبي صلى الله عليه وسلم (خير دور الأنصار)"));
        countryList.add(new CountryItem("k78b48", "باب ما يجوز من اغتياب أهل الفساد والريب"));
        countryList.add(new CountryItem("k78b49", "باب النميمة من الكبائر"));
        countryList.add(new CountryItem("k78b50", "باب ما يكره من النميمة"));
        countryList.add(new CountryItem("k78b51", "باب قول الله تعالى {واجتنبوا قول الزور}"));
        countryList.add(new CountryItem("k78b52", "باب ما قيل في ذي الوجهين"));
        countryList.add(new CountryItem("k78b53", "باب من أخبر صاحبه بما يقال فيه"));
        countryList.add(new CountryItem("k78b54", "باب ما يكره من التمادح"));
        countryList.add(new CountryItem("k78b55", "باب من أثنى على أخيه بما يعلم"));
        countryList.add(new CountryItem("k78b56", "باب قول الله تعالى {إن الله يأمر بالعدل والإحسان وإيتاء ذي القربى وينهى عن الفحشاء والمنكر والبغي يعظكم لعلكم تذكرون}"));
        countryList.add(new CountryItem("k78b57", "باب ما ينهى عن التحاسد والتدابر"));
        countryList.add(new CountryItem("k78b58", "باب {يا أيها الذين آمنوا اجتنبوا كثيرا من الظن إن بعض الظن إثم ولا تجسسوا}"));
        countryList.add(new CountryItem("k78b59", "باب ما يكون من الظن"));
        countryList.add(new CountryItem("k78b60", "باب ستر المؤمن على نفسه"));
        countryList.add(new CountryItem("k78b61", "باب الكبر"));
        countryList.add(new CountryItem("k78b62", "باب الهجرة"));
        countryList.add(new CountryItem("k78b63", "باب ما يجوز من الهجران لمن عصى"));
        countryList.add(new CountryItem("k78b64", "باب هل يزور صاحبه كل يوم أو بكرة وعشيا"));
        countryList.add(new CountryItem("k78b65", "باب الزيارة ومن زار، قوما فطعم عندهم"));
        countryList.add(new CountryItem("k78b66", "باب من تجمل للوفود"));
        countryList.add(new CountryItem("k78b67", "باب الإخاء والحلف"));
        countryList.add(new CountryItem("k78b68", "باب التبسم والضحك"));
        countryList.add(new CountryItem("k78b69", "باب قول الله تعالى {يا أيها الذين آمنوا اتقوا الله وكونوا مع الصادقين} وما ينهى عن الكذب"));
        countryList.add(new CountryItem("k78b70", "باب في الهدي الصالح"));
        countryList.add(new CountryItem("k78b71", "باب الصبر على الأذى"));
        countryList.add(new CountryItem("k78b72", "باب من لم يواجه الناس بالعتاب"));
        countryList.add(new CountryItem("k78b73", "باب من كفر أخاه بغير تأويل فهو كما قال"));
        countryList.add(new CountryItem("k78b74", "باب من لم ير إكفار من قال ذلك متأولا أو جاهلا"));
        countryList.add(new CountryItem("k78b75", "باب ما يجوز من الغضب والشدة لأمر الله"));
        countryList.add(new CountryItem("k78b76", "باب الحذر من الغضب"));
        countryList.add(new CountryItem("k78b77", "باب الحياء"));
        countryList.add(new CountryItem("k78b78", "باب إذا لم تستحي فاصنع ما شئت"));
        countryList.add(new CountryItem("k78b79", "باب ما لا يستحيا من الحق للتفقه في الدين"));
        countryList.add(new CountryItem("k78b80", "باب قول النبي صلى الله عليه وسلم (يسروا ولا تعسروا)"));
        countryList.add(new CountryItem("k78b81", "باب الانبساط إلى الناس"));
        countryList.add(new CountryItem("k78b82", "باب المداراة مع الناس"));
        countryList.add(new CountryItem("k78b83", "باب لا يلدغ المؤمن من جحر مرتين"));
        countryList.add(new CountryItem("k78b84", "باب حق الضيف"));
        countryList.add(new CountryItem("k78b85", "باب إكرام الضيف وخدمته إياه بنفسه"));
        countryList.add(new CountryItem("k78b86", "باب صنع الطعام والتكلف للضيف"));
        countryList.add(new CountryItem("k78b87", "باب ما يكره من الغضب والجزع عند الضيف"));
        countryList.add(new CountryItem("k78b88", "باب قول الضيف لصاحبه لا آكل حتى تأكل"));
        countryList.add(new CountryItem("k78b89", "باب إكرام الكبير ويبدأ الأكبر بالكلام والسؤال"));
        countryList.add(new CountryItem("k78b90", "باب ما يجوز من الشعر والرجز والحداء وما يكره منه"));
        countryList.add(new CountryItem("k78b91", "باب هجاء المشركين"));
        countryList.add(new CountryItem("k78b92", "باب ما يكره أن يكون الغالب على الإنسان الشعر حتى يصده عن ذكر الله والعلم والقرآن"));
        countryList.add(new CountryItem("k78b93", "باب قول النبي صلى الله عليه وسلم (تربت يمينك). (وعقرى حلقى)"));
        countryList.add(new CountryItem("k78b94", "باب ما جاء في زعموا"));
        countryList.add(new CountryItem("k78b95", "باب ما جاء في قول الرجل ويلك"));
        countryList.add(new CountryItem("k78b96", "باب علامة حب الله عز وجل"));
        countryList.add(new CountryItem("k78b97", "باب قول الرجل للرجل اخسأ"));
        countryList.add(new CountryItem("k78b98", "باب قول الرجل مرحبا"));
        countryList.add(new CountryItem("k78b99", "باب ما يدعى الناس بآبائهم"));
        countryList.add(new CountryItem("k78b100", "باب لا يقل خبثت نفسي"));
        countryList.add(new CountryItem("k78b101", "باب لا تسبوا الدهر"));
        countryList.add(new CountryItem("k78b102", "باب قول النبي صلى الله عليه وسلم (إنما الكرم قلب المؤمن)"));
        countryList.add(new CountryItem("k78b103", "باب قول الرجل فداك أبي وأمي"));
        countryList.add(new CountryItem("k78b104", "باب قول الرجل جعلني الله فداك"));
        countryList.add(new CountryItem("k78b105", "باب أحب الأسماء إلى الله عز وجل"));
        countryList.add(new CountryItem("k78b106", "باب قول النبي صلى الله عليه وسلم (سموا باسمي، ولا تكتنوا بكنيتي)"));
        countryList.add(new CountryItem("k78b107", "باب اسم الحزن"));
        countryList.add(new CountryItem("k78b108", "باب تحويل الاسم إلى اسم أحسن منه"));
        countryList.add(new CountryItem("k78b109", "باب من سمى بأسماء الأنبياء"));
        countryList.add(new CountryItem("k78b110", "باب تسمية الوليد"));
        countryList.add(new CountryItem("k78b111", "باب من دعا صاحبه فنقص من اسمه حرفا"));
        countryList.add(new CountryItem("k78b112", "باب الكنية للصبي وقبل أن يولد للرجل"));
        countryList.add(new CountryItem("k78b113", "باب التكني بأبي تراب، وإن كانت له كنية أخرى"));
        countryList.add(new CountryItem("k78b114", "باب أبغض الأسماء إلى الله"));
        countryList.add(new CountryItem("k78b115", "باب كنية المشرك"));
        countryList.add(new CountryItem("k78b116", "باب المعاريض مندوحة عن الكذب"));
        countryList.add(new CountryItem("k78b117", "باب قول الرجل للشيء ليس بشيء. وهو ينوي أنه ليس بحق"));
        countryList.add(new CountryItem("k78b118", "باب رفع البصر إلى السماء"));
        countryList.add(new CountryItem("k78b119", "باب نكت العود في الماء والطين"));
        countryList.add(new CountryItem("k78b120", "باب الرجل ينكت الشيء بيده في الأرض"));
        countryList.add(new CountryItem("k78b121", "باب التكبير والتسبيح عند التعجب"));
        countryList.add(new CountryItem("k78b122", "باب النهي عن الخذف"));
        countryList.add(new CountryItem("k78b123", "باب الحمد للعاطس"));
        countryList.add(new CountryItem("k78b124", "باب تشميت العاطس إذا حمد الله"));
        countryList.add(new CountryItem("k78b125", "باب ما يستحب من العطاس، وما يكره من التثاؤب"));
        countryList.add(new CountryItem("k78b126", "باب إذا عطس كيف يشمت"));
        countryList.add(new CountryItem("k78b127", "باب لا يشمت العاطس إذا لم يحمد الله"));
        // Last entry, suffix 128, which makes valid chapter numbers 1 through 128 and valid list
        // indices 0 through 127.
        countryList.add(new CountryItem("k78b128", "باب إذا تثاوب فليضع يده على فيه"));

        // The cast assumes list_layout has a ListView with id listView1. If it is missing,
        // findViewById returns null and the setAdapter call below throws a NullPointerException.
        listView =  (ListView) rootView.findViewById(R.id.listView1);
        // getActivity() supplies the context for building rows. The adapter is stored in the
        // inherited field so it stays reachable after this method returns.
        dataAdapter = new CountryAdapter(getActivity(), countryList);
        // The adapter must be set before setSelection below, because selection positions are
        // relative to the adapter's rows.
        listView.setAdapter(dataAdapter);
        // Enables type-to-filter on the list. ListView applies this only when the adapter
        // implements Filterable, so whether typing narrows the 128 rows depends on CountryAdapter.
        listView.setTextFilterEnabled(true);
        // Every row click in this list goes to one listener, which receives this fragment as its
        // constructor argument.
        listView.setOnItemClickListener(new BookItemClickListener(this));

        // Reads the saved chapter number as a string. The current value of lastChap is the
        // fallback when "LASTC" is absent, so with nothing stored the result is whatever lastChap
        // already held when this method started.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // Converts the 1-based chapter number to a 0-based list index. For example, a stored "5"
        // parses to 5, and 5 − 1 = 4 selects the fifth row, "k78b5". Integer.parseInt throws
        // NumberFormatException when the string is null or not a decimal integer, and nothing here
        // catches it, so a bad stored value stops view creation.
        Integer position = Integer.parseInt(lastChap) - 1;
        // Scrolls so the restored chapter's row is selected or shown near the top. This runs on
        // every view creation, so returning to this screen goes back to the stored chapter, not to
        // the place the user last scrolled to.
        listView.setSelection(position);

        // Returns the inflated root, not the ListView, so the fragment shows the whole list_layout
        // hierarchy.
        return rootView;
    }
}
