/*
 * Builds one book's screen as a scrollable list of 151 chapter entries, each pairing a key of the
 * form k25bN with an Arabic chapter title. onCreateView inflates the list layout and fills an
 * ArrayList in ascending chapter order. It binds that list to the ListView through a
 * CountryAdapter and installs a BookItemClickListener that receives this fragment. Last, it reads
 * the "LASTC" preference through Main.prefs and moves the list to that chapter, so the entry order
 * must match the chapter numbers stored there. The listView, dataAdapter and lastChap fields are
 * not declared here, so they are inherited from BookFragment.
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
 * Overrides only onCreateView; every other fragment behaviour comes from BookFragment.
 */
public class Book25 extends BookFragment 
{
	
	/**
	 * Runs each time the fragment's view is created, so the list, adapter and listener are rebuilt
	 * from scratch on every call rather than reused.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the framework attaches the returned view itself; passing
		// container still lets the root's layout parameters be resolved against the parent.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// A fresh local list on each call, so re-creating the view never appends duplicate
		// chapters to an earlier list.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>(); 
		
		// Entries are added in ascending key order starting at 1, so the item at list index i has
		// key k25b(i+1); this one sits at index 0. The scroll-restore step near the end of the
		// method depends on this order.
		countryList.add(new CountryItem("k25b1","باب وجوب الحج وفضله"));	
		countryList.add(new CountryItem("k25b2","باب قول الله تعالى {يأتوك رجالا وعلى كل ضامر يأتين من كل فج عميق ليشهدوا منافع لهم}"));	
		countryList.add(new CountryItem("k25b3","باب الحج على الرحل"));	
		countryList.add(new CountryItem("k25b4","باب فضل الحج المبرور"));	
		countryList.add(new CountryItem("k25b5","باب فرض مواقيت الحج والعمرة"));	
		countryList.add(new CountryItem("k25b6","باب قول الله تعالى {وتزودوا فإن خير الزاد التقوى}"));	
		countryList.add(new CountryItem("k25b7","باب مهل أهل مكة للحج والعمرة"));	
		countryList.add(new CountryItem("k25b8","باب ميقات أهل المدينة ولا يهلوا قبل ذي الحليفة"));	
		countryList.add(new CountryItem("k25b9","باب مهل أهل الشأم"));	
		countryList.add(new CountryItem("k25b10","باب مهل أهل نجد"));	
		countryList.add(new CountryItem("k25b11","باب مهل من كان دون المواقيت"));	
		countryList.add(new CountryItem("k25b12","باب مهل أهل اليمن"));	
		countryList.add(new CountryItem("k25b13","باب ذات عرق لأهل العراق"));	
		countryList.add(new CountryItem("k25b14","باب أن رسول الله صلى الله عليه وسلم أناخ بالبطحاء بذي الحليفة فصلى بها"));	
		countryList.add(new CountryItem("k25b15","باب خروج النبي صلى الله عليه وسلم على طريق الشجرة"));	
		countryList.add(new CountryItem("k25b16","باب قول النبي صلى الله عليه وسلم (العقيق واد مبارك)"));	
		countryList.add(new CountryItem("k25b17","باب غسل الخلوق ثلاث مرات من الثياب"));	
		countryList.add(new CountryItem("k25b18","باب الطيب عند الإحرام وما يلبس إذا أراد أن يحرم ويترجل ويدهن"));	
		countryList.add(new CountryItem("k25b19","باب من أهل ملبدا"));	
		countryList.add(new CountryItem("k25b20","باب الإهلال عند مسجد ذي الحليفة"));	
		countryList.add(new CountryItem("k25b21","باب ما لا يلبس المحرم من الثياب"));	
		countryList.add(new CountryItem("k25b22","باب الركوب والارتداف في الحج"));	
		countryList.add(new CountryItem("k25b23","باب ما يلبس المحرم من الثياب والأردية والأزر"));	
		countryList.add(new CountryItem("k25b24","باب من بات بذي الحليفة حتى أصبح"));	
		countryList.add(new CountryItem("k25b25","باب رفع الصوت بالإهلال"));	
		countryList.add(new CountryItem("k25b26","باب التلبية"));	
		countryList.add(new CountryItem("k25b27","باب التحميد والتسبيح والتكبير قبل الإهلال عند الركوب على الدابة"));	
		countryList.add(new CountryItem("k25b28","باب من أهل حين استوت به راحلته"));	
		countryList.add(new CountryItem("k25b29","باب الإهلال مستقبل القبلة"));	
		countryList.add(new CountryItem("k25b30","باب التلبية إذا انحدر في الوادي"));	
		countryList.add(new CountryItem("k25b31","باب كيف تهل الحائض والنفساء"));	
		countryList.add(new CountryItem("k25b32","باب من أهل في زمن النبي صلى الله عليه وسلم كإهلال النبي صلى الله عليه وسلم"));	
		countryList.add(new CountryItem("k25b33","باب قول الله تعالى {الحج أشهر معلومات فمن فرض فيهن الحج فلا رفث ولا فسوق ولا جدال في الحج}"));	
		countryList.add(new CountryItem("k25b34","باب التمتع والإقران والإفراد بالحج، وفسخ الحج لمن لم يكن معه هدي"));	
		countryList.add(new CountryItem("k25b35","باب من لبى بالحج وسماه"));	
		countryList.add(new CountryItem("k25b36","باب التمتع"));	
		countryList.add(new CountryItem("k25b37","باب قول الله تعالى {ذلك لمن لم يكن أهله حاضري المسجد الحرام}"));	
		countryList.add(new CountryItem("k25b38","باب الاغتسال عند دخول مكة"));	
		countryList.add(new CountryItem("k25b39","باب دخول مكة نهارا أو ليلا"));	
		countryList.add(new CountryItem("k25b40","باب من أين يدخل مكة"));	
		countryList.add(new CountryItem("k25b41","باب من أين يخرج من مكة"));	
		countryList.add(new CountryItem("k25b42","باب فضل مكة وبنيانها"));	
		countryList.add(new CountryItem("k25b43","باب فضل الحرم"));	
		countryList.add(new CountryItem("k25b44","باب توريث دور مكة وبيعها وشرائها"));	
		countryList.add(new CountryItem("k25b45","باب نزول النبي صلى الله عليه وسلم مكة"));	
		countryList.add(new CountryItem("k25b46","باب قول الله تعالى {وإذ قال إبراهيم رب اجعل هذا البلد آمنا واجنبني وبني أن نعبد الأصنام رب إنهن أضللن كثيرا من الناس فمن تبعني فإنه مني ومن عصاني فإنك غفور رحيم ربنا إني أسكنت من ذريتي بواد غير ذي زرع عند بيتك المحرم ربنا ليقيموا الصلاة فاجعل أفئدة من الناس تهوي إليهم} الآية"));	
		countryList.add(new CountryItem("k25b47","باب قول الله تعالى {جعل الله الكعبة البيت الحرام قياما للناس والشهر الحرام والهدي والقلائد ذلك لتعلموا أن الله يعلم ما في السموات وما في الأرض وأن الله بكل شيء عليم}"));	
		countryList.add(new CountryItem("k25b48","باب كسوة الكعبة"));	
		countryList.add(new CountryItem("k25b49","باب هدم الكعبة"));	
		countryList.add(new CountryItem("k25b50","باب ما ذكر في الحجر الأسود"));	
		countryList.add(new CountryItem("k25b51","باب إغلاق البيت، ويصلي في أي نواحي البيت شاء"));	
		countryList.add(new CountryItem("k25b52","باب الصلاة في الكعبة"));	
		countryList.add(new CountryItem("k25b53","باب من لم يدخل الكعبة"));	
		countryList.add(new CountryItem("k25b54","باب من كبر في نواحي الكعبة"));	
		countryList.add(new CountryItem("k25b55","باب كيف كان بدء الرمل"));	
		countryList.add(new CountryItem("k25b56","باب استلام الحجر الأسود حين يقدم مكة أول ما يطوف ويرمل ثلاثا"));	
		countryList.add(new CountryItem("k25b57","باب الرمل في الحج والعمرة"));	
		countryList.add(new CountryItem("k25b58","باب استلام الركن بالمحجن"));	
		countryList.add(new CountryItem("k25b59","باب من لم يستلم إلا الركنين اليمانيين"));	
		countryList.add(new CountryItem("k25b60","باب تقبيل الحجر"));	
		countryList.add(new CountryItem("k25b61","باب من أشار إلى الركن إذا أتى عليه"));	
		countryList.add(new CountryItem("k25b62","باب التكبير عند الركن"));	
		countryList.add(new CountryItem("k25b63","باب من طاف بالبيت إذا قدم مكة، قبل أن يرجع إلى بيته، ثم صلى ركعتين، ثم خرج إلى الصفا"));	
		countryList.add(new CountryItem("k25b64","باب طواف النساء مع الرجال"));	
		countryList.add(new CountryItem("k25b65","باب الكلام في الطواف"));	
		countryList.add(new CountryItem("k25b66","باب إذا رأى سيرا أو شيئا يكره في الطواف قطعه"));	
		countryList.add(new CountryItem("k25b67","باب لا يطوف بالبيت عريان ولا يحج مشرك"));	
		countryList.add(new CountryItem("k25b68","باب إذا وقف في الطواف"));	
		countryList.add(new CountryItem("k25b69","باب صلى النبي صلى الله عليه وسلم لسبوعه ركعتين"));	
		countryList.add(new CountryItem("k25b70","باب من لم يقرب الكعبة، ولم يطف حتى يخرج إلى عرفة، ويرجع بعد الطواف الأول"));	
		countryList.add(new CountryItem("k25b71","باب من صلى ركعتي الطواف خارجا من المسجد"));	
		countryList.add(new CountryItem("k25b72","باب من صلى ركعتي الطواف خلف المقام"));	
		countryList.add(new CountryItem("k25b73","باب الطواف بعد الصبح والعصر"));	
		countryList.add(new CountryItem("k25b74","باب المريض يطوف راكبا"));	
		countryList.add(new CountryItem("k25b75","باب سقاية الحاج"));	
		countryList.add(new CountryItem("k25b76","باب ما جاء في زمزم"));	
		countryList.add(new CountryItem("k25b77","باب طواف القارن"));	
		countryList.add(new CountryItem("k25b78","باب الطواف على وضوء"));	
		countryList.add(new CountryItem("k25b79","باب وجوب الصفا والمروة وجعل من شعائر الله"));	
		countryList.add(new CountryItem("k25b80","باب ما جاء في السعي بين الصفا والمروة"));	
		countryList.add(new CountryItem("k25b81","باب تقضي الحائض المناسك كلها إلا الطواف بالبيت، وإذا سعى على غير وضوء بين الصفا والمروة"));	
		countryList.add(new CountryItem("k25b82","باب الإهلال من البطحاء، وغيرها للمكي وللحاج إذا خرج إلى منى"));	
		countryList.add(new CountryItem("k25b83","باب أين يصلي الظهر يوم التروية"));	
		countryList.add(new CountryItem("k25b84","باب الصلاة بمنى"));	
		countryList.add(new CountryItem("k25b85","باب صوم يوم عرفة"));	
		countryList.add(new CountryItem("k25b86","باب التلبية والتكبير إذا غدا من منى إلى عرفة"));	
		countryList.add(new CountryItem("k25b87","باب التهجير بالرواح يوم عرفة"));	
		countryList.add(new CountryItem("k25b88","باب الوقوف على الدابة بعرفة"));	
		countryList.add(new CountryItem("k25b89","باب الجمع بين الصلاتين بعرفة"));	
		countryList.add(new CountryItem("k25b90","باب قصر الخطبة بعرفة"));	
		countryList.add(new CountryItem("k25b91","باب الوقوف بعرفة"));	
		countryList.add(new CountryItem("k25b92","باب السير إذا دفع من عرفة"));	
		countryList.add(new CountryItem("k25b93","باب النزول بين عرفة وجمع"));	
		countryList.add(new CountryItem("k25b94","باب أمر النبي صلى الله عليه وسلم بالسكينة عند الإفاضة، وإشارته إليهم بالسوط"));	
		countryList.add(new CountryItem("k25b95","باب الجمع بين الصلاتين بالمزدلفة"));	
		countryList.add(new CountryItem("k25b96","باب من جمع بينهما ولم يتطوع"));	
		countryList.add(new CountryItem("k25b97","باب من أذن وأقام لكل واحدة منهما"));	
		countryList.add(new CountryItem("k25b98","باب من قدم ضعفة أهله بليل، فيقفون بالمزدلفة ويدعون ويقدم إذا غاب القمر"));	
		countryList.add(new CountryItem("k25b99","باب من يصلي الفجر بجمع"));	
		// The numbering continues without gaps through this block, so k25b100 sits at index 99.
		countryList.add(new CountryItem("k25b100","باب متى يدفع من جمع"));	
		countryList.add(new CountryItem("k25b101","باب التلبية والتكبير غداة النحر، حين يرمي الجمرة، والارتداف في السير"));	
		countryList.add(new CountryItem("k25b102","باب {فمن تمتع بالعمرة إلى الحج فما استيسر من الهدي فمن لم يجد فصيام ثلاثة أيام في الحج وسبعة إذا رجعتم تلك عشرة كاملة ذلك لمن لم يكن أهله حاضري المسجد الحرام}"));	
		countryList.add(new CountryItem("k25b103","باب ركوب البدن"));	
		countryList.add(new CountryItem("k25b104","باب من ساق البدن معه"));	
		countryList.add(new CountryItem("k25b105","باب من اشترى الهدي من الطريق"));	
		countryList.add(new CountryItem("k25b106","باب من أشعر وقلد بذي الحليفة ثم أحرم"));	
		countryList.add(new CountryItem("k25b107","باب فتل القلائد للبدن والبقر"));	
		countryList.add(new CountryItem("k25b108","باب إشعار البدن"));	
		countryList.add(new CountryItem("k25b109","باب من قلد القلائد بيده"));	
		countryList.add(new CountryItem("k25b110","باب تقليد الغنم"));	
		countryList.add(new CountryItem("k25b111","باب القلائد من العهن"));	
		countryList.add(new CountryItem("k25b112","باب تقليد النعل"));	
		countryList.add(new CountryItem("k25b113","باب الجلال للبدن"));	
		countryList.add(new CountryItem("k25b114","باب من اشترى هديه من الطريق وقلدها"));	
		countryList.add(new CountryItem("k25b115","باب ذبح الرجل البقر عن نسائه من غير أمرهن"));	
		countryList.add(new CountryItem("k25b116","باب النحر في منحر النبي صلى الله عليه وسلم بمنى"));	
		countryList.add(new CountryItem("k25b117","باب من نحر بيده"));	
		countryList.add(new CountryItem("k25b118","باب نحر الإبل مقيدة"));	
		countryList.add(new CountryItem("k25b119","باب نحر البدن قائمة"));	
		countryList.add(new CountryItem("k25b120","باب لا يعطى الجزار من الهدي شيئا"));	
		countryList.add(new CountryItem("k25b121","باب يتصدق بجلود الهدي"));	
		countryList.add(new CountryItem("k25b122","باب يتصدق بجلال البدن"));	
		countryList.add(new CountryItem("k25b123","باب {وإذ بوأنا لإبراهيم مكان البيت أن لا تشرك بي شيئا وطهر بيتي للطائفين والقائمين والركع السجود وأذن في الناس بالحج يأتوك رجالا وعلى كل ضامر يأتين من كل فج عميق ليشهدوا منافع لهم ويذكروا اسم الله في أيام معلومات على ما رزقهم من بهيمة الأنعام فكلوا منها وأطعموا البائس الفقير ثم ليقضوا تفثهم وليوفوا نذورهم وليطوفوا بالبيت العتيق ذلك ومن يعظم حرمات الله فهو خير له عند ربه}"));	
		countryList.add(new CountryItem("k25b124","باب ما يأكل من البدن وما يتصدق"));	
		countryList.add(new CountryItem("k25b125","باب الذبح قبل الحلق"));	
		countryList.add(new CountryItem("k25b126","باب من لبد رأسه عند الإحرام وحلق"));	
		countryList.add(new CountryItem("k25b127","باب الحلق والتقصير عند الإحلال"));	
		countryList.add(new CountryItem("k25b128","باب تقصير المتمتع بعد العمرة"));	
		countryList.add(new CountryItem("k25b129","باب الزيارة يوم النحر"));	
		countryList.add(new CountryItem("k25b130","باب إذا رمى بعد ما أمسى أو حلق قبل أن يذبح ناسيا أو جاهلا"));	
		countryList.add(new CountryItem("k25b131","باب الفتيا على الدابة عند الجمرة"));	
		countryList.add(new CountryItem("k25b132","باب الخطبة أيام منى"));	
		countryList.add(new CountryItem("k25b133","باب هل يبيت أصحاب السقاية أو غيرهم بمكة ليالي منى"));	
		countryList.add(new CountryItem("k25b134","باب رمي الجمار"));	
		countryList.add(new CountryItem("k25b135","باب رمي الجمار من بطن الوادي"));	
		countryList.add(new CountryItem("k25b136","باب رمي الجمار بسبع حصيات"));	
		countryList.add(new CountryItem("k25b137","باب من رمى جمرة العقبة فجعل البيت عن يساره"));	
		countryList.add(new CountryItem("k25b138","باب يكبر مع كل حصاة"));	
		countryList.add(new CountryItem("k25b139","باب من رمى جمرة العقبة ولم يقف"));	
		countryList.add(new CountryItem("k25b140","باب إذا رمى الجمرتين يقوم ويسهل مستقبل القبلة"));	
		countryList.add(new CountryItem("k25b141","باب رفع اليدين عند جمرة الدنيا والوسطى"));	
		countryList.add(new CountryItem("k25b142","باب الدعاء عند الجمرتين"));	
		countryList.add(new CountryItem("k25b143","باب الطيب بعد رمي الجمار والحلق قبل الإفاضة"));	
		countryList.add(new CountryItem("k25b144","باب طواف الوداع"));	
		countryList.add(new CountryItem("k25b145","باب إذا حاضت المرأة بعد ما أفاضت"));	
		countryList.add(new CountryItem("k25b146","باب من صلى العصر يوم النفر بالأبطح"));	
		countryList.add(new CountryItem("k25b147","باب المحصب"));	
		countryList.add(new CountryItem("k25b148","باب النزول بذي طوى قبل أن يدخل مكة، والنزول بالبطحاء التي بذي الحليفة إذا رجع من مكة"));	
		countryList.add(new CountryItem("k25b149","باب من نزل بذي طوى إذا رجع من مكة"));	
		countryList.add(new CountryItem("k25b150","باب التجارة أيام الموسم والبيع في أسواق الجاهلية"));	
		// Last of the 151 entries, at index 150, so stored chapter numbers that map onto an entry
		// run from 1 to 151.
		countryList.add(new CountryItem("k25b151","باب الإدلاج من المحصب"));	

		// Looks up the ListView inside the freshly inflated view rather than the activity, which
		// works before the view is attached, and stores it in the inherited listView field.
		listView = (ListView)view.findViewById(R.id.listView1);

		// The adapter gets the host activity as its context and this call's chapter list, and is
		// kept in the inherited dataAdapter field.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		// Turns on ListView's type-to-filter, which narrows the entries through the adapter's
		// Filter only when the adapter implements Filterable.
		listView.setTextFilterEnabled(true);

		// Taps on entries are handled by BookItemClickListener, which is given this fragment as
		// its argument.
		listView.setOnItemClickListener(new BookItemClickListener(this));

		// Reads the last chapter number saved under "LASTC"; the current lastChap value is passed
		// as the fallback, so it is kept when nothing is stored under that key.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based list index. For example, "12" gives 11,
		// the k25b12 entry. A null or non-numeric value makes Integer.parseInt throw
		// NumberFormatException, so both the stored value and the fallback must be decimal
		// strings.
		Integer position = Integer.parseInt(lastChap) - 1;
		// Moves the list to the restored entry; position is auto-unboxed to int for this call.
		listView.setSelection(position);
		
		// The inflated root, now holding the populated and positioned list, is handed back to the
		// framework for display.
		return view;
	}
}
