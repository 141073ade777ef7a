/*
 * Shows the chapter index of book 64 as a scrollable list and reopens it at the chapter the user
 * last viewed. The view is built fresh on each creation: the layout is inflated, then a list of
 * key and Arabic title pairs is filled in display order. That list is handed to CountryAdapter,
 * and taps are routed to BookItemClickListener. The inherited fields listView, dataAdapter and
 * lastChap are assigned here, so other code in the BookFragment family can read them once this
 * method has run. Finally the saved chapter number is read from the shared preferences in Main and
 * turned into a list position.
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
import java.util.List;

/**
 * Holds no state of its own; all data comes from the literal entries below and from the shared
 * preference key LASTC.
 */
public class Book64 extends BookFragment {

    /**
     * Runs each time the fragment needs a view, so the list, adapter and click listener are
     * rebuilt rather than kept between calls.
     */
    @Override
    public View onCreateView (LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState ) {
         // attachToRoot is false because the fragment framework adds the returned view to the
         // container itself, and attaching it here as well would give the view two parents.
         View view         = inflater.inflate (R.layout.list_layout, container, false);

        // Insertion order is display order, and the restore step below relies on it: entry n,
        // keyed k64bn, sits at position n minus 1.
        ArrayList <CountryItem> list = new ArrayList <CountryItem> ();
       
        // Each key is k64b followed by the chapter's running number, and the second argument is
        // the title text shown in the row.
        list.add (new CountryItem ("k64b1", "باب غزوة العشيرة أو العسيرة"));
        list.add (new CountryItem ("k64b2", "باب ذكر النبي صلى الله عليه وسلم من يقتل ببدر"));
        list.add (new CountryItem ("k64b3", "باب قصة غزوة بدر"));
        // Titles vary from a few words to a full Quranic passage, so the row layout must cope with
        // long text.
        list.add (new CountryItem ("k64b4", "باب قول الله تعالى {إذ تستغيثون ربكم فاستجاب لكم أني ممدكم بألف من الملائكة مردفين وما جعله الله إلا بشرى ولتطمئن به قلوبكم وما النصر إلا من عند الله إن الله عزيز حكيم إذ يغشيكم النعاس أمنة منه وينزل عليكم من السماء ماء ليطهركم به ويذهب عنكم رجز الشيطان وليربط على قلوبكم ويثبت به الأقدام إذ يوحي ربك إلى الملائكة أني معكم فثبتوا الذين آمنوا سألقي في قلوب الذين كفروا الرعب فاضربوا فوق الأعناق واضربوا منهم كل بنان ذلك بأنهم شاقوا الله ورسوله ومن يشاقق الله ورسوله فإن الله شديد العقاب}."));
        list.add (new CountryItem ("k64b5", "باب {لا يستوي القاعدون من المؤمنين}"));
        list.add (new CountryItem ("k64b6", "باب عدة أصحاب بدر"));
        list.add (new CountryItem ("k64b7", "باب دعاء النبي صلى الله عليه وسلم على كفار قريش شيبة وعتبة والوليد وأبي جهل بن هشام وهلاكهم"));
        list.add (new CountryItem ("k64b8", "باب قتل أبي جهل"));
        list.add (new CountryItem ("k64b9", "باب فضل من شهد بدرا"));
        list.add (new CountryItem ("k64b10", "باب قول النبي صلى الله عليه وسلم (إذا أكثبوكم فارموهم واستبقوا نبلكم)"));
        list.add (new CountryItem ("k64b11", "باب شهود الملائكة بدرا"));
        list.add (new CountryItem ("k64b12", "باب قول النبي صلى الله عليه وسلم (لا تدخل الملائكة بيتا فيه كلب ولا صورة) "));
        list.add (new CountryItem ("k64b13", "باب تسمية من سمي من أهل بدر في الجامع الذي وضعه أبو عبد الله على حروف المعجم"));
        list.add (new CountryItem ("k64b14", "باب حديث بني النضير"));
        list.add (new CountryItem ("k64b15", "باب قتل كعب بن الأشرف"));
        list.add (new CountryItem ("k64b16", "باب قتل أبي رافع عبد الله بن أبي الحقيق"));
        list.add (new CountryItem ("k64b17", "باب غزوة أحد"));
        list.add (new CountryItem ("k64b18", "باب {إذ همت طائفتان منكم أن تفشلا والله وليهما وعلى الله فليتوكل المؤمنون}"));
        list.add (new CountryItem ("k64b19", "باب قول الله تعالى {إن الذين تولوا منكم يوم التقى الجمعان إنما استزلهم الشيطان ببعض ما كسبوا ولقد عفا الله عنهم إن الله غفور حليم}"));
        list.add (new CountryItem ("k64b20", "باب {إذ تصعدون ولا تلوون على أحد والرسول يدعوكم في أخراكم فأثابكم غما بغم لكيلا تحزنوا على ما فاتكم ولا ما أصابكم والله خبير بما تعملون}، {تصعدون} تذهبون، أصعد وصعد فوق البيت."));
        list.add (new CountryItem ("k64b21", "باب {ثم أنزل عليكم من بعد الغم أمنة نعاسا يغشى طائفة منكم وطائفة قد أهمتهم أنفسهم يظنون بالله غير الحق ظن الجاهلية يقولون هل لنا من الأمر من شيء قل إن الأمر كله لله يخفون في أنفسهم ما لا يبدون لك يقولون لو كان لنا من الأمر شيء ما قتلنا هاهنا قل لو كنتم في بيوتكم لبرز الذين كتب عليهم القتل إلى مضاجعهم وليبتلي الله ما في صدوركم وليمحص ما في قلوبكم والله عليم بذات الصدور}"));
        list.add (new CountryItem ("k64b22", "باب {ليس لك من الأمر شيء أو يتوب عليهم أو يعذبهم فإنهم ظالمون}"));
        list.add (new CountryItem ("k64b23", "باب ذكر أم سليط"));
        list.add (new CountryItem ("k64b24", "باب قتل حمزة رضي الله عنه"));
        list.add (new CountryItem ("k64b25", "باب ما أصاب النبي صلى الله عليه وسلم من الجراح يوم أحد"));
        list.add (new CountryItem ("k64b26", "باب سهل بن سعد، وهو يسأل عن جرح رسول الله صلى الله عليه وسلم"));
        list.add (new CountryItem ("k64b27", "باب {الذين استجابوا لله والرسول}"));
        list.add (new CountryItem ("k64b28", "باب من قتل من المسلمين يوم أحد"));
        list.add (new CountryItem ("k64b29", "باب أحد يحبنا ونحبه"));
        list.add (new CountryItem ("k64b30", "باب غزوة الرجيع ورعل وذكوان وبئر معونة"));
        list.add (new CountryItem ("k64b31", "باب غزوة الخندق وهي الأحزاب"));
        list.add (new CountryItem ("k64b32", "باب مرجع النبي صلى الله عليه وسلم من الأحزاب ومخرجه إلى بني قريظة ومحاصرته إياهم"));
        list.add (new CountryItem ("k64b33", "باب غزوة ذات الرقاع"));
        list.add (new CountryItem ("k64b34", "باب غزوة بني المصطلق من خزاعة وهي غزوة المريسيع"));
        list.add (new CountryItem ("k64b35", "باب غزوة أنمار"));
        list.add (new CountryItem ("k64b36", "باب حديث الإفك"));
        list.add (new CountryItem ("k64b37", "باب غزوة الحديبية"));
        list.add (new CountryItem ("k64b38", "باب قصة عكل وعرينة"));
        list.add (new CountryItem ("k64b39", "باب غزوة ذات القرد"));
        list.add (new CountryItem ("k64b40", "باب غزوة خيبر"));
        list.add (new CountryItem ("k64b41", "باب استعمال النبي صلى الله عليه وسلم على أهل خيبر"));
        list.add (new CountryItem ("k64b42", "باب معاملة النبي صلى الله عليه وسلم أهل خيبر"));
        list.add (new CountryItem ("k64b43", "باب الشاة التي سمت للنبي صلى الله عليه وسلم بخيبر"));
        list.add (new CountryItem ("k64b44", "باب غزوة زيد بن حارثة"));
        list.add (new CountryItem ("k64b45", "باب عمرة القضاء"));
        list.add (new CountryItem ("k64b46", "باب غزوة موتة من أرض الشأم"));
        list.add (new CountryItem ("k64b47", "باب بعث النبي صلى الله عليه وسلم أسامة بن زيد إلى الحرقات من جهينة"));
        list.add (new CountryItem ("k64b48", "باب غزوة الفتح"));
        list.add (new CountryItem ("k64b49", "باب غزوة الفتح في رمضان"));
        list.add (new CountryItem ("k64b50", "باب أين ركز النبي صلى الله عليه وسلم الراية يوم الفتح"));
        list.add (new CountryItem ("k64b51", "باب دخول النبي صلى الله عليه وسلم من أعلى مكة"));
        list.add (new CountryItem ("k64b52", "باب منزل النبي صلى الله عليه وسلم يوم الفتح"));
        list.add (new CountryItem ("k64b53", "باب قول النبي صلى الله عليه وسلم في ركوعه وسجوده"));
        list.add (new CountryItem ("k64b54", "باب مقام النبي صلى الله عليه وسلم بمكة زمن الفتح"));
        list.add (new CountryItem ("k64b55", "باب قول النبي صلى الله عليه وسلم مضت الهجرة لأهلها"));
        list.add (new CountryItem ("k64b56", "باب قول الله تعالى {ويوم حنين إذ أعجبتكم كثرتكم فلم تغن عنكم شيئا وضاقت عليكم الأرض بما رحبت ثم وليتم مدبرين ثم أنزل الله سكينته} إلى قوله {غفور رحيم}"));
        list.add (new CountryItem ("k64b57", "باب غزاة أوطاس"));
        list.add (new CountryItem ("k64b58", "باب غزوة الطائف في شوال سنة ثمان"));
        list.add (new CountryItem ("k64b59", "باب السرية التي قبل نجد"));
        list.add (new CountryItem ("k64b60", "باب بعث النبي صلى الله عليه وسلم خالد بن الوليد إلى بني جذيمة"));
        list.add (new CountryItem ("k64b61", "باب سرية عبد الله بن حذافة السهمي وعلقمة بن مجزز المدلجي"));
        list.add (new CountryItem ("k64b62", "باب بعث أبي موسى ومعاذ إلى اليمن قبل حجة الوداع"));
        list.add (new CountryItem ("k64b63", "باب بعث علي بن أبي طالب - عليه السلام - وخالد بن الوليد رضي الله عنه إلى اليمن قبل حجة الوداع"));
        list.add (new CountryItem ("k64b64", "باب غزوة ذي الخلصة"));
        list.add (new CountryItem ("k64b65", "باب غزوة ذات السلاسل"));
        list.add (new CountryItem ("k64b66", "باب ذهاب جرير إلى اليمن"));
        list.add (new CountryItem ("k64b67", "باب غزوة سيف البحر"));
        list.add (new CountryItem ("k64b68", "باب حج أبي بكر بالناس في سنة تسع"));
        list.add (new CountryItem ("k64b69", "باب وفد بني تميم"));
        list.add (new CountryItem ("k64b70", "باب قول النبي صلى الله عليه وسلم (هم أشد أمتي على الدجال) "));
        list.add (new CountryItem ("k64b71", "باب وفد عبد القيس"));
        list.add (new CountryItem ("k64b72", "باب وفد بني حنيفة، وحديث ثمامة بن أثال"));
        list.add (new CountryItem ("k64b73", "باب قصة الأسود العنسي"));
        list.add (new CountryItem ("k64b74", "باب قصة أهل نجران"));
        list.add (new CountryItem ("k64b75", "باب قصة عمان والبحرين"));
        list.add (new CountryItem ("k64b76", "باب قدوم الأشعريين وأهل اليمن"));
        list.add (new CountryItem ("k64b77", "باب قصة دوس والطفيل بن عمرو الدوسي"));
        list.add (new CountryItem ("k64b78", "باب قصة وفد طيئ وحديث عدي بن حاتم"));
        list.add (new CountryItem ("k64b79", "باب حجة الوداع"));
        list.add (new CountryItem ("k64b80", "باب غزوة تبوك، وهي غزوة العسرة"));
        list.add (new CountryItem ("k64b81", "باب حديث كعب بن مالك"));
        list.add (new CountryItem ("k64b82", "باب نزول النبي صلى الله عليه وسلم الحجر"));
        list.add (new CountryItem ("k64b83", "باب قول النبي صلى الله عليه وسلم (هذه طابة، وهذا أحد، جبل يحبنا ونحبه)"));
        list.add (new CountryItem ("k64b84", "باب كتاب النبي صلى الله عليه وسلم إلى كسرى وقيصر"));
        list.add (new CountryItem ("k64b85", "باب مرض النبي صلى الله عليه وسلم ووفاته"));
        list.add (new CountryItem ("k64b86", "باب آخر ما تكلم النبي صلى الله عليه وسلم"));
        list.add (new CountryItem ("k64b87", "باب وفاة النبي صلى الله عليه وسلم"));
        list.add (new CountryItem ("k64b88", "باب عن عائشة رضي الله عنها قالت توفي النبي صلى الله عليه وسلم ودرعه مرهونة عند يهودي بثلاثين"));
        list.add (new CountryItem ("k64b89", "باب بعث النبي صلى الله عليه وسلم أسامة بن زيد رضي الله عنهما في مرضه الذي توفي فيه"));
        list.add (new CountryItem ("k64b90", "باب عن أبي الخير عن الصنابحي أنه قال له متى هاجرت..."));
        // Last of 91 entries, k64b1 through k64b91, so valid positions for the restored selection
        // run from 0 to 90.
        list.add (new CountryItem ("k64b91", "باب كم غزا النبي صلى الله عليه وسلم"));
        // Looked up on the freshly inflated view rather than the activity, because the view is not
        // in the activity's hierarchy until this method returns.
        listView          = (  ListView              ) view. findViewById (R.id.listView1 );
        // The adapter gets the activity as its context. It is stored in the inherited dataAdapter
        // field, so code outside this method can reach it.
        dataAdapter = new CountryAdapter (getActivity (), list);
        listView.setAdapter (dataAdapter );
        // Typing then filters the rows, but only if the adapter implements Filterable; otherwise
        // the flag has no visible effect.
        listView.setTextFilterEnabled (true );     
        // The listener is given this fragment, so it can read the fragment's list and fields when
        // a row is tapped.
        listView.setOnItemClickListener (new BookItemClickListener (this ));
        // Scroll back to the last opened chapter
        lastChap=Main.prefs.getString("LASTC",lastChap);
 // The saved value is a 1-based chapter number stored as a string; the lastChap field is the
 // fallback when LASTC is absent. For example, a stored "5" gives p equal to 4, the position of
 // k64b5. Main.prefs must already be set up, and a non-numeric string makes parseInt throw
 // NumberFormatException.
 Integer p=Integer.parseInt(lastChap)-1;
      
        // Selection is set after the adapter is attached, so the position refers to the rows just
        // loaded; selecting before the adapter exists would have no rows to land on.
        listView.setSelection(p);
        // The returned view is what the framework attaches to the container, since inflation above
        // did not attach it.
        return view;
    }
}
