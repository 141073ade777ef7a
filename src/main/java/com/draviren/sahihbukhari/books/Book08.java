/*
 * Builds the chapter list screen for book 8. onCreateView inflates list_layout and fills an
 * ArrayList with 109 CountryItem entries, each pairing a key of the form k8bN with an Arabic
 * chapter title. It hands that list to a CountryAdapter bound to the listView1 ListView and routes
 * row taps to a BookItemClickListener08 built with this fragment. The listView, dataAdapter and
 * lastChap fields are inherited from BookFragment and are assigned or read here. After binding,
 * the list scrolls to the chapter saved under the LASTC preference key.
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
 * Declares no fields of its own, so its only state is what it inherits. All the work happens in
 * onCreateView, which the framework can call again when the view is recreated, and each call
 * rebuilds the whole list from scratch.
 */
public class Book08 extends BookFragment
{
	/**
	 * Runs its steps in a fixed order: inflate, build the data, bind the adapter, attach
	 * listeners, then restore the scroll position. The restore step comes last because a selection
	 * index only means something once the adapter supplies rows.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// Passing false for attachToRoot lets container supply layout parameters without attaching
		// the view; the fragment framework adds the returned view itself, and attaching it here as
		// well would add it twice.
		View v = inflater.inflate(R.layout.list_layout, container, false);

		// Rows are appended in key order, so row index i holds key k8b(i+1): row 0 is k8b1 and row
		// 108 is k8b109. The restore step below turns the saved chapter into a plain row index, so
		// inserting or removing an entry anywhere except the end shifts which chapter a saved
		// value lands on.
		ArrayList<CountryItem> countryList = new ArrayList<CountryItem>();
		countryList.add(new CountryItem("k8b1", "باب كيف فرضت الصلاة في الإسراء"));
		countryList.add(new CountryItem("k8b2", "باب وجوب الصلاة في الثياب"));
		countryList.add(new CountryItem("k8b3", "باب عقد الإزار على القفا في الصلاة"));
		countryList.add(new CountryItem("k8b4", "باب الصلاة في الثوب الواحد ملتحفا به"));
		countryList.add(new CountryItem("k8b5", "باب إذا صلى في الثوب الواحد فليجعل على عاتقيه"));
		countryList.add(new CountryItem("k8b6", "باب إذا كان الثوب ضيقا"));
		countryList.add(new CountryItem("k8b7", "باب الصلاة في الجبة الشأمية"));
		countryList.add(new CountryItem("k8b8", "باب كراهية التعري في الصلاة وغيرها"));
		countryList.add(new CountryItem("k8b9", "باب الصلاة في القميص والسراويل والتبان والقباء"));
		countryList.add(new CountryItem("k8b10", "باب ما يستر من العورة"));
		countryList.add(new CountryItem("k8b11", "باب الصلاة بغير رداء"));
		countryList.add(new CountryItem("k8b12", "باب ما يذكر في الفخذ"));
		countryList.add(new CountryItem("k8b13", "باب في كم تصلي المرأة في الثياب"));
		countryList.add(new CountryItem("k8b14", "باب إذا صلى في ثوب له أعلام ونظر إلى علمها"));
		countryList.add(new CountryItem("k8b15", "باب إن صلى في ثوب مصلب أو تصاوير هل تفسد صلاته وما ينهى عن ذلك"));
		countryList.add(new CountryItem("k8b16", "باب من صلى في فروج حرير ثم نزعه"));
		countryList.add(new CountryItem("k8b17", "باب الصلاة في الثوب الأحمر"));
		countryList.add(new CountryItem("k8b18", "باب الصلاة في السطوح والمنبر والخشب"));
		countryList.add(new CountryItem("k8b19", "باب إذا أصاب ثوب المصلي امرأته إذا سجد"));
		countryList.add(new CountryItem("k8b20", "باب الصلاة على الحصير"));
		countryList.add(new CountryItem("k8b21", "باب الصلاة على الخمرة"));
		countryList.add(new CountryItem("k8b22", "باب الصلاة على الفراش"));
		countryList.add(new CountryItem("k8b23", "باب السجود على الثوب في شدة الحر"));
		countryList.add(new CountryItem("k8b24", "باب الصلاة في النعال"));
		countryList.add(new CountryItem("k8b25", "باب الصلاة في الخفاف"));
		countryList.add(new CountryItem("k8b26", "باب إذا لم يتم السجود"));
		countryList.add(new CountryItem("k8b27", "باب يبدي ضبعيه ويجافي في السجود"));
		countryList.add(new CountryItem("k8b28", "باب فضل استقبال القبلة"));
		countryList.add(new CountryItem("k8b29", "باب قبلة أهل المدينة وأهل الشأم والمشرق"));
		countryList.add(new CountryItem("k8b30", "باب قول الله تعالى {واتخذوا من مقام إبراهيم مصلى}"));
		countryList.add(new CountryItem("k8b31", "باب التوجه نحو القبلة حيث كان"));
		countryList.add(new CountryItem("k8b32", "باب ما جاء في القبلة، ومن لا يرى الإعادة على من سها فصلى إلى غير القبلة"));
		countryList.add(new CountryItem("k8b33", "باب حك البزاق باليد من المسجد"));
		countryList.add(new CountryItem("k8b34", "باب حك المخاط بالحصى من المسجد"));
		countryList.add(new CountryItem("k8b35", "باب لا يبصق عن يمينه في الصلاة"));
		countryList.add(new CountryItem("k8b36", "باب ليبزق عن يساره أو تحت قدمه اليسرى"));
		countryList.add(new CountryItem("k8b37", "باب كفارة البزاق في المسجد"));
		countryList.add(new CountryItem("k8b38", "باب دفن النخامة في المسجد"));
		countryList.add(new CountryItem("k8b39", "باب إذا بدره البزاق فليأخذ بطرف ثوبه"));
		countryList.add(new CountryItem("k8b40", "باب عظة الإمام الناس في إتمام الصلاة، وذكر القبلة"));
		countryList.add(new CountryItem("k8b41", "باب هل يقال مسجد بني فلان"));
		countryList.add(new CountryItem("k8b42", "باب القسمة وتعليق القنو في المسجد"));
		countryList.add(new CountryItem("k8b43", "باب من دعا لطعام في المسجد ومن أجاب فيه"));
		countryList.add(new CountryItem("k8b44", "باب القضاء واللعان في المسجد بين الرجال والنساء"));
		countryList.add(new CountryItem("k8b45", "باب إذا دخل بيتا يصلي حيث شاء، أو حيث أمر، ولا يتجسس"));
		countryList.add(new CountryItem("k8b46", "باب المساجد في البيوت"));
		countryList.add(new CountryItem("k8b47", "باب التيمن في دخول المسجد وغيره"));
		countryList.add(new CountryItem("k8b48", "باب هل تنبش قبور مشركي الجاهلية، ويتخذ مكانها مساجد"));
		countryList.add(new CountryItem("k8b49", "باب الصلاة في مرابض الغنم"));
		countryList.add(new CountryItem("k8b50", "باب الصلاة في مواضع الإبل"));
		countryList.add(new CountryItem("k8b51", "باب من صلى وقدامه تنور أو نار أو شيء مما يعبد، فأراد به الله"));
		countryList.add(new CountryItem("k8b52", "باب كراهية الصلاة في المقابر"));
		countryList.add(new CountryItem("k8b53", "باب الصلاة في مواضع الخسف والعذاب"));
		countryList.add(new CountryItem("k8b54", "باب الصلاة في البيعة"));
		countryList.add(new CountryItem("k8b55", "باب قول النبي صلى الله عليه وسلم لعنة الله على اليهود والنصارى اتخذوا قبور أنبيائهم مساجد"));
		countryList.add(new CountryItem("k8b56", "باب قول النبي صلى الله عليه وسلم (جعلت لي الأرض مسجدا وطهورا)"));
		countryList.add(new CountryItem("k8b57", "باب نوم المرأة في المسجد"));
		countryList.add(new CountryItem("k8b58", "باب نوم الرجال في المسجد"));
		countryList.add(new CountryItem("k8b59", "باب الصلاة إذا قدم من سفر"));
		countryList.add(new CountryItem("k8b60", "باب إذا دخل المسجد فليركع ركعتين"));
		countryList.add(new CountryItem("k8b61", "باب الحدث في المسجد"));
		countryList.add(new CountryItem("k8b62", "باب بنيان المسجد"));
		countryList.add(new CountryItem("k8b63", "باب التعاون في بناء المسجد"));
		countryList.add(new CountryItem("k8b64", "باب الاستعانة بالنجار والصناع في أعواد المنبر والمسجد"));
		countryList.add(new CountryItem("k8b65", "باب من بنى مسجدا"));
		countryList.add(new CountryItem("k8b66", "باب يأخذ بنصول النبل إذا مر في المسجد"));
		countryList.add(new CountryItem("k8b67", "باب المرور في المسجد"));
		countryList.add(new CountryItem("k8b68", "باب الشعر في المسجد"));
		countryList.add(new CountryItem("k8b69", "باب أصحاب الحراب في المسجد"));
		countryList.add(new CountryItem("k8b70", "باب ذكر البيع والشراء على المنبر في المسجد"));
		countryList.add(new CountryItem("k8b71", "باب التقاضي والملازمة في المسجد"));
		countryList.add(new CountryItem("k8b72", "باب كنس المسجد والتقاط الخرق والقذى والعيدان"));
		countryList.add(new CountryItem("k8b73", "باب تحريم تجارة الخمر في المسجد"));
		countryList.add(new CountryItem("k8b74", "باب الخدم للمسجد"));
		countryList.add(new CountryItem("k8b75", "باب الأسير أو الغريم يربط في المسجد"));
		countryList.add(new CountryItem("k8b76", "باب الاغتسال إذا أسلم، وربط الأسير أيضا في المسجد"));
		countryList.add(new CountryItem("k8b77", "باب الخيمة في المسجد للمرضى وغيرهم"));
		countryList.add(new CountryItem("k8b78", "باب إدخال البعير في المسجد للعلة"));
		countryList.add(new CountryItem("k8b79", "باب حدثنا أنس أن رجلين من أصحاب النبي صلى الله عليه وسلم خرجا من عند النبي صلى الله عليه وسلم في ليلة مظلمة"));
		countryList.add(new CountryItem("k8b80", "باب الخوخة والممر في المسجد"));
		countryList.add(new CountryItem("k8b81", "باب الأبواب والغلق للكعبة والمساجد"));
		countryList.add(new CountryItem("k8b82", "باب دخول المشرك المسجد"));
		countryList.add(new CountryItem("k8b83", "باب رفع الصوت في المساجد"));
		countryList.add(new CountryItem("k8b84", "باب الحلق والجلوس في المسجد"));
		countryList.add(new CountryItem("k8b85", "باب الاستلقاء في المسجد ومد الرجل"));
		countryList.add(new CountryItem("k8b86", "باب المسجد يكون في الطريق من غير ضرر بالناس"));
		countryList.add(new CountryItem("k8b87", "باب الصلاة في مسجد السوق"));
		countryList.add(new CountryItem("k8b88", "باب تشبيك الأصابع في المسجد وغيره"));
		countryList.add(new CountryItem("k8b89", "باب المساجد التي على طرق المدينة "));
		countryList.add(new CountryItem("k8b90", "باب سترة الإمام سترة من خلفه"));
		countryList.add(new CountryItem("k8b91", "باب قدر كم ينبغي أن يكون بين المصلي والسترة"));
		countryList.add(new CountryItem("k8b92", "باب الصلاة إلى الحربة"));
		countryList.add(new CountryItem("k8b93", "باب الصلاة إلى العنزة"));
		countryList.add(new CountryItem("k8b94", "باب السترة بمكة وغيرها"));
		countryList.add(new CountryItem("k8b95", "باب الصلاة إلى الأسطوانة"));
		countryList.add(new CountryItem("k8b96", "باب الصلاة بين السواري في غير جماعة"));
		countryList.add(new CountryItem("k8b97", "باب أن عبد الله كان إذا دخل الكعبة مشى قبل وجهه حين يدخل، وجعل الباب قبل ظهره..."));
		countryList.add(new CountryItem("k8b98", "باب الصلاة إلى الراحلة والبعير والشجر والرحل"));
		countryList.add(new CountryItem("k8b99", "باب الصلاة إلى السرير"));
		countryList.add(new CountryItem("k8b100", "باب يرد المصلي من مر بين يديه"));
		countryList.add(new CountryItem("k8b101", "باب إثم المار بين يدي المصلي"));
		countryList.add(new CountryItem("k8b102", "باب استقبال الرجل صاحبه أو غيره في صلاته وهو يصلي"));
		countryList.add(new CountryItem("k8b103", "باب الصلاة خلف النائم"));
		countryList.add(new CountryItem("k8b104", "باب التطوع خلف المرأة"));
		countryList.add(new CountryItem("k8b105", "باب من قال لا يقطع الصلاة شيء"));
		countryList.add(new CountryItem("k8b106", "باب إذا حمل جارية صغيرة على عنقه في الصلاة"));
		countryList.add(new CountryItem("k8b107", "باب إذا صلى إلى فراش فيه حائض"));
		countryList.add(new CountryItem("k8b108", "باب هل يغمز الرجل امرأته عند السجود لكي يسجد"));
		countryList.add(new CountryItem("k8b109", "باب المرأة تطرح عن المصلي شيئا من الأذى"));

		// Assigns the inherited listView field. The cast throws ClassCastException if listView1 in
		// list_layout is not a ListView, and a null result would fail on setAdapter below.
		listView = (ListView) v.findViewById(R.id.listView1);
		// Also stores the adapter in the inherited dataAdapter field. The adapter receives the
		// finished list, so every entry must be added before this line. getActivity() serves as
		// the Context and is available while onCreateView runs for an attached fragment.
		dataAdapter = new CountryAdapter(getActivity(), countryList);

		listView.setAdapter(dataAdapter);
		// Type-to-filter only takes effect if CountryAdapter implements Filterable. Otherwise
		// ListView ignores the typed text, and the flag changes nothing.
		listView.setTextFilterEnabled(true);
		// The listener is given this fragment, so it can reach the inherited fields set above when
		// a row is tapped.
		listView.setOnItemClickListener(new BookItemClickListener08(this));

		// restore the last opened chapter (stored 1-based)
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the saved 1-based chapter to a 0-based row index. For example, a stored "5"
		// gives 5 - 1 = 4, which is the fifth row, key k8b5. Integer.parseInt throws
		// NumberFormatException if the stored string is empty or not a decimal number, and that
		// exception would escape onCreateView. Main.prefs must already be initialised, or the
		// lookup above fails first.
		Integer position = Integer.parseInt(lastChap) - 1;
		// The boxed Integer is unboxed here to the int that setSelection takes. This call only
		// positions the list; it does not fire the item click listener, so nothing opens until the
		// user taps a row.
		listView.setSelection(position);

		// Returns the inflated layout for the framework to attach, with the adapter, listener and
		// restored selection already applied.
		return v;
	}
}
