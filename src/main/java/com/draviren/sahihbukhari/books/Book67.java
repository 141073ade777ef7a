/*
 * Builds the chapter index for one book of the collection: a fragment that fills a list with fixed
 * chapter entries and reopens it at the chapter remembered in preferences. When the view is
 * created, 126 entries are assembled in reading order, wrapped in an adapter and attached to the
 * list view found in the inflated layout. Taps go to a listener that receives this fragment. The
 * list, adapter and last-chapter value live in fields inherited from BookFragment, so other code
 * reaching the fragment sees the same objects. The saved chapter is applied only after the adapter
 * is attached, so the selection indexes into the filled list.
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
 * Holds no state of its own; everything it touches beyond locals comes from BookFragment or from
 * the static preferences on Main.
 */
public class Book67 extends BookFragment {
	
	/**
	 * Runs each time the fragment's view is created, so the list and adapter are rebuilt from
	 * scratch rather than kept between calls. Every run yields the same 126 rows in the same
	 * order.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself; attaching it here as well would leave the view already parented when the
		// framework tries to add it.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// Insertion order is display order: the first entry added becomes row 0. That row index is
		// what the saved chapter number is converted to further down.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
		// Each entry pairs a key made of k67b and the chapter number with that chapter's heading.
		// The numbers run from 1 to 126 without gaps, so chapter N always sits at row N-1.
		countryList.add(new CountryItem("k67b1","باب الترغيب في النكاح"));
		countryList.add(new CountryItem("k67b2","باب قول النبي صلى الله عليه وسلم (من استطاع منكم الباءة فليتزوج، لأنه أغض للبصر وأحصن للفرج)، وهل يتزوج من لا أرب له في النكاح"));
		countryList.add(new CountryItem("k67b3","باب من لم يستطع الباءة فليصم"));
		countryList.add(new CountryItem("k67b4","باب كثرة النساء"));
		countryList.add(new CountryItem("k67b5","باب من هاجر أو عمل خيرا لتزويج امرأة فله ما نوى"));
		countryList.add(new CountryItem("k67b6","باب تزويج المعسر الذي معه القرآن والإسلام"));
		countryList.add(new CountryItem("k67b7","باب قول الرجل لأخيه انظر أي زوجتي شئت حتى أنزل لك عنها"));
		countryList.add(new CountryItem("k67b8","باب ما يكره من التبتل والخصاء"));
		countryList.add(new CountryItem("k67b9","باب نكاح الأبكار"));
		countryList.add(new CountryItem("k67b10","باب الثيبات"));
		countryList.add(new CountryItem("k67b11","باب تزويج الصغار من الكبار"));
		countryList.add(new CountryItem("k67b12","باب إلى من ينكح"));
		countryList.add(new CountryItem("k67b13","باب اتخاذ السراري"));
		countryList.add(new CountryItem("k67b14","باب من جعل عتق الأمة صداقها"));
		countryList.add(new CountryItem("k67b15","باب تزويج المعسر لقوله تعالى {إن يكونوا فقراء يغنهم الله من فضله}"));
		countryList.add(new CountryItem("k67b16","باب الأكفاء في الدين"));
		countryList.add(new CountryItem("k67b17","باب الأكفاء في المال، وتزويج المقل المثرية"));
		countryList.add(new CountryItem("k67b18","باب ما يتقى من شؤم المرأة"));
		countryList.add(new CountryItem("k67b19","باب الحرة تحت العبد"));
		countryList.add(new CountryItem("k67b20","باب لا يتزوج أكثر من أربع"));
		countryList.add(new CountryItem("k67b21","باب {وأمهاتكم اللاتي أرضعنكم}"));
		countryList.add(new CountryItem("k67b22","باب من قال لا رضاع بعد حولين"));
		countryList.add(new CountryItem("k67b23","باب لبن الفحل"));
		countryList.add(new CountryItem("k67b24","باب شهادة المرضعة"));
		countryList.add(new CountryItem("k67b25","باب ما يحل من النساء وما يحرم"));
		countryList.add(new CountryItem("k67b26","باب {وربائبكم اللاتي في حجوركم من نسائكم اللاتي دخلتم بهن}"));
		countryList.add(new CountryItem("k67b27","باب {وأن تجمعوا بين الأختين إلا ما قد سلف}"));
		countryList.add(new CountryItem("k67b28","باب لا تنكح المرأة على عمتها"));
		countryList.add(new CountryItem("k67b29","باب الشغار"));
		countryList.add(new CountryItem("k67b30","باب هل للمرأة أن تهب نفسها لأحد"));
		countryList.add(new CountryItem("k67b31","باب نكاح المحرم"));
		countryList.add(new CountryItem("k67b32","باب نهي رسول الله صلى الله عليه وسلم عن نكاح المتعة آخرا"));
		countryList.add(new CountryItem("k67b33","باب عرض المرأة نفسها على الرجل الصالح"));
		countryList.add(new CountryItem("k67b34","باب عرض الإنسان ابنته أو أخته على أهل الخير"));
		countryList.add(new CountryItem("k67b35","باب قول الله جل وعز {ولا جناح عليكم فيما عرضتم به من خطبة النساء أو أكننتم في أنفسكم علم الله} الآية إلى قوله {غفور حليم}"));
		countryList.add(new CountryItem("k67b36","باب النظر إلى المرأة قبل التزويج"));
		countryList.add(new CountryItem("k67b37","باب من قال لا نكاح إلا بولي"));
		countryList.add(new CountryItem("k67b38","باب إذا كان الولي هو الخاطب"));
		countryList.add(new CountryItem("k67b39","باب إنكاح الرجل ولده الصغار"));
		countryList.add(new CountryItem("k67b40","باب تزويج الأب ابنته من الإمام"));
		countryList.add(new CountryItem("k67b41","باب السلطان ولي بقول النبي صلى الله عليه وسلم (زوجناكها بما معك من القرآن)"));
		countryList.add(new CountryItem("k67b42","باب لا ينكح الأب وغيره البكر والثيب إلا برضاها"));
		countryList.add(new CountryItem("k67b43","باب إذا زوج ابنته وهي كارهة فنكاحه مردود"));
		countryList.add(new CountryItem("k67b44","باب تزويج اليتيمة"));
		countryList.add(new CountryItem("k67b45","باب إذا قال الخاطب للولي زوجني فلانة. فقال قد زوجتك بكذا وكذا. جاز النكاح، وإن لم يقل للزوج أرضيت أو قبلت"));
		countryList.add(new CountryItem("k67b46","باب لا يخطب على خطبة أخيه، حتى ينكح أو يدع"));
		countryList.add(new CountryItem("k67b47","باب تفسير ترك الخطبة"));
		countryList.add(new CountryItem("k67b48","باب الخطبة"));
		countryList.add(new CountryItem("k67b49","باب ضرب الدف في النكاح والوليمة"));
		countryList.add(new CountryItem("k67b50","باب قول الله تعالى {وآتوا النساء صدقاتهن نحلة}"));
		countryList.add(new CountryItem("k67b51","باب التزويج على القرآن وبغير صداق"));
		countryList.add(new CountryItem("k67b52","باب المهر بالعروض وخاتم من حديد"));
		countryList.add(new CountryItem("k67b53","باب الشروط في النكاح"));
		countryList.add(new CountryItem("k67b54","باب الشروط التي لا تحل في النكاح"));
		countryList.add(new CountryItem("k67b55","باب الصفرة للمتزوج"));
		countryList.add(new CountryItem("k67b56","باب  عن حميد عن أنس قال أولم النبي صلى الله عليه وسلم بزينب فأوسع المسلمين خيرا فخرج..."));
		countryList.add(new CountryItem("k67b57","باب كيف يدعى للمتزوج"));
		countryList.add(new CountryItem("k67b58","باب الدعاء للنساء اللاتي يهدين العروس، وللعروس"));
		countryList.add(new CountryItem("k67b59","باب من أحب البناء قبل الغزو"));
		countryList.add(new CountryItem("k67b60","باب من بنى بامرأة وهي بنت تسع سنين"));
		countryList.add(new CountryItem("k67b61","باب البناء في السفر"));
		countryList.add(new CountryItem("k67b62","باب البناء بالنهار بغير مركب ولا نيران"));
		countryList.add(new CountryItem("k67b63","باب الأنماط ونحوها للنساء"));
		countryList.add(new CountryItem("k67b64","باب النسوة اللاتي يهدين المرأة إلى زوجها"));
		countryList.add(new CountryItem("k67b65","باب الهدية للعروس"));
		countryList.add(new CountryItem("k67b66","باب استعارة الثياب للعروس وغيرها"));
		countryList.add(new CountryItem("k67b67","باب ما يقول الرجل إذا أتى أهله"));
		countryList.add(new CountryItem("k67b68","باب الوليمة حق"));
		countryList.add(new CountryItem("k67b69","باب الوليمة ولو بشاة"));
		countryList.add(new CountryItem("k67b70","باب من أولم على بعض نسائه أكثر من بعض"));
		countryList.add(new CountryItem("k67b71","باب من أولم بأقل من شاة"));
		countryList.add(new CountryItem("k67b72","باب حق إجابة الوليمة والدعوة"));
		countryList.add(new CountryItem("k67b73","باب من ترك الدعوة فقد عصى الله ورسوله"));
		countryList.add(new CountryItem("k67b74","باب من أجاب إلى كراع"));
		countryList.add(new CountryItem("k67b75","باب إجابة الداعي في العرس وغيرها"));
		countryList.add(new CountryItem("k67b76","باب ذهاب النساء والصبيان إلى العرس"));
		countryList.add(new CountryItem("k67b77","باب هل يرجع إذا رأى منكرا في الدعوة"));
		countryList.add(new CountryItem("k67b78","باب قيام المرأة على الرجال في العرس وخدمتهم بالنفس"));
		countryList.add(new CountryItem("k67b79","باب النقيع والشراب الذي لا يسكر في العرس"));
		countryList.add(new CountryItem("k67b80","باب المداراة مع النساء"));
		countryList.add(new CountryItem("k67b81","باب الوصاة بالنساء"));
		countryList.add(new CountryItem("k67b82","باب {قوا أنفسكم وأهليكم نارا}"));
		countryList.add(new CountryItem("k67b83","باب حسن المعاشرة مع الأهل"));
		countryList.add(new CountryItem("k67b84","باب موعظة الرجل ابنته لحال زوجها"));
		countryList.add(new CountryItem("k67b85","باب صوم المرأة بإذن زوجها تطوعا"));
		countryList.add(new CountryItem("k67b86","باب إذا باتت المرأة مهاجرة فراش زوجها"));
		countryList.add(new CountryItem("k67b87","باب لا تأذن المرأة في بيت زوجها لأحد إلا بإذنه"));
		countryList.add(new CountryItem("k67b88","باب قول النبي صلى الله عليه وسلم قمت على باب الجنة فكان عامة من دخلها المساكين"));
		countryList.add(new CountryItem("k67b89","باب كفران العشير"));
		countryList.add(new CountryItem("k67b90","باب لزوجك عليك حق"));
		countryList.add(new CountryItem("k67b91","باب المرأة راعية في بيت زوجها"));
		countryList.add(new CountryItem("k67b92","باب قول الله تعالى {الرجال قوامون على النساء بما فضل الله بعضهم على بعض} إلى قوله {إن الله كان عليا كبيرا}"));
		countryList.add(new CountryItem("k67b93","باب هجرة النبي صلى الله عليه وسلم نساءه في غير بيوتهن"));
		countryList.add(new CountryItem("k67b94","باب ما يكره من ضرب النساء"));
		countryList.add(new CountryItem("k67b95","باب لا تطيع المرأة زوجها في معصية"));
		countryList.add(new CountryItem("k67b96","باب {وإن امرأة خافت من بعلها نشوزا أو إعراضا}"));
		countryList.add(new CountryItem("k67b97","باب العزل"));
		countryList.add(new CountryItem("k67b98","باب القرعة بين النساء إذا أراد سفرا"));
		countryList.add(new CountryItem("k67b99","باب المرأة تهب يومها من زوجها لضرتها وكيف يقسم ذلك"));
		countryList.add(new CountryItem("k67b100","باب العدل بين النساء"));
		countryList.add(new CountryItem("k67b101","باب إذا تزوج البكر على الثيب"));
		countryList.add(new CountryItem("k67b102","باب إذا تزوج الثيب على البكر"));
		countryList.add(new CountryItem("k67b103","باب من طاف على نسائه في غسل واحد"));
		countryList.add(new CountryItem("k67b104","باب دخول الرجل على نسائه في اليوم"));
		countryList.add(new CountryItem("k67b105","باب إذا استأذن الرجل نساءه في أن يمرض في بيت بعضهن، فأذن له"));
		countryList.add(new CountryItem("k67b106","باب حب الرجل بعض نسائه أفضل من بعض"));
		countryList.add(new CountryItem("k67b107","باب المتشبع بما لم ينل، وما ينهى من افتخار الضرة"));
		countryList.add(new CountryItem("k67b108","باب الغيرة"));
		countryList.add(new CountryItem("k67b109","باب غيرة النساء ووجدهن"));
		countryList.add(new CountryItem("k67b110","باب ذب الرجل عن ابنته في الغيرة والإنصاف"));
		countryList.add(new CountryItem("k67b111","باب يقل الرجال ويكثر النساء"));
		countryList.add(new CountryItem("k67b112","باب لا يخلون رجل بامرأة إلا ذو محرم، والدخول على المغيبة"));
		countryList.add(new CountryItem("k67b113","باب ما يجوز أن يخلو الرجل بالمرأة عند الناس"));
		countryList.add(new CountryItem("k67b114","باب ما ينهى من دخول المتشبهين بالنساء على المرأة"));
		countryList.add(new CountryItem("k67b115","باب نظر المرأة إلى الحبش ونحوهم من غير ريبة"));
		countryList.add(new CountryItem("k67b116","باب خروج النساء لحوائجهن"));
		countryList.add(new CountryItem("k67b117","باب استئذان المرأة زوجها في الخروج إلى المسجد وغيره"));
		countryList.add(new CountryItem("k67b118","باب ما يحل من الدخول والنظر إلى النساء في الرضاع"));
		countryList.add(new CountryItem("k67b119","باب لا تباشر المرأة المرأة فتنعتها لزوجها"));
		countryList.add(new CountryItem("k67b120","باب قول الرجل لأطوفن الليلة على نسائه"));
		countryList.add(new CountryItem("k67b121","باب لا يطرق أهله ليلا إذا أطال الغيبة مخافة، أن يخونهم أو يلتمس عثراتهم"));
		countryList.add(new CountryItem("k67b122","باب طلب الولد"));
		countryList.add(new CountryItem("k67b123","باب تستحد المغيبة وتمتشط الشعثة"));
		countryList.add(new CountryItem("k67b124","باب {ولا يبدين زينتهن إلا لبعولتهن} إلى قوله {لم يظهروا على عورات النساء}"));
		countryList.add(new CountryItem("k67b125","باب {والذين لم يبلغوا الحلم}"));
		// Last entry, chapter 126. Adding or removing a chapter shifts every later row, and a
		// saved number beyond the new length would point past the end of the list.
		countryList.add(new CountryItem("k67b126","باب قول الرجل لصاحبه هل أعرست الليلة"));
		// listView and dataAdapter are inherited fields rather than locals, so they are replaced
		// with fresh objects on every view creation. Anything reading them through the fragment
		// sees the current list.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		// The adapter gets the hosting activity as its context and the list just built, so the
		// rows it shows follow that list's order.
		dataAdapter = new CountryAdapter(getActivity(), countryList);
		listView.setAdapter(dataAdapter);
		// Lets typed text filter the rows. ListView does this through the adapter's filter, so it
		// has an effect only if CountryAdapter supplies one.
		listView.setTextFilterEnabled(true);
		// The listener is handed this fragment, which lets it reach the inherited list, adapter
		// and chapter fields when a row is tapped.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		// The current value of lastChap is passed as the fallback, so if LASTC has never been
		// stored, the field keeps whatever BookFragment set it to before this call.
		lastChap = Main.prefs.getString("LASTC", lastChap); // restore last chapter, with default
		// Converts the one-based chapter number to a zero-based row: a stored "12" gives position
		// 11, the row whose key is k67b12. The string must hold a plain integer. Anything else
		// makes Integer.parseInt throw NumberFormatException, which escapes onCreateView, so no
		// view is returned.
		Integer position = Integer.parseInt(lastChap)-1;
		// Scrolls so the saved chapter's row is at the top of the visible part of the list. It
		// runs after setAdapter, so the position refers to the filled list.
		listView.setSelection(position);
		// The root is returned unattached; the framework places it in container.
		return rootView;
	}

}
