/*
 * Builds the chapter index screen for one book as an Android fragment view. It inflates a list
 * layout, fills an in-memory list with 98 chapter entries, and binds them to a ListView through a
 * CountryAdapter. Row clicks go to a BookItemClickListener that receives this fragment. After
 * binding, it reads a saved chapter value under the key LASTC and scrolls the list to that row.
 * The fields listView, dataAdapter and lastChap are not declared here, so they come from
 * BookFragment or its ancestors, and this method assigns or reads them in that order.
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
 * Chapter list for book 23. The only behavior added to BookFragment is the view construction in
 * onCreateView, so all per-book data lives in that one method.
 */
public class Book23 extends BookFragment {

	/**
	 * Rebuilds the whole list, adapter and listener each time the view is created. Nothing carries
	 * over between view creations except the value read back from Main.prefs at the end.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself. Passing true would attach it here as well.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// infalte items to display
		final ArrayList<CountryItem> chapList = new ArrayList<CountryItem>();
		chapList.add(new CountryItem("k23b1", "باب في الجنائز، ومن كان آخر كلامه لا إله إلا الله"));
		chapList.add(new CountryItem("k23b2", "باب الأمر باتباع الجنائز"));
		chapList.add(new CountryItem("k23b3", "باب الدخول على الميت بعد الموت إذا أدرج في كفنه"));
		chapList.add(new CountryItem("k23b4", "باب الرجل ينعى إلى أهل الميت بنفسه"));
		chapList.add(new CountryItem("k23b5", "باب الإذن بالجنازة"));
		chapList.add(new CountryItem("k23b6", "باب فضل من مات له ولد فاحتسب، وقال الله عز وجل {وبشر الصابرين}"));
		chapList.add(new CountryItem("k23b7", "باب قول الرجل للمرأة عند القبر اصبري"));
		chapList.add(new CountryItem("k23b8", "باب غسل الميت ووضوئه بالماء والسدر"));
		chapList.add(new CountryItem("k23b9", "باب ما يستحب أن يغسل وترا"));
		chapList.add(new CountryItem("k23b10", "باب يبدأ بميامن الميت"));
		chapList.add(new CountryItem("k23b11", "باب مواضع الوضوء من الميت"));
		chapList.add(new CountryItem("k23b12", "باب هل تكفن المرأة في إزار الرجل"));
		chapList.add(new CountryItem("k23b13", "باب يجعل الكافور في آخره"));
		chapList.add(new CountryItem("k23b14", "باب نقض شعر المرأة"));
		chapList.add(new CountryItem("k23b15", "باب كيف الإشعار للميت"));
		chapList.add(new CountryItem("k23b16", "باب هل يجعل شعر المرأة ثلاثة قرون"));
		chapList.add(new CountryItem("k23b17", "باب يلقى شعر المرأة خلفها"));
		chapList.add(new CountryItem("k23b18", "باب الثياب البيض للكفن"));
		chapList.add(new CountryItem("k23b19", "باب الكفن في ثوبين"));
		chapList.add(new CountryItem("k23b20", "باب الحنوط للميت"));
		chapList.add(new CountryItem("k23b21", "باب كيف يكفن المحرم"));
		chapList.add(new CountryItem("k23b22", "باب الكفن في القميص الذي يكف أو لا يكف، ومن كفن بغير قميص"));
		chapList.add(new CountryItem("k23b23", "باب الكفن بغير قميص"));
		chapList.add(new CountryItem("k23b24", "باب الكفن ولا عمامة"));
		chapList.add(new CountryItem("k23b25", "باب الكفن من جميع المال"));
		chapList.add(new CountryItem("k23b26", "باب إذا لم يوجد إلا ثوب واحد"));
		chapList.add(new CountryItem("k23b27", "باب إذا لم يجد كفنا إلا ما يواري رأسه أو قدميه غطى رأسه"));
		chapList.add(new CountryItem("k23b28", "باب من استعد الكفن في زمن النبي صلى الله عليه وسلم فلم ينكر عليه"));
		chapList.add(new CountryItem("k23b29", "باب اتباع النساء الجنائز"));
		chapList.add(new CountryItem("k23b30", "باب إحداد المرأة على غير زوجها"));
		chapList.add(new CountryItem("k23b31", "باب زيارة القبور"));
		chapList.add(new CountryItem("k23b32", "باب قول النبي صلى الله عليه وسلم (يعذب الميت ببعض بكاء أهله عليه) إذا كان النوح من سنته"));
		chapList.add(new CountryItem("k23b33", "باب ما يكره من النياحة على الميت"));
		chapList.add(new CountryItem("k23b34", "باب جابر بن عبد الله رضي الله عنهما قال جيء بأبي يوم أحد، قد مثل به حتى وضع بين يدي رسول الله صلى الله عليه وسلم..."));
		chapList.add(new CountryItem("k23b35", "باب ليس منا من شق الجيوب"));
		chapList.add(new CountryItem("k23b36", "باب رثاء النبي صلى الله عليه وسلم سعد ابن خولة"));
		chapList.add(new CountryItem("k23b37", "باب ما ينهى من الحلق عند المصيبة"));
		chapList.add(new CountryItem("k23b38", "باب ليس منا من ضرب الخدود"));
		chapList.add(new CountryItem("k23b39", "باب ما ينهى من الويل ودعوى الجاهلية عند المصيبة"));
		chapList.add(new CountryItem("k23b40", "باب من جلس عند المصيبة يعرف فيه الحزن"));
		chapList.add(new CountryItem("k23b41", "باب من لم يظهر حزنه عند المصيبة"));
		chapList.add(new CountryItem("k23b42", "باب الصبر عند الصدمة الأولى"));
		chapList.add(new CountryItem("k23b43", "باب قول النبي صلى الله عليه وسلم (إنا بك لمحزونون)"));
		chapList.add(new CountryItem("k23b44", "باب البكاء عند المريض"));
		chapList.add(new CountryItem("k23b45", "باب ما ينهى عن النوح والبكاء والزجر عن ذلك"));
		chapList.add(new CountryItem("k23b46", "باب القيام للجنازة"));
		chapList.add(new CountryItem("k23b47", "باب متى يقعد إذا قام للجنازة"));
		chapList.add(new CountryItem("k23b48", "باب من تبع جنازة فلا يقعد حتى توضع عن مناكب الرجال، فإن قعد أمر بالقيام"));
		chapList.add(new CountryItem("k23b49", "باب من قام لجنازة يهودي"));
		chapList.add(new CountryItem("k23b50", "باب حمل الرجال الجنازة دون النساء"));
		chapList.add(new CountryItem("k23b51", "باب السرعة بالجنازة"));
		chapList.add(new CountryItem("k23b52", "باب قول الميت وهو على الجنازة قدموني"));
		chapList.add(new CountryItem("k23b53", "باب من صف صفين أو ثلاثة على الجنازة خلف الإمام"));
		chapList.add(new CountryItem("k23b54", "باب الصفوف على الجنازة"));
		chapList.add(new CountryItem("k23b55", "باب صفوف الصبيان مع الرجال على الجنائز"));
		chapList.add(new CountryItem("k23b56", "باب سنة الصلاة على الجنائز"));
		chapList.add(new CountryItem("k23b57", "باب فضل اتباع الجنائز"));
		chapList.add(new CountryItem("k23b58", "باب من انتظر حتى تدفن"));
		chapList.add(new CountryItem("k23b59", "باب صلاة الصبيان مع الناس على الجنائز"));
		chapList.add(new CountryItem("k23b60", "باب الصلاة على الجنائز بالمصلى والمسجد"));
		chapList.add(new CountryItem("k23b61", "باب ما يكره من اتخاذ المساجد على القبور"));
		chapList.add(new CountryItem("k23b62", "باب الصلاة على النفساء إذا ماتت في نفاسها"));
		chapList.add(new CountryItem("k23b63", "باب أين يقوم من المرأة والرجل"));
		chapList.add(new CountryItem("k23b64", "باب التكبير على الجنازة أربعا"));
		chapList.add(new CountryItem("k23b65", "باب قراءة فاتحة الكتاب على الجنازة"));
		chapList.add(new CountryItem("k23b66", "باب الصلاة على القبر بعد ما يدفن"));
		chapList.add(new CountryItem("k23b67", "باب الميت يسمع خفق النعال"));
		chapList.add(new CountryItem("k23b68", "باب من أحب الدفن في الأرض المقدسة أو نحوها"));
		chapList.add(new CountryItem("k23b69", "باب الدفن بالليل"));
		chapList.add(new CountryItem("k23b70", "باب بناء المسجد على القبر"));
		chapList.add(new CountryItem("k23b71", "باب من يدخل قبر المرأة"));
		chapList.add(new CountryItem("k23b72", "باب الصلاة على الشهيد"));
		chapList.add(new CountryItem("k23b73", "باب دفن الرجلين والثلاثة في قبر واحد"));
		chapList.add(new CountryItem("k23b74", "باب من لم ير غسل الشهداء"));
		chapList.add(new CountryItem("k23b75", "باب من يقدم في اللحد"));
		chapList.add(new CountryItem("k23b76", "باب الإذخر والحشيش في القبر"));
		chapList.add(new CountryItem("k23b77", "باب هل يخرج الميت من القبر واللحد لعلة"));
		chapList.add(new CountryItem("k23b78", "باب اللحد والشق في القبر"));
		chapList.add(new CountryItem("k23b79", "باب إذا أسلم الصبي فمات هل يصلى عليه وهل يعرض على الصبي الإسلام"));
		chapList.add(new CountryItem("k23b80", "باب إذا قال المشرك عند الموت لا إله إلا الله"));
		chapList.add(new CountryItem("k23b81", "باب الجريد على القبر"));
		chapList.add(new CountryItem("k23b82", "باب موعظة المحدث عند القبر، وقعود أصحابه حوله"));
		chapList.add(new CountryItem("k23b83", "باب ما جاء في قاتل النفس"));
		chapList.add(new CountryItem("k23b84", "باب ما يكره من الصلاة على المنافقين والاستغفار للمشركين"));
		chapList.add(new CountryItem("k23b85", "باب ثناء الناس على الميت"));
		chapList.add(new CountryItem("k23b86", "باب ما جاء في عذاب القبر"));
		chapList.add(new CountryItem("k23b87", "باب التعوذ من عذاب القبر"));
		chapList.add(new CountryItem("k23b88", "باب عذاب القبر من الغيبة والبول"));
		chapList.add(new CountryItem("k23b89", "باب الميت يعرض عليه بالغداة والعشي"));
		chapList.add(new CountryItem("k23b90", "باب كلام الميت على الجنازة"));
		chapList.add(new CountryItem("k23b91", "باب ما قيل في أولاد المسلمين"));
		chapList.add(new CountryItem("k23b92", "باب ما قيل في أولاد المشركين"));
		chapList.add(new CountryItem("k23b93", "باب قول النبي صلى الله عليه وسلم (من رأى منكم الليلة رؤيا)"));
		chapList.add(new CountryItem("k23b94", "باب موت يوم الاثنين"));
		chapList.add(new CountryItem("k23b95", "باب موت الفجأة البغتة"));
		chapList.add(new CountryItem("k23b96", "باب ما جاء في قبر النبي صلى الله عليه وسلم وأبي بكر وعمر رضي الله عنهما"));
		chapList.add(new CountryItem("k23b97", "باب ما ينهى من سب الأموات"));
		// Last entry. The list holds 98 items, so valid positions are 0 through 97.
		chapList.add(new CountryItem("k23b98", "باب ذكر شرار الموتى"));

		// Stored in the inherited field rather than a local, so code outside this method can reach
		// the same ListView.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		// Assign adapter to ListView
		dataAdapter = new CountryAdapter(getActivity(), chapList);
		listView.setAdapter(dataAdapter);
		// Lets typed text filter the rows. This takes effect only if the adapter supports
		// filtering.
		listView.setTextFilterEnabled(true);
		// The listener is given this fragment, so a click can be handled with access to the
		// fragment's state.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		//go to last clicked position
		lastChap = Main.prefs.getString("LASTC",lastChap);
		// Treats the stored value as one-based. For example, a stored "5" gives 5 - 1 = 4, the row
		// built from k23b5, and "1" gives position 0. A value that is not a plain integer, such as
		// an empty string, makes parseInt throw NumberFormatException, which this method does not
		// catch.
		Integer lastPos = Integer.parseInt(lastChap)-1;
		// The boxed Integer is unboxed to an int for setSelection. The adapter is already set at
		// this point, so the position refers to the rows built above.
		listView.setSelection(lastPos);

		// Returned unattached, as required by the inflate call above.
		return rootView;
	}
}
