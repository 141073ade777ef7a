/*
 * Builds the chapter list screen for one book. When the view is created, it inflates a list layout
 * and fills an ArrayList with 199 items, each a key and an Arabic chapter title, in display order.
 * It binds them to a ListView through a CountryAdapter and passes item clicks to a
 * BookItemClickListener built around this fragment. It then reads a chapter number from the shared
 * preferences object on Main under the key LASTC and scrolls the list to it. The list view,
 * adapter and last-chapter value are inherited fields that this method assigns rather than
 * declares.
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
 * Everything this class does is in onCreateView. The fields it writes (listView, dataAdapter,
 * lastChap) are not declared here, so they come from BookFragment. Any state the base class keeps
 * in them is replaced each time the view is rebuilt.
 */
public class Book56 extends BookFragment{
	
	/**
	 * Runs each time the fragment needs its view, so the list, adapter and listener are rebuilt
	 * from scratch every time rather than reused. The inflater and container come from the
	 * framework, and the saved state bundle is not read, so the scroll position is restored from
	 * preferences instead of from the bundle.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment's container attaches the returned view
		// itself. Attaching it here as well would give the view a parent twice and make the later
		// add fail.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// The order of the add calls below is the order of the rows on screen. The index of each
		// item in this list is also the position that setSelection uses further down.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		// Each key is a fixed prefix followed by a running number, and the numbers go from 1 to
		// 199 with no gaps. The item at list position p therefore has the number p + 1, and the
		// scroll step at the end of the method depends on that match. Inserting, removing or
		// reordering an entry shifts every later position and makes a stored chapter number point
		// at the wrong row.
		list.add(new CountryItem("k56b1", "باب فضل الجهاد والسير"));
		list.add(new CountryItem("k56b2", "باب أفضل الناس مؤمن يجاهد بنفسه وماله في سبيل الله"));
			list.add(new CountryItem("k56b3", "باب الدعاء بالجهاد والشهادة للرجال والنساء"));
			list.add(new CountryItem("k56b4", "باب درجات المجاهدين في سبيل الله"));
			list.add(new CountryItem("k56b5", "باب الغدوة والروحة في سبيل الله، وقاب قوس أحدكم من الجنة"));
			list.add(new CountryItem("k56b6", "باب الحور العين وصفتهن"));
			list.add(new CountryItem("k56b7", "باب تمني الشهادة"));
			list.add(new CountryItem("k56b8", "باب فضل من يصرع في سبيل الله فمات فهو منهم"));
			list.add(new CountryItem("k56b9", "باب من ينكب في سبيل الله"));
			list.add(new CountryItem("k56b10", "باب من يجرح في سبيل الله عز وجل"));
			list.add(new CountryItem("k56b11", "باب قول الله تعالى {هل تربصون بنا إلا إحدى الحسنيين} والحرب سجال"));
			list.add(new CountryItem("k56b12", "باب قول الله تعالى {من المؤمنين رجال صدقوا ما عاهدوا الله عليه فمنهم من قضى نحبه ومنهم من ينتظر وما بدلوا تبديلا}"));
			list.add(new CountryItem("k56b13", "باب عمل صالح قبل القتال"));
			list.add(new CountryItem("k56b14", "باب من أتاه سهم غرب فقتله"));
			list.add(new CountryItem("k56b15", "باب من قاتل لتكون كلمة الله هي العليا"));
			list.add(new CountryItem("k56b16", "باب من اغبرت قدماه في سبيل الله"));
			list.add(new CountryItem("k56b17", "باب مسح الغبار عن الناس في السبيل"));
			list.add(new CountryItem("k56b18", "باب الغسل بعد الحرب والغبار"));
			// Titles differ greatly in length, and this one spans a long quoted passage. The row
			// layout used by the adapter must cope with text that wraps over several lines.
			list.add(new CountryItem("k56b19", "باب فضل قول الله تعالى {ولا تحسبن الذين قتلوا في سبيل الله أمواتا بل أحياء عند ربهم يرزقون فرحين بما آتاهم الله من فضله ويستبشرون بالذين لم يلحقوا بهم من خلفهم أن لا خوف عليهم ولا هم يحزنون يستبشرون بنعمة من الله وفضل وأن الله لا يضيع أجر المؤمنين}"));
			list.add(new CountryItem("k56b20", "باب ظل الملائكة على الشهيد"));
			list.add(new CountryItem("k56b21", "باب تمني المجاهد أن يرجع إلى الدنيا"));
			list.add(new CountryItem("k56b22", "باب الجنة تحت بارقة السيوف"));
			list.add(new CountryItem("k56b23", "باب من طلب الولد للجهاد"));
			list.add(new CountryItem("k56b24", "باب الشجاعة في الحرب والجبن"));
			list.add(new CountryItem("k56b25", "باب ما يتعوذ من الجبن"));
			list.add(new CountryItem("k56b26", "باب من حدث بمشاهده في الحرب"));
			list.add(new CountryItem("k56b27", "باب وجوب النفير وما يجب من الجهاد والنية"));
			list.add(new CountryItem("k56b28", "باب الكافر يقتل المسلم ثم يسلم فيسدد بعد ويقتل"));
			list.add(new CountryItem("k56b29", "باب من اختار الغزو على الصوم"));
			list.add(new CountryItem("k56b30", "باب الشهادة سبع سوى القتل"));
			list.add(new CountryItem("k56b31", "باب قول الله تعالى {لا يستوي القاعدون من المؤمنين غير أولي الضرر والمجاهدون في سبيل الله بأموالهم وأنفسهم فضل الله المجاهدين بأموالهم وأنفسهم على القاعدين درجة وكلا وعد الله الحسنى وفضل الله المجاهدين على القاعدين} إلى قوله {غفورا رحيما}"));
			list.add(new CountryItem("k56b32", "باب الصبر عند القتال"));
			list.add(new CountryItem("k56b33", "باب التحريض على القتال"));
			list.add(new CountryItem("k56b34", "باب حفر الخندق"));
			list.add(new CountryItem("k56b35", "باب من حبسه العذر عن الغزو"));
			list.add(new CountryItem("k56b36", "باب فضل الصوم في سبيل الله"));
			list.add(new CountryItem("k56b37", "باب فضل النفقة في سبيل الله"));
			list.add(new CountryItem("k56b38", "باب فضل من جهز غازيا أو خلفه بخير"));
			list.add(new CountryItem("k56b39", "باب التحنط عند القتال"));
			list.add(new CountryItem("k56b40", "باب فضل الطليعة"));
			list.add(new CountryItem("k56b41", "باب هل يبعث الطليعة وحده"));
			list.add(new CountryItem("k56b42", "باب سفر الاثنين"));
			list.add(new CountryItem("k56b43", "باب الخيل معقود في نواصيها الخير إلى يوم القيامة"));
			list.add(new CountryItem("k56b44", "باب الجهاد ماض مع البر والفاجر"));
			list.add(new CountryItem("k56b45", "باب من احتبس فرسا لقوله تعالى {ومن رباط الخيل}"));
			list.add(new CountryItem("k56b46", "باب اسم الفرس والحمار"));
			list.add(new CountryItem("k56b47", "باب ما يذكر من شؤم الفرس"));
			list.add(new CountryItem("k56b48", "باب الخيل لثلاثة"));
			list.add(new CountryItem("k56b49", "باب من ضرب دابة غيره في الغزو"));
			list.add(new CountryItem("k56b50", "باب الركوب على الدابة الصعبة والفحولة من الخيل"));
			list.add(new CountryItem("k56b51", "باب سهام الفرس"));
			list.add(new CountryItem("k56b52", "باب من قاد دابة غيره في الحرب"));
			list.add(new CountryItem("k56b53", "باب الركاب والغرز للدابة"));
			list.add(new CountryItem("k56b54", "باب ركوب الفرس العري"));
			list.add(new CountryItem("k56b55", "باب الفرس القطوف"));
			list.add(new CountryItem("k56b56", "باب السبق بين الخيل"));
			list.add(new CountryItem("k56b57", "باب إضمار الخيل للسبق"));
			list.add(new CountryItem("k56b58", "باب غاية السبق للخيل المضمرة"));
			list.add(new CountryItem("k56b59", "باب ناقة النبي صلى الله عليه وسلم"));
			list.add(new CountryItem("k56b60", "باب الغزو على الحمير"));
			list.add(new CountryItem("k56b61", "باب بغلة النبي صلى الله عليه وسلم البيضاء"));
			list.add(new CountryItem("k56b62", "باب جهاد النساء"));
			list.add(new CountryItem("k56b63", "باب غزو المرأة في البحر"));
			list.add(new CountryItem("k56b64", "باب حمل الرجل امرأته في الغزو دون بعض نسائه"));
			list.add(new CountryItem("k56b65", "باب غزو النساء وقتالهن مع الرجال"));
			list.add(new CountryItem("k56b66", "باب حمل النساء القرب إلى الناس في الغزو"));
			list.add(new CountryItem("k56b67", "باب مداواة النساء الجرحى في الغزو"));
			list.add(new CountryItem("k56b68", "باب رد النساء الجرحى والقتلى"));
			list.add(new CountryItem("k56b69", "باب نزع السهم من البدن"));
			list.add(new CountryItem("k56b70", "باب الحراسة في الغزو في سبيل الله"));
			list.add(new CountryItem("k56b71", "باب فضل الخدمة في الغزو"));
			list.add(new CountryItem("k56b72", "باب فضل من حمل متاع صاحبه في السفر"));
			list.add(new CountryItem("k56b73", "باب فضل رباط يوم في سبيل الله"));
			list.add(new CountryItem("k56b74", "باب من غزا بصبي للخدمة"));
			list.add(new CountryItem("k56b75", "باب ركوب البحر"));
			list.add(new CountryItem("k56b76", "باب من استعان بالضعفاء والصالحين في الحرب"));
			list.add(new CountryItem("k56b77", "باب لا يقول فلان شهيد"));
			list.add(new CountryItem("k56b78", "باب التحريض على الرمي"));
			list.add(new CountryItem("k56b79", "باب اللهو بالحراب ونحوها"));
			list.add(new CountryItem("k56b80", "باب المجن ومن يتترس بترس صاحبه"));
			list.add(new CountryItem("k56b81", "باب الدرق"));
			list.add(new CountryItem("k56b82", "باب الحمائل وتعليق السيف بالعنق"));
			list.add(new CountryItem("k56b83", "باب حلية السيوف"));
			list.add(new CountryItem("k56b84", "باب من علق سيفه بالشجر في السفر عند القائلة"));
			list.add(new CountryItem("k56b85", "باب لبس البيضة"));
			list.add(new CountryItem("k56b86", "باب من لم ير كسر السلاح عند الموت"));
			list.add(new CountryItem("k56b87", "باب تفرق الناس عن الإمام عند القائلة، والاستظلال بالشجر"));
			list.add(new CountryItem("k56b88", "باب ما قيل في الرماح"));
			list.add(new CountryItem("k56b89", "باب ما قيل في درع النبي صلى الله عليه وسلم والقميص في الحرب"));
			list.add(new CountryItem("k56b90", "باب الجبة في السفر والحرب"));
			list.add(new CountryItem("k56b91", "باب الحرير في الحرب"));
			list.add(new CountryItem("k56b92", "باب ما يذكر في السكين"));
			list.add(new CountryItem("k56b93", "باب ما قيل في قتال الروم"));
			list.add(new CountryItem("k56b94", "باب قتال اليهود"));
			list.add(new CountryItem("k56b95", "باب قتال الترك"));
			list.add(new CountryItem("k56b96", "باب قتال الذين ينتعلون الشعر"));
			list.add(new CountryItem("k56b97", "باب من صف أصحابه عند الهزيمة، ونزل عن دابته، واستنصر"));
			list.add(new CountryItem("k56b98", "باب الدعاء على المشركين بالهزيمة والزلزلة"));
			list.add(new CountryItem("k56b99", "باب هل يرشد المسلم أهل الكتاب أو يعلمهم الكتاب"));
			list.add(new CountryItem("k56b100", "باب الدعاء للمشركين بالهدى ليتألفهم"));
			list.add(new CountryItem("k56b101", "باب دعوة اليهودي والنصراني، وعلى ما يقاتلون عليه"));
			list.add(new CountryItem("k56b102", "باب دعاء النبي صلى الله عليه وسلم إلى الإسلام والنبوة، وأن لا يتخذ بعضهم بعضا أربابا من دون الله"));
			list.add(new CountryItem("k56b103", "باب من أراد غزوة فورى بغيرها، ومن أحب الخروج يوم الخميس"));
			list.add(new CountryItem("k56b104", "باب الخروج بعد الظهر"));
			list.add(new CountryItem("k56b105", "باب الخروج آخر الشهر"));
			list.add(new CountryItem("k56b106", "باب الخروج في رمضان"));
			list.add(new CountryItem("k56b107", "باب التوديع"));
			list.add(new CountryItem("k56b108", "باب السمع والطاعة للإمام"));
			list.add(new CountryItem("k56b109", "باب يقاتل من وراء الإمام ويتقى به"));
			list.add(new CountryItem("k56b110", "باب البيعة في الحرب أن لا يفروا"));
			list.add(new CountryItem("k56b111", "باب عزم الإمام على الناس فيما يطيقون"));
			list.add(new CountryItem("k56b112", "باب كان النبي صلى الله عليه وسلم إذا لم يقاتل أول النهار أخر القتال حتى تزول الشمس"));
			list.add(new CountryItem("k56b113", "باب استئذان الرجل الإمام"));
			list.add(new CountryItem("k56b114", "باب من غزا وهو حديث عهد بعرسه"));
			list.add(new CountryItem("k56b115", "باب من اختار الغزو بعد البناء"));
			list.add(new CountryItem("k56b116", "باب مبادرة الإمام عند الفزع"));
			list.add(new CountryItem("k56b117", "باب السرعة والركض في الفزع"));
			list.add(new CountryItem("k56b118", "باب الخروج في الفزع وحده"));
			list.add(new CountryItem("k56b119", "باب الجعائل والحملان في السبيل"));
			list.add(new CountryItem("k56b120", "باب الأجير"));
			list.add(new CountryItem("k56b121", "باب ما قيل في لواء النبي صلى الله عليه وسلم"));
			list.add(new CountryItem("k56b122", "باب قول النبي صلى الله عليه وسلم (نصرت بالرعب مسيرة شهر)"));
			list.add(new CountryItem("k56b123", "باب حمل الزاد في الغزو"));
			list.add(new CountryItem("k56b124", "باب حمل الزاد على الرقاب"));
			list.add(new CountryItem("k56b125", "باب إرداف المرأة خلف أخيها"));
			list.add(new CountryItem("k56b126", "باب الارتداف في الغزو والحج"));
			list.add(new CountryItem("k56b127", "باب الردف على الحمار"));
			list.add(new CountryItem("k56b128", "باب من أخذ بالركاب ونحوه"));
			list.add(new CountryItem("k56b129", "باب السفر بالمصاحف إلى أرض العدو"));
			list.add(new CountryItem("k56b130", "باب التكبير عند الحرب"));
			list.add(new CountryItem("k56b131", "باب ما يكره من رفع الصوت في التكبير"));
			list.add(new CountryItem("k56b132", "باب التسبيح إذا هبط واديا"));
			list.add(new CountryItem("k56b133", "باب التكبير إذا علا شرفا"));
			list.add(new CountryItem("k56b134", "باب يكتب للمسافر مثل ما كان يعمل في الإقامة"));
			list.add(new CountryItem("k56b135", "باب السير وحده"));
			list.add(new CountryItem("k56b136", "باب السرعة في السير"));
			list.add(new CountryItem("k56b137", "باب إذا حمل على فرس فرآها تباع"));
			list.add(new CountryItem("k56b138", "باب الجهاد بإذن الأبوين"));
			list.add(new CountryItem("k56b139", "باب ما قيل في الجرس ونحوه في أعناق الإبل"));
			list.add(new CountryItem("k56b140", "باب من اكتتب في جيش فخرجت امرأته حاجة، وكان له عذر، هل يؤذن له"));
			list.add(new CountryItem("k56b141", "باب الجاسوس"));
			list.add(new CountryItem("k56b142", "باب الكسوة للأسارى"));
			list.add(new CountryItem("k56b143", "باب فضل من أسلم على يديه رجل"));
			list.add(new CountryItem("k56b144", "باب الأسارى في السلاسل"));
			list.add(new CountryItem("k56b145", "باب فضل من أسلم من أهل الكتابين"));
			list.add(new CountryItem("k56b146", "باب أهل الدار يبيتون فيصاب الولدان والذراري"));
			list.add(new CountryItem("k56b147", "باب قتل الصبيان في الحرب"));
			list.add(new CountryItem("k56b148", "باب قتل النساء في الحرب"));
			list.add(new CountryItem("k56b149", "باب لا يعذب بعذاب الله"));
			list.add(new CountryItem("k56b150", "باب {فإما منا بعد وإما فداء}"));
			list.add(new CountryItem("k56b151", "باب هل للأسير أن يقتل ويخدع الذين أسروه حتى ينجو من الكفرة"));
			list.add(new CountryItem("k56b152", "باب إذا حرق المشرك المسلم هل يحرق"));
			list.add(new CountryItem("k56b153", "باب قول النبي صلى الله عليه وسلم قرصت نملة نبيا من الأنبياء"));
			list.add(new CountryItem("k56b154", "باب حرق الدور والنخيل"));
			list.add(new CountryItem("k56b155", "باب قتل النائم المشرك"));
			list.add(new CountryItem("k56b156", "باب لا تمنوا لقاء العدو"));
			list.add(new CountryItem("k56b157", "باب الحرب خدعة"));
			list.add(new CountryItem("k56b158", "باب الكذب في الحرب"));
			list.add(new CountryItem("k56b159", "باب الفتك بأهل الحرب"));
			list.add(new CountryItem("k56b160", "باب ما يجوز من الاحتيال والحذر مع من يخشى معرته"));
			list.add(new CountryItem("k56b161", "باب الرجز في الحرب ورفع الصوت في حفر الخندق"));
			list.add(new CountryItem("k56b162", "باب من لا يثبت على الخيل"));
			list.add(new CountryItem("k56b163", "باب دواء الجرح بإحراق الحصير"));
			list.add(new CountryItem("k56b164", "باب ما يكره من التنازع والاختلاف في الحرب وعقوبة من عصى إمامه"));
			list.add(new CountryItem("k56b165", "باب إذا فزعوا بالليل"));
			list.add(new CountryItem("k56b166", "باب من رأى العدو فنادى بأعلى صوته يا صباحاه. حتى يسمع الناس"));
			list.add(new CountryItem("k56b167", "باب من قال خذها وأنا ابن فلان"));
			list.add(new CountryItem("k56b168", "باب إذا نزل العدو على حكم رجل"));
			list.add(new CountryItem("k56b169", "باب قتل الأسير وقتل الصبر"));
			list.add(new CountryItem("k56b170", "باب هل يستأسر الرجل ومن لم يستأسر، ومن ركع ركعتين عند القتل"));
			list.add(new CountryItem("k56b171", "باب فكاك الأسير"));
			list.add(new CountryItem("k56b172", "باب فداء المشركين"));
			list.add(new CountryItem("k56b173", "باب الحربي إذا دخل دار الإسلام بغير أمان"));
			list.add(new CountryItem("k56b174", "باب يقاتل عن أهل الذمة ولا يسترقون"));
			list.add(new CountryItem("k56b175", "باب جوائز الوفد"));
			list.add(new CountryItem("k56b176", "باب هل يستشفع إلى أهل الذمة ومعاملتهم"));
			list.add(new CountryItem("k56b177", "باب التجمل للوفود"));
			list.add(new CountryItem("k56b178", "باب كيف يعرض الإسلام على الصبي"));
			list.add(new CountryItem("k56b179", "باب قول النبي صلى الله عليه وسلم لليهود (أسلموا تسلموا)"));
			list.add(new CountryItem("k56b180", "باب إذا أسلم قوم في دار الحرب، ولهم مال وأرضون، فهي لهم"));
			list.add(new CountryItem("k56b181", "باب كتابة الإمام الناس"));
			list.add(new CountryItem("k56b182", "باب إن الله يؤيد الدين بالرجل الفاجر"));
			list.add(new CountryItem("k56b183", "باب من تأمر في الحرب من غير إمرة إذا خاف العدو"));
			list.add(new CountryItem("k56b184", "باب العون بالمدد"));
			list.add(new CountryItem("k56b185", "باب من غلب العدو فأقام على عرصتهم ثلاثا"));
			list.add(new CountryItem("k56b186", "باب من قسم الغنيمة في غزوه وسفره"));
			list.add(new CountryItem("k56b187", "باب إذا غنم المشركون مال المسلم ثم وجده المسلم"));
			list.add(new CountryItem("k56b188", "باب من تكلم بالفارسية والرطانة"));
			list.add(new CountryItem("k56b189", "باب الغلول"));
			list.add(new CountryItem("k56b190", "باب القليل من الغلول"));
			list.add(new CountryItem("k56b191", "باب ما يكره من ذبح الإبل والغنم في المغانم"));
			list.add(new CountryItem("k56b192", "باب البشارة في الفتوح"));
			list.add(new CountryItem("k56b193", "باب ما يعطى البشير"));
			list.add(new CountryItem("k56b194", "باب لا هجرة بعد الفتح"));
			list.add(new CountryItem("k56b195", "باب إذا اضطر الرجل إلى النظر في شعور أهل الذمة والمؤمنات إذا عصين الله وتجريدهن"));
			list.add(new CountryItem("k56b196", "باب استقبال الغزاة"));
			list.add(new CountryItem("k56b197", "باب ما يقول إذا رجع من الغزو"));
			list.add(new CountryItem("k56b198", "باب الصلاة إذا قدم من سفر"));
			// Last entry, so the list holds 199 items at positions 0 to 198. A stored chapter
			// number above 199 or below 1 has no matching row in this list.
			list.add(new CountryItem("k56b199", "باب الطعام عند القدوم"));
			
		 // The cast assumes list_layout contains a ListView with id listView1. If the id were
		 // missing, the lookup would return null and the setAdapter call two steps later would
		 // throw a NullPointerException.
		 listView = (ListView) rootView.findViewById(R.id.listView1);
		
		 // getActivity() supplies the context the adapter needs to inflate its rows. Inside
		 // onCreateView the fragment is already attached, so it returns the hosting activity. The
		 // list built above is handed over as the data set, so later changes to list would concern
		 // what the adapter shows.
		 dataAdapter = new CountryAdapter(getActivity(),
				list);
		// The adapter must be set before setSelection below. Until then the list has no items, and
		// a selection position would have nothing to refer to.
		listView.setAdapter(dataAdapter);
		// Turns on type-to-filter for the list. The filtering only takes effect if the adapter
		// supplies a filter; otherwise typed text does not narrow the rows.
		listView.setTextFilterEnabled(true);
		
		 // The listener receives this fragment, so click handling can reach the fragment's
		 // inherited fields and state, such as the list view, the adapter and lastChap.
		 listView.setOnItemClickListener(new BookItemClickListener(this));
		 // The current value of lastChap is passed as the default, so if LASTC has never been
		 // stored the field keeps whatever value it already held. The key has no book number in
		 // it, so the value read is whatever was last stored under LASTC, whichever screen stored
		 // it.
		 lastChap=Main.prefs.getString("LASTC", lastChap);
			// parseInt requires a plain decimal string. A null, an empty string or any non-numeric
			// text in lastChap throws a NumberFormatException here, and the view is never
			// returned. For example, a stored "12" becomes the integer 12.
			Integer chapter=Integer.parseInt(lastChap);
		 // Stored chapter numbers start at 1 and list positions start at 0, hence the subtraction.
		 // Tracing a stored value of "12": chapter is 12, the selection is position 11, and that
		 // row holds key k56b12. A stored "1" selects position 0, the first row.
		 listView.setSelection(chapter-1);
		
		    // The returned view becomes the fragment's view, and the framework attaches it to the
		    // container that was not attached during inflation.
		    return rootView;
    }

}
