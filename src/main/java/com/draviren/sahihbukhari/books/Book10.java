/*
 * Builds the chapter list for book 10 and puts it on screen, then scrolls to the chapter the
 * reader last opened. The single override inflates a list layout and fills an ArrayList of
 * CountryItem entries whose keys run k10b1 to k10b167 in order. It hands that list to a
 * CountryAdapter on the ListView and attaches a BookItemClickListener10 that gets this fragment.
 * It then turns the stored chapter number into a zero-based list position. The listView,
 * dataAdapter and lastChap fields it writes are inherited from BookFragment, so other code that
 * reads them sees the values set here once the view exists.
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
 * Only this book's chapter table and its click listener type are specific here; the listView,
 * dataAdapter and lastChap fields used below are declared in BookFragment or above it, because
 * this class declares no fields of its own.
 */
public class Book10 extends BookFragment {

	/**
	 * Builds a new list and a new adapter on every call, so each time the view is recreated the
	 * shared listView and dataAdapter fields are replaced rather than reused. Steps run in a fixed
	 * order: inflate, fill list, bind adapter, attach listener, then restore the scroll position,
	 * since a selection can only point into a list the adapter already supplies.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Passing false for attachToRoot returns the inflated tree unattached, which is what
		// onCreateView must return; container is still used so the root gets layout parameters
		// suited to its eventual parent.
		View view = inflater.inflate(com.draviren.sahihbukhari.R.layout.list_layout, container,
				false);

		// Declared final and filled only here, before the adapter receives it; the adapter is
		// built from this same list object, so later changes to it would go through that reference
		// rather than through a copy made here.
		final ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Each key is the prefix k10b followed by a one-based chapter number equal to the entry's
		// place in the list, so k10b1 sits at index 0 and k10b25 at index 24. The scroll restore
		// below relies on this match when it subtracts one from the stored number.
		list.add(new CountryItem("k10b1", "باب بدء الأذان"));
		list.add(new CountryItem("k10b2", "باب الأذان مثنى مثنى"));
		list.add(new CountryItem("k10b3", "باب الإقامة واحدة، إلا قوله قد قامت الصلاة"));
		list.add(new CountryItem("k10b4", "باب فضل التأذين"));
		list.add(new CountryItem("k10b5", "باب رفع الصوت بالنداء"));
		list.add(new CountryItem("k10b6", "باب ما يحقن بالأذان من الدماء"));
		list.add(new CountryItem("k10b7", "باب ما يقول إذا سمع المنادي"));
		list.add(new CountryItem("k10b8", "باب الدعاء عند النداء"));
		list.add(new CountryItem("k10b9", "باب الاستهام في الأذان"));
		list.add(new CountryItem("k10b10", "باب الكلام في الأذان"));
		list.add(new CountryItem("k10b11", "باب أذان الأعمى إذا كان له من يخبره"));
		list.add(new CountryItem("k10b12", "باب الأذان بعد الفجر"));
		list.add(new CountryItem("k10b13", "باب الأذان قبل الفجر"));
		list.add(new CountryItem("k10b14", "باب كم بين الأذان والإقامة ومن ينتظر الإقامة"));
		list.add(new CountryItem("k10b15", "باب من انتظر الإقامة"));
		list.add(new CountryItem("k10b16", "باب بين كل أذانين صلاة لمن شاء"));
		list.add(new CountryItem("k10b17", "باب من قال ليؤذن في السفر مؤذن واحد"));
		// Long titles are split across two source lines only for width; the string is one argument
		// and the key still follows the same numbering as the one-line entries.
		list.add(new CountryItem("k10b18",
				"باب الأذان للمسافر إذا كانوا جماعة، والإقامة، وكذلك بعرفة وجمع"));
		list.add(new CountryItem("k10b19",
				"باب هل يتتبع المؤذن فاه هاهنا وها هنا، وهل يلتفت في الأذان"));
		list.add(new CountryItem("k10b20", "باب قول الرجل فاتتنا الصلاة"));
		list.add(new CountryItem("k10b21", "باب لا يسعى إلى الصلاة، وليأت بالسكينة والوقار"));
		list.add(new CountryItem("k10b22", "باب متى يقوم الناس إذا رأوا الإمام عند الإقامة"));
		list.add(new CountryItem("k10b23", "باب لا يسعى إلى الصلاة مستعجلا، وليقم بالسكينة والوقار"));
		list.add(new CountryItem("k10b24", "باب هل يخرج من المسجد لعلة"));
		list.add(new CountryItem("k10b25", "باب إذا قال الإمام مكانكم. حتى رجع انتظروه"));
		list.add(new CountryItem("k10b26", "باب قول الرجل ما صلينا"));
		list.add(new CountryItem("k10b27", "باب الإمام تعرض له الحاجة بعد الإقامة"));
		list.add(new CountryItem("k10b28", "باب الكلام إذا أقيمت الصلاة"));
		list.add(new CountryItem("k10b29", "باب وجوب صلاة الجماعة"));
		list.add(new CountryItem("k10b30", "باب فضل صلاة الجماعة"));
		list.add(new CountryItem("k10b31", "باب فضل صلاة الفجر في جماعة"));
		list.add(new CountryItem("k10b32", "باب فضل التهجير إلى الظهر"));
		list.add(new CountryItem("k10b33", "باب احتساب الآثار"));
		list.add(new CountryItem("k10b34", "باب فضل العشاء في الجماعة"));
		list.add(new CountryItem("k10b35", "باب اثنان فما فوقهما جماعة"));
		list.add(new CountryItem("k10b36",
				"باب من جلس في المسجد ينتظر الصلاة، وفضل المساجد"));
		list.add(new CountryItem("k10b37", "باب فضل من غدا إلى المسجد ومن راح"));
		list.add(new CountryItem("k10b38", "باب إذا أقيمت الصلاة فلا صلاة إلا المكتوبة"));
		list.add(new CountryItem("k10b39", "باب حد المريض أن يشهد الجماعة"));
		list.add(new CountryItem("k10b40",
				"باب الرخصة في المطر والعلة أن يصلي في رحله"));
		list.add(new CountryItem("k10b41",
				"باب هل يصلي الإمام بمن حضر وهل يخطب يوم الجمعة في المطر"));
		list.add(new CountryItem("k10b42", "باب إذا حضر الطعام وأقيمت الصلاة"));
		list.add(new CountryItem("k10b43", "باب إذا دعي الإمام إلى الصلاة وبيده ما يأكل"));
		list.add(new CountryItem("k10b44", "باب من كان في حاجة أهله فأقيمت الصلاة فخرج"));
		list.add(new CountryItem("k10b45",
				"باب من صلى بالناس وهو لا يريد إلا أن يعلمهم صلاة النبي صلى الله عليه وسلم وسنته"));
		list.add(new CountryItem("k10b46", "باب أهل العلم والفضل أحق بالإمامة"));
		list.add(new CountryItem("k10b47", "باب من قام إلى جنب الإمام لعلة"));
		list.add(new CountryItem("k10b48",
				"باب من دخل ليؤم الناس فجاء الإمام الأول فتأخر الأول أو لم يتأخر جازت صلاته"));
		list.add(new CountryItem("k10b49", "باب إذا استووا في القراءة فليؤمهم أكبرهم"));
		list.add(new CountryItem("k10b50", "باب إذا زار الإمام قوما فأمهم"));
		list.add(new CountryItem("k10b51", "باب إنما جعل الإمام ليؤتم به"));
		list.add(new CountryItem("k10b52", "باب متى يسجد من خلف الإمام"));
		list.add(new CountryItem("k10b53", "باب إثم من رفع رأسه قبل الإمام"));
		list.add(new CountryItem("k10b54", "باب إمامة العبد والمولى"));
		list.add(new CountryItem("k10b55", "باب إذا لم يتم الإمام وأتم من خلفه"));
		list.add(new CountryItem("k10b56", "باب إمامة المفتون والمبتدع"));
		list.add(new CountryItem("k10b57", "باب يقوم عن يمين الإمام بحذائه سواء إذا كانا اثنين"));
		list.add(new CountryItem("k10b58",
				"باب إذا قام الرجل عن يسار الإمام، فحوله الإمام إلى يمينه لم تفسد صلاتهما"));
		list.add(new CountryItem("k10b59", "باب إذا لم ينو الإمام أن يؤم ثم جاء قوم فأمهم"));
		list.add(new CountryItem("k10b60", "باب إذا طول الإمام وكان للرجل حاجة فخرج فصلى"));
		list.add(new CountryItem("k10b61", "باب تخفيف الإمام في القيام وإتمام الركوع والسجود"));
		list.add(new CountryItem("k10b62", "باب إذا صلى لنفسه فليطول ما شاء"));
		list.add(new CountryItem("k10b63", "باب من شكا إمامه إذا طول"));
		list.add(new CountryItem("k10b64", "باب الإيجاز في الصلاة وإكمالها"));
		// Entries keep strict numeric order with no gaps, so inserting or removing one here shifts
		// every later index by one and changes which chapter a stored number scrolls to.
		list.add(new CountryItem("k10b65", "باب من أخف الصلاة عند بكاء الصبي"));
		list.add(new CountryItem("k10b66", "باب إذا صلى ثم أم قوما"));
		list.add(new CountryItem("k10b67", "باب من أسمع الناس تكبير الإمام"));
		list.add(new CountryItem("k10b68", "باب الرجل يأتم بالإمام ويأتم الناس بالمأموم"));
		list.add(new CountryItem("k10b69", "باب هل يأخذ الإمام إذا شك بقول الناس"));
		list.add(new CountryItem("k10b70", "باب إذا بكى الإمام في الصلاة"));
		list.add(new CountryItem("k10b71", "باب تسوية الصفوف عند الإقامة وبعدها"));
		list.add(new CountryItem("k10b72", "باب إقبال الإمام على الناس عند تسوية الصفوف"));
		list.add(new CountryItem("k10b73", "باب الصف الأول"));
		list.add(new CountryItem("k10b74", "باب إقامة الصف من تمام الصلاة"));
		list.add(new CountryItem("k10b75", "باب إثم من لم يتم الصفوف"));
		list.add(new CountryItem("k10b76", "باب إلزاق المنكب بالمنكب والقدم بالقدم في الصف"));
		list.add(new CountryItem("k10b77",
				"باب إذا قام الرجل عن يسار الإمام، وحوله الإمام خلفه إلى يمينه، تمت صلاته"));
		list.add(new CountryItem("k10b78", "باب المرأة وحدها تكون صفا"));
		list.add(new CountryItem("k10b79", "باب ميمنة المسجد والإمام"));
		list.add(new CountryItem("k10b80", "باب إذا كان بين الإمام وبين القوم حائط أو سترة"));
		list.add(new CountryItem("k10b81", "باب صلاة الليل"));
		list.add(new CountryItem("k10b82", "باب إيجاب التكبير وافتتاح الصلاة"));
		list.add(new CountryItem("k10b83", "باب رفع اليدين في التكبيرة الأولى مع الافتتاح سواء"));
		list.add(new CountryItem("k10b84", "باب رفع اليدين إذا كبر وإذا ركع وإذا رفع"));
		list.add(new CountryItem("k10b85", "باب إلى أين يرفع يديه"));
		list.add(new CountryItem("k10b86", "باب رفع اليدين إذا قام من الركعتين"));
		list.add(new CountryItem("k10b87", "باب وضع اليمنى على اليسرى"));
		list.add(new CountryItem("k10b88", "باب الخشوع في الصلاة"));
		list.add(new CountryItem("k10b89", "باب ما يقول بعد التكبير"));
		list.add(new CountryItem("k10b90",
				"باب عن أسماء بنت أبي بكر أن النبي صلى الله عليه وسلم صلى صلاة الكسوف، فقام فأطال القيام"));
		list.add(new CountryItem("k10b91", "باب رفع البصر إلى الإمام في الصلاة"));
		list.add(new CountryItem("k10b92", "باب رفع البصر إلى السماء في الصلاة"));
		list.add(new CountryItem("k10b93", "باب الالتفات في الصلاة"));
		list.add(new CountryItem("k10b94", "باب هل يلتفت لأمر ينزل به أو يرى شيئا أو بصاقا في القبلة"));
		list.add(new CountryItem("k10b95",
				"باب وجوب القراءة للإمام والمأموم في الصلوات كلها في الحضر والسفر وما يجهر فيها وما يخافت"));
		list.add(new CountryItem("k10b96", "باب القراءة في الظهر"));
		list.add(new CountryItem("k10b97", "باب القراءة في العصر"));
		list.add(new CountryItem("k10b98", "باب القراءة في المغرب"));
		list.add(new CountryItem("k10b99", "باب الجهر في المغرب"));
		list.add(new CountryItem("k10b100", "باب الجهر في العشاء"));
		list.add(new CountryItem("k10b101", "باب القراءة في العشاء بالسجدة"));
		list.add(new CountryItem("k10b102", "باب القراءة في العشاء"));
		list.add(new CountryItem("k10b103", "باب يطول في الأوليين ويحذف في الأخريين"));
		list.add(new CountryItem("k10b104", "باب القراءة في الفجر"));
		list.add(new CountryItem("k10b105", "باب الجهر بقراءة صلاة الفجر"));
		list.add(new CountryItem("k10b106", "باب الجمع بين السورتين في الركعة"));
		list.add(new CountryItem("k10b107", "باب يقرأ في الأخريين بفاتحة الكتاب"));
		list.add(new CountryItem("k10b108", "باب من خافت القراءة في الظهر والعصر"));
		list.add(new CountryItem("k10b109", "باب إذا أسمع الإمام الآية"));
		list.add(new CountryItem("k10b110", "باب يطول في الركعة الأولى"));
		list.add(new CountryItem("k10b111", "باب جهر الإمام بالتأمين"));
		list.add(new CountryItem("k10b112", "باب فضل التأمين"));
		list.add(new CountryItem("k10b113", "باب جهر المأموم بالتأمين"));
		list.add(new CountryItem("k10b114", "باب إذا ركع دون الصف"));
		list.add(new CountryItem("k10b115", "باب إتمام التكبير في الركوع"));
		list.add(new CountryItem("k10b116", "باب إتمام التكبير في السجود"));
		list.add(new CountryItem("k10b117", "باب التكبير إذا قام من السجود"));
		list.add(new CountryItem("k10b118", "باب وضع الأكف على الركب في الركوع"));
		list.add(new CountryItem("k10b119", "باب إذا لم يتم الركوع"));
		list.add(new CountryItem("k10b120", "باب استواء الظهر في الركوع"));
		list.add(new CountryItem("k10b121",
				"باب حد إتمام الركوع والاعتدال فيه والاطمأنينة"));
		list.add(new CountryItem("k10b122", "باب أمر النبي صلى الله عليه وسلم الذي لا يتم ركوعه بالإعادة"));
		list.add(new CountryItem("k10b123", "باب الدعاء في الركوع"));
		list.add(new CountryItem("k10b124",
				"باب ما يقول الإمام ومن خلفه إذا رفع رأسه من الركوع"));
		list.add(new CountryItem("k10b125", "باب فضل اللهم ربنا لك الحمد"));
		list.add(new CountryItem("k10b126", "باب عن أبي هريرة قال لأقربن صلاة النبي صلى الله عليه وسلم"));
		// Last entry, so the list holds 167 items with valid positions 0 to 166; a stored chapter
		// number maps into that range only when it is between 1 and 167.
		list.add(new CountryItem("k10b127", "باب الاطمأنينة حين يرفع رأسه من الركوع"));
		list.add(new CountryItem("k10b128", "باب يهوي بالتكبير حين يسجد"));
		list.add(new CountryItem("k10b129", "باب فضل السجود"));
		list.add(new CountryItem("k10b130", "باب يبدي ضبعيه ويجافي في السجود"));
		list.add(new CountryItem("k10b131", "باب يستقبل بأطراف رجليه القبلة"));
		list.add(new CountryItem("k10b132", "باب إذا لم يتم السجود"));
		list.add(new CountryItem("k10b133", "باب السجود على سبعة أعظم"));
		list.add(new CountryItem("k10b134", "باب السجود على الأنف"));
		list.add(new CountryItem("k10b135", "باب السجود على الأنف والسجود على الطين"));
		list.add(new CountryItem("k10b136", "باب عقد الثياب وشدها"));
		list.add(new CountryItem("k10b137", "باب لا يكف شعرا"));
		list.add(new CountryItem("k10b138", "باب لا يكف ثوبه في الصلاة"));
		list.add(new CountryItem("k10b139", "باب التسبيح والدعاء في السجود"));
		list.add(new CountryItem("k10b140", "باب المكث بين السجدتين"));
		list.add(new CountryItem("k10b141", "باب لا يفترش ذراعيه في السجود"));
		list.add(new CountryItem("k10b142", "باب من استوى قاعدا في وتر من صلاته ثم نهض"));
		list.add(new CountryItem("k10b143", "باب كيف يعتمد على الأرض إذا قام من الركعة"));
		list.add(new CountryItem("k10b144", "باب يكبر وهو ينهض من السجدتين"));
		list.add(new CountryItem("k10b145", "باب سنة الجلوس في التشهد"));
		list.add(new CountryItem("k10b146", "باب من لم ير التشهد الأول واجبا لأن النبي صلى الله عليه وسلم قام من الركعتين ولم يرجع"));
		list.add(new CountryItem("k10b147", "باب التشهد في الأولى"));
		list.add(new CountryItem("k10b148", "باب التشهد في الآخرة"));
		list.add(new CountryItem("k10b149", "باب الدعاء قبل السلام"));
		list.add(new CountryItem("k10b150", "باب ما يتخير من الدعاء بعد التشهد وليس بواجب"));
		list.add(new CountryItem("k10b151", "باب من لم يمسح جبهته وأنفه حتى صلى"));
		list.add(new CountryItem("k10b152", "باب التسليم"));
		list.add(new CountryItem("k10b153", "باب يسلم حين يسلم الإمام"));
		list.add(new CountryItem("k10b154", "باب من لم ير رد السلام على الإمام واكتفى بتسليم الصلاة"));
		list.add(new CountryItem("k10b155", "باب الذكر بعد الصلاة"));
		list.add(new CountryItem("k10b156", "باب يستقبل الإمام الناس إذا سلم"));
		list.add(new CountryItem("k10b157", "باب مكث الإمام في مصلاه بعد السلام"));
		list.add(new CountryItem("k10b158", "باب من صلى بالناس فذكر حاجة فتخطاهم"));
		list.add(new CountryItem("k10b159", "باب الانفتال والانصراف عن اليمين والشمال"));
		list.add(new CountryItem("k10b160", "باب ما جاء في الثوم الني والبصل والكراث"));
		list.add(new CountryItem("k10b161", "باب وضوء الصبيان"));
		list.add(new CountryItem("k10b162", "باب خروج النساء إلى المساجد بالليل والغلس"));
		list.add(new CountryItem("k10b163", "باب انتظار الناس قيام الإمام العالم"));
		list.add(new CountryItem("k10b164", "باب صلاة النساء خلف الرجال"));
		list.add(new CountryItem("k10b165", "باب سرعة انصراف النساء من الصبح، وقلة مقامهن في المسجد"));
		list.add(new CountryItem("k10b166", "باب استئذان المرأة زوجها بالخروج إلى المسجد"));
		list.add(new CountryItem("k10b167", "باب صلاة النساء خلف الرجال"));

		// Assigns the inherited field rather than a local, so code elsewhere in BookFragment that
		// reads listView sees the view inflated on this call. The cast is needed because
		// findViewById returns a plain View here.
		listView = (ListView) view.findViewById(com.draviren.sahihbukhari.R.id.listView1);
		// getActivity() supplies the context the adapter uses; the adapter is stored in the
		// inherited dataAdapter field so it stays reachable after this method returns.
		dataAdapter = new CountryAdapter(getActivity(), list);
		// The adapter must be set before setSelection below, otherwise the list has no rows and
		// the requested position has nothing to point to.
		listView.setAdapter(dataAdapter);
		// Enables typing to filter rows; ListView applies this only when its adapter implements
		// Filterable, so the effect depends on CountryAdapter.
		listView.setTextFilterEnabled(true);

		// The listener is given this fragment so its click handling can reach the fragment's
		// state, such as the shared list and adapter fields, instead of holding its own copies.
		listView.setOnItemClickListener(new BookItemClickListener10(this));

		// Scroll back to the last chapter the reader opened
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the one-based chapter number back to a zero-based row, so a stored "5" gives
		// position 4, the row keyed k10b5, and "1" gives 0. Integer.parseInt throws
		// NumberFormatException if the string is empty or not a whole number, and nothing here
		// catches it, so the stored value must always be numeric text.
		Integer position = Integer.parseInt(lastChap) - 1;
		// Position is unboxed from Integer to int for this call. The row chosen is the stored
		// number minus one, so it matches the intended chapter only while the list keeps the
		// one-based key order set up above.
		listView.setSelection(position);

		// The returned view is the one whose list was just bound and scrolled; the framework
		// attaches it to the container because inflate was told not to.
		return view;

	}
}
