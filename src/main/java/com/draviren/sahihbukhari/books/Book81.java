/*
 * Builds the chapter index for one book as a scrollable list. onCreateView inflates a list layout,
 * fills an in-memory list of key and title pairs, binds it to the list view through
 * CountryAdapter, and hands row clicks to BookItemClickListener along with this fragment. The list
 * view, the adapter and the last-chapter string are not declared here, so they are inherited from
 * BookFragment and shared with code there. After binding, the list scrolls to the chapter number
 * saved under the "LASTC" preference.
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

public class Book81 extends BookFragment {



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching to the fragment framework, which adds
		// the returned view to the container itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);


		// Entries are added in chapter order, so list position N holds the chapter whose key ends
		// in N+1. The scroll step at the end of this method relies on that ordering.
		final ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		// Each item pairs a key, made of k81b and the chapter number, with the Arabic chapter
		// title shown in the row.
		list.add(new CountryItem("k81b1", "باب ما جاء في الرقاق وأن لا عيش إلا عيش الآخرة"));
		list.add(new CountryItem("k81b2", "باب مثل الدنيا في الآخرة"));
		list.add(new CountryItem("k81b3", "باب قول النبي صلى الله عليه وسلم (كن في الدنيا كأنك غريب، أو عابر سبيل)"));
		list.add(new CountryItem("k81b4", "باب في الأمل وطوله"));
		list.add(new CountryItem("k81b5", "باب من بلغ ستين سنة فقد أعذر الله إليه في العمر"));
		list.add(new CountryItem("k81b6", "باب العمل الذي يبتغى به وجه الله"));
		list.add(new CountryItem("k81b7", "باب ما يحذر من زهرة الدنيا والتنافس فيها"));
		list.add(new CountryItem("k81b8", "باب قول الله تعالى {يا أيها الناس إن وعد الله حق فلا تغرنكم الحياة الدنيا ولا يغرنكم بالله الغرور إن الشيطان لكم عدو فاتخذوه عدوا إنما يدعو حزبه ليكونوا من أصحاب السعير}"));
		list.add(new CountryItem("k81b9", "باب ذهاب الصالحين"));
		list.add(new CountryItem("k81b10", "باب ما يتقى من فتنة المال"));
		list.add(new CountryItem("k81b11", "باب قول النبي صلى الله عليه وسلم (هذا المال خضرة حلوة)"));
		list.add(new CountryItem("k81b12", "باب ما قدم من ماله فهو له"));
		list.add(new CountryItem("k81b13", "باب المكثرون هم المقلون"));
		list.add(new CountryItem("k81b14", "باب قول النبي صلى الله عليه وسلم (ما أحب أن لي مثل أحد ذهبا)"));
		list.add(new CountryItem("k81b15", "باب الغنى غنى النفس"));
		list.add(new CountryItem("k81b16", "باب فضل الفقر"));
		list.add(new CountryItem("k81b17", "باب كيف كان عيش النبي صلى الله عليه وسلم وأصحابه، وتخليهم من الدنيا"));
		list.add(new CountryItem("k81b18", "باب القصد والمداومة على العمل"));
		list.add(new CountryItem("k81b19", "باب الرجاء مع الخوف"));
		list.add(new CountryItem("k81b20", "باب الصبر عن محارم الله"));
		list.add(new CountryItem("k81b21", "باب {ومن يتوكل على الله فهو حسبه}"));
		list.add(new CountryItem("k81b22", "باب ما يكره من قيل وقال"));
		list.add(new CountryItem("k81b23", "باب حفظ اللسان"));
		list.add(new CountryItem("k81b24", "باب البكاء من خشية الله"));
		list.add(new CountryItem("k81b25", "باب الخوف من الله"));
		list.add(new CountryItem("k81b26", "باب الانتهاء عن المعاصي"));
		list.add(new CountryItem("k81b27", "باب قول النبي صلى الله عليه وسلم (لو تعلمون ما أعلم لضحكتم قليلا، ولبكيتم كثيرا)"));
		list.add(new CountryItem("k81b28", "باب حجبت النار بالشهوات"));
		list.add(new CountryItem("k81b29", "باب (الجنة أقرب إلى أحدكم من شراك نعله، والنار مثل ذلك)"));
		list.add(new CountryItem("k81b30", "باب لينظر إلى من هو أسفل منه ولا ينظر إلى من هو فوقه"));
		list.add(new CountryItem("k81b31", "باب من هم بحسنة أو بسيئة"));
		list.add(new CountryItem("k81b32", "باب ما يتقى من محقرات الذنوب"));
		list.add(new CountryItem("k81b33", "باب الأعمال بالخواتيم وما يخاف منها"));
		list.add(new CountryItem("k81b34", "باب العزلة راحة من خلاط السوء"));
		list.add(new CountryItem("k81b35", "باب رفع الأمانة"));
		list.add(new CountryItem("k81b36", "باب الرياء والسمعة"));
		list.add(new CountryItem("k81b37", "باب من جاهد نفسه في طاعة الله"));
		list.add(new CountryItem("k81b38", "باب التواضع"));
		list.add(new CountryItem("k81b39", "باب قول النبي صلى الله عليه وسلم (بعثت أنا والساعة كهاتين)"));
		list.add(new CountryItem("k81b40", "باب قول النبي صلى الله عليه وسلم لا تقوم الساعة حتى تطلع الشمس من مغربها..."));
		list.add(new CountryItem("k81b41", "باب (من أحب لقاء الله أحب الله لقاءه)"));
		list.add(new CountryItem("k81b42", "باب سكرات الموت"));
		list.add(new CountryItem("k81b43", "باب نفخ الصور"));
		list.add(new CountryItem("k81b44", "باب يقبض الله الأرض"));
		list.add(new CountryItem("k81b45", "باب كيف الحشر"));
		list.add(new CountryItem("k81b46", "باب قوله عز وجل {إن زلزلة الساعة شيء عظيم}"));
		list.add(new CountryItem("k81b47", "باب قول الله تعالى {ألا يظن أولئك أنهم مبعوثون ليوم عظيم يوم يقوم الناس لرب العالمين}"));
		list.add(new CountryItem("k81b48", "باب القصاص يوم القيامة"));
		list.add(new CountryItem("k81b49", "باب من نوقش الحساب عذب"));
		list.add(new CountryItem("k81b50", "باب يدخل الجنة سبعون ألفا بغير حساب"));
		list.add(new CountryItem("k81b51", "باب صفة الجنة والنار"));
		list.add(new CountryItem("k81b52", "باب الصراط جسر جهنم"));
		// This is the last of 53 entries. Adding or removing a chapter must keep the keys
		// consecutive so that positions still match saved chapter numbers.
		list.add(new CountryItem("k81b53", "باب في الحوض"));

		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);

		// Filtering by typed text only takes effect if CountryAdapter implements Filterable.
		listView.setTextFilterEnabled(true);

		// The listener is given this fragment, so row clicks are handled by code outside this
		// class.
		listView.setOnItemClickListener(new BookItemClickListener(Book81.this));  

		// The current lastChap value serves as the default when no "LASTC" preference has been
		// stored yet.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Saved chapters count from 1 while list positions count from 0, so a stored "5" gives
		// position 4, which is the k81b5 row. Integer.parseInt throws NumberFormatException if the
		// stored string is not a plain integer.
		Integer lastChapInt = Integer.parseInt(lastChap)-1;
		listView.setSelection(lastChapInt);
		return rootView;
	}

}
