/*
 * Builds the chapter list for one book of the collection and shows it in a list view, then scrolls
 * to a chapter number saved in shared preferences. Each row is a CountryItem pairing a key such as
 * "k60b3" with an Arabic chapter title, and CountryAdapter turns the list into views. The list
 * view, adapter and lastChap come from BookFragment rather than being declared here. Taps go to a
 * BookItemClickListener that is given this fragment.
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
 * Supplies only this book's chapter data; list wiring, click handling and the saved-position
 * lookup repeat the same steps used for the list view, adapter and listener.
 */
public class Book60 extends BookFragment {

    /**
     * Android calls this each time the fragment's view is created, so the list is rebuilt and the
     * saved position is read again on every call.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passing false keeps the inflated layout unattached, because the fragment framework adds
        // the returned view to the container itself.
        final View v = inflater.inflate(R.layout.list_layout, container, false);
        // Row order in this list is display order, and the scroll step below relies on it:
        // position p holds chapter p + 1.
        final ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        // Keys follow "k" + book number 60 + "b" + chapter number, and each chapter number equals
        // the row's position plus one, so the first row has key "k60b1" at position 0.
        list.add(new CountryItem("k60b1", "باب خلق آدم صلوات الله عليه وذريته"));
        list.add(new CountryItem("k60b2", "باب قول الله تعالى {وإذ قال ربك للملائكة إني جاعل في الأرض خليفة}"));
        list.add(new CountryItem("k60b3", "باب الأرواح جنود مجندة"));
        list.add(new CountryItem("k60b4", "باب قول الله عز وجل {ولقد أرسلنا نوحا إلى قومه}"));
        list.add(new CountryItem("k60b5", "باب قول الله تعالى {إنا أرسلنا نوحا إلى قومه أن أنذر قومك من قبل أن يأتيهم عذاب أليم} إلى آخر السورة"));
        list.add(new CountryItem("k60b6", "باب {وإن إلياس لمن المرسلين إذ قال لقومه ألا تتقون أتدعون بعلا وتذرون أحسن الخالقين الله ربكم ورب آبائكم الأولين فكذبوه فإنهم لمحضرون إلا عباد الله المخلصين وتركنا عليه في الآخرين}"));
        list.add(new CountryItem("k60b7", "باب ذكر إدريس عليه السلام وقول الله تعالى {ورفعناه مكانا عليا}"));
        list.add(new CountryItem("k60b8", "باب قول الله تعالى {وإلى عاد أخاهم هودا قال يا قوم اعبدوا الله}، وقوله {إذ أنذر قومه بالأحقاف} إلى قوله تعالى {كذلك نجزي القوم المجرمين}"));
        list.add(new CountryItem("k60b9", "باب قول الله عز وجل {وأما عاد فأهلكوا بريح صرصر} شديدة"));
        list.add(new CountryItem("k60b10", "باب قصة يأجوج ومأجوج"));
        list.add(new CountryItem("k60b11", "باب قول الله تعالى {واتخذ الله إبراهيم خليلا}"));
        list.add(new CountryItem("k60b12", "باب قول النبي صلى الله عليه وسلم إن الله يجمع يوم القيامة الأولين والآخرين في صعيد واحد"));
        list.add(new CountryItem("k60b13", "باب أي مسجد وضع في الأرض أول"));
        list.add(new CountryItem("k60b14", "باب قوله عز وجل {ونبئهم عن ضيف إبراهيم}"));
        list.add(new CountryItem("k60b15", "باب قول الله تعالى {واذكر في الكتاب إسماعيل إنه كان صادق الوعد}"));
        list.add(new CountryItem("k60b16", "باب قصة إسحاق بن إبراهيم عليهما السلام"));
        list.add(new CountryItem("k60b17", "باب {أم كنتم شهداء إذ حضر يعقوب الموت} إلى قوله {ونحن له مسلمون}"));
        list.add(new CountryItem("k60b18", "باب {ولوطا إذ قال لقومه أتأتون الفاحشة وأنتم تبصرون أئنكم لتأتون الرجال شهوة من دون النساء بل أنتم قوم تجهلون فما كان جواب قومه إلا أن قالوا أخرجوا آل لوط من قريتكم إنهم أناس يتطهرون فأنجيناه وأهله إلا امرأته قدرناها من الغابرين وأمطرنا عليهم مطرا فساء مطر المنذرين}"));
        list.add(new CountryItem("k60b19", "باب {فلما جاء آل لوط المرسلون قال إنكم قوم منكرون}"));
        list.add(new CountryItem("k60b20", "باب قول الله تعالى {وإلى ثمود أخاهم صالحا}"));
        list.add(new CountryItem("k60b21", "باب {أم كنتم شهداء إذ حضر يعقوب الموت}"));
        list.add(new CountryItem("k60b22", "باب قول الله تعالى {لقد كان في يوسف وإخوته آيات للسائلين}"));
        list.add(new CountryItem("k60b23", "باب قول الله تعالى {وأيوب إذ نادى ربه أني مسني الضر وأنت أرحم الراحمين}"));
        list.add(new CountryItem("k60b24", "باب {واذكر في الكتاب موسى إنه كان مخلصا وكان رسولا نبيا وناديناه من جانب الطور الأيمن وقربناه نجيا} كلمه"));
        list.add(new CountryItem("k60b25", "باب {وقال رجل مؤمن من آل فرعون} إلى قوله {مسرف كذاب}"));
        list.add(new CountryItem("k60b26", "باب قول الله عز وجل {وهل أتاك حديث موسى إذ رأى نارا} إلى قوله {بالوادي المقدس طوى}"));
        list.add(new CountryItem("k60b27", "باب قول الله تعالى {وهل أتاك حديث موسى}، {وكلم الله موسى تكليما}"));
        list.add(new CountryItem("k60b28", "باب قول الله تعالى {وواعدنا موسى ثلاثين ليلة وأتممناها بعشر فتم ميقات ربه أربعين ليلة وقال موسى لأخيه هارون اخلفني في قومي وأصلح ولا تتبع سبيل المفسدين ولما جاء موسى لميقاتنا وكلمه ربه قال رب أرني أنظر إليك قال لن تراني} إلى قوله {وأنا أول المؤمنين}"));
        list.add(new CountryItem("k60b29", "باب طوفان من السيل"));
        list.add(new CountryItem("k60b30", "باب حديث الخضر مع موسى - عليهما السلام"));
        list.add(new CountryItem("k60b31", "باب قول النبي صلى الله عليه وسلم قيل لبني إسرائيل ادخلوا الباب سجدا وقولوا حطة."));
        list.add(new CountryItem("k60b32", "باب {يعكفون على أصنام لهم}"));
        list.add(new CountryItem("k60b33", "باب {وإذ قال موسى لقومه إن الله يأمركم أن تذبحوا بقرة} الآية"));
        list.add(new CountryItem("k60b34", "باب وفاة موسى، وذكره بعد"));
        list.add(new CountryItem("k60b35", "باب قول الله تعالى {وضرب الله مثلا للذين آمنوا امرأة فرعون} إلى قوله {وكانت من القانتين}"));
        list.add(new CountryItem("k60b36", "باب {إن قارون كان من قوم موسى} الآية"));
        list.add(new CountryItem("k60b37", "باب {وإلى مدين أخاهم شعيبا}"));
        list.add(new CountryItem("k60b38", "باب قول الله تعالى {وإن يونس لمن المرسلين} إلى قوله {فمتعناهم إلى حين}"));
        list.add(new CountryItem("k60b39", "باب {واسألهم عن القرية التي كانت حاضرة البحر إذ يعدون في السبت}"));
        list.add(new CountryItem("k60b40", "باب قول الله تعالى {وآتينا داود زبورا}"));
        list.add(new CountryItem("k60b41", "باب أحب الصلاة إلى الله صلاة داود"));
        list.add(new CountryItem("k60b42", "باب {واذكر عبدنا داود ذا الأيد إنه أواب} إلى قوله {وفصل الخطاب}"));
        list.add(new CountryItem("k60b43", "باب قول الله تعالى {ووهبنا لداود سليمان نعم العبد إنه أواب}"));
        list.add(new CountryItem("k60b44", "باب قول الله تعالى {ولقد آتينا لقمان الحكمة أن اشكر لله} إلى قوله {إن الله لا يحب كل مختال فخور}"));
        list.add(new CountryItem("k60b45", "باب {واضرب لهم مثلا أصحاب القرية} الآية"));
        list.add(new CountryItem("k60b46", "باب قول الله تعالى {ذكر رحمة ربك عبده زكرياء إذ نادى ربه نداء خفيا قال رب إني وهن العظم مني واشتعل الرأس شيبا} إلى قوله {لم نجعل له من قبل سميا}."));
        list.add(new CountryItem("k60b47", "باب قول الله تعالى {واذكر في الكتاب مريم إذ انتبذت من أهلها مكانا شرقيا}"));
        list.add(new CountryItem("k60b48", "باب {وإذ قالت الملائكة يا مريم إن الله اصطفاك وطهرك واصطفاك على نساء العالمين}"));
        list.add(new CountryItem("k60b49", "باب قوله تعالى {إذ قالت الملائكة يا مريم} إلى قوله {فإنما يقول له كن فيكون}"));
        list.add(new CountryItem("k60b50", "باب قوله {يا أهل الكتاب لا تغلوا في دينكم ولا تقولوا على الله إلا الحق إنما المسيح عيسى ابن مريم رسول الله وكلمته ألقاها إلى مريم وروح منه فآمنوا بالله ورسله ولا تقولوا ثلاثة انتهوا خيرا لكم إنما الله إله واحد سبحانه أن يكون له ولد له ما في السموات وما في الأرض وكفى بالله وكيلا}"));
        list.add(new CountryItem("k60b51", "باب {واذكر في الكتاب مريم إذ انتبذت من أهلها}"));
        list.add(new CountryItem("k60b52", "باب نزول عيسى ابن مريم عليهما السلام"));
        list.add(new CountryItem("k60b53", "باب ما ذكر عن بني إسرائيل"));
        list.add(new CountryItem("k60b54", "باب حديث أبرص وأعمى وأقرع في بني إسرائيل"));
        list.add(new CountryItem("k60b55", "باب {أم حسبت أن أصحاب الكهف والرقيم}، الكهف الفتح في الجبل، والرقيم الكتاب. مرقوم مكتوب من الرقم {ربطنا على قلوبهم} ألهمناهم صبرا {شططا} إفراطا، الوصيد الفناء وجمعه وصائد ووصد، ويقال الوصيد الباب {مؤصدة} مطبقة، آصد الباب وأوصد {بعثناهم} أحييناهم {أزكى} أكثر ريعا. فضرب الله على آذانهم، فناموا {رجما بالغيب} لم يستبن."));
        list.add(new CountryItem("k60b56", "باب حديث الغار"));
        // Last of 57 rows, so valid positions run from 0 to 56.
        list.add(new CountryItem("k60b57", "باب قول النبي صلى الله عليه وسلم بينما امرأة ترضع ابنها إذ مر بها راكب وهي ترضعه..."));

        // listView and dataAdapter are assigned onto inherited fields rather than locals, so
        // BookFragment and the click listener can reach the current view and adapter after this
        // method returns.
        listView = (ListView) v.findViewById(R.id.listView1);
        // getActivity() supplies the context the adapter needs to build row views, so this runs
        // only while the fragment is attached.
        dataAdapter = new CountryAdapter(getActivity(), list);
        listView.setAdapter(dataAdapter);

        // Enables type-to-filter on the list; what filtering matches depends on the filter
        // CountryAdapter provides.
        listView.setTextFilterEnabled(true);
        // The listener receives this fragment, not the list, so it can read the fragment's state
        // when a row is tapped.
        listView.setOnItemClickListener(new BookItemClickListener(this));
        // getString returns the current lastChap as the default when "LASTC" has never been
        // stored, so a first launch falls back to whatever value the field already holds.
        lastChap = Main.prefs.getString("LASTC", lastChap);
        // The saved value is a 1-based chapter number held as text, so it is parsed and shifted to
        // a 0-based row index. For example "12" gives position 11, the row keyed "k60b12". A value
        // that is not a valid integer makes parseInt throw NumberFormatException, and a null value
        // does as well.
        int position = (Integer.parseInt(lastChap)) - 1;
        // Scrolls so the saved chapter's row is shown. This happens after setAdapter, so the rows
        // exist when the selection is applied.
        listView.setSelection(position);

        // The inflated root goes back to the framework, which attaches it to the container.
        return v;
    }
}
