/*
 * Builds the chapter list for book 97. A fixed ArrayList of CountryItem entries pairs each key,
 * such as "k97b1", with an Arabic chapter title, and a CountryAdapter shows it in the layout's
 * ListView. The list view and the adapter are kept in fields inherited from BookFragment, whose
 * menu and search handling work on the same fragment. Taps go to a BookItemClickListener97, and
 * the list is scrolled to the chapter number saved under the "LASTC" preference.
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

public class Book97 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment returns this view for the framework to add.
		// Passing container still lets the root's layout parameters resolve.
		final View rootView = inflater.inflate(R.layout.list_layout,
				container, false);

		// STARTING CHAPTERS
		final ArrayList<CountryItem> allchap = new ArrayList<CountryItem>();

		// Entries are added in chapter order, so chapter N sits at list position N-1. The
		// selection step at the end relies on this order.
		allchap.add(new CountryItem(
				"k97b1",
				"باب قال رجل من اليهود لعمر يا أمير المؤمنين لو أن علينا نزلت هذه الآية {اليوم أكملت لكم دينكم وأتممت عليكم نعمتي ورضيت لكم الإسلام دينا} لاتخذنا ذلك اليوم عيدا"));
		allchap.add(new CountryItem("k97b2",
				"باب قول النبي صلى الله عليه وسلم (بعثت بجوامع الكلم)"));
		allchap.add(new CountryItem("k97b3",
				"باب الاقتداء بسنن رسول الله صلى الله عليه وسلم"));
		allchap.add(new CountryItem(
				"k97b4",
				"باب ما يكره من كثرة السؤال وتكلف ما لا يعنيه"));
		allchap.add(new CountryItem("k97b5",
				"باب الاقتداء بأفعال النبي صلى الله عليه وسلم"));
		allchap.add(new CountryItem("k97b6",
				"باب ما يكره من التعمق والتنازع في العلم والغلو في الدين والبدع"));
		allchap.add(new CountryItem("k97b7", "باب إثم من آوى محدثا"));
		allchap.add(new CountryItem("k97b8",
				"باب ما يذكر من ذم الرأي وتكلف القياس"));
		allchap.add(new CountryItem("k97b9",
				"باب ما كان النبي صلى الله عليه وسلم يسأل مما لم ينزل عليه الوحي فيقول (لا أدري)"));
		allchap.add(new CountryItem(
				"k97b10",
				"باب تعليم النبي صلى الله عليه وسلم أمته من الرجال والنساء، مما علمه الله، ليس برأي ولا تمثيل"));
		allchap.add(new CountryItem("k97b11",
				"باب قول النبي صلى الله عليه وسلم (لا تزال طائفة من أمتي ظاهرين على الحق يقاتلون). وهم أهل العلم"));
		allchap.add(new CountryItem("k97b12", "باب قول الله تعالى {أو يلبسكم شيعا}"));
		allchap.add(new CountryItem("k97b13",
				"باب من شبه أصلا معلوما بأصل مبين قد بين الله حكمهما، ليفهم السائل"));
		allchap.add(new CountryItem("k97b14",
				"باب ما جاء في اجتهاد القضاة بما أنزل الله تعالى"));
		allchap.add(new CountryItem("k97b15",
				"باب قول النبي صلى الله عليه وسلم (لتتبعن سنن من كان قبلكم)"));
		allchap.add(new CountryItem("k97b16", "باب إثم من دعا إلى ضلالة أو سن سنة سيئة"));
		allchap.add(new CountryItem("k97b17",
				"باب ما ذكر النبي صلى الله عليه وسلم وحض على اتفاق أهل العلم"));
		allchap.add(new CountryItem("k97b18", "باب قول الله تعالى {ليس لك من الأمر شيء}"));
		allchap.add(new CountryItem("k97b19", "باب قوله تعالى {وكان الإنسان أكثر شيء جدلا}"));
		allchap.add(new CountryItem("k97b20", "باب قوله تعالى {وكذلك جعلناكم أمة وسطا}"));
		allchap.add(new CountryItem("k97b21",
				"باب إذا اجتهد العامل أو الحاكم فأخطأ خلاف الرسول من غير علم، فحكمه مردود"));
		allchap.add(new CountryItem("k97b22",
				"باب أجر الحاكم إذا اجتهد فأصاب أو أخطأ"));
		allchap.add(new CountryItem(
				"k97b23",
				"باب الحجة على من قال إن أحكام النبي صلى الله عليه وسلم كانت ظاهرة"));
		allchap.add(new CountryItem(
				"k97b24",
				"باب من رأى ترك النكير من النبي صلى الله عليه وسلم حجة لا من غير الرسول"));
		allchap.add(new CountryItem("k97b25",
				"باب الأحكام التي تعرف بالدلائل، وكيف معنى الدلالة وتفسيرها"));
		allchap.add(new CountryItem("k97b26", "باب قول النبي صلى الله عليه وسلم (لا تسألوا أهل الكتاب عن شيء)"));
		allchap.add(new CountryItem("k97b27",
				"باب كراهية الخلاف"));
		allchap.add(new CountryItem("k97b28",
				"باب نهي النبي صلى الله عليه وسلم على التحريم إلا ما تعرف إباحته"));
		allchap.add(new CountryItem("k97b29", "باب قول الله تعالى {وأمرهم شورى بينهم}"));

		// Kept in the inherited field, which shares state with the rest of the fragment.
		listView = (ListView) rootView.findViewById(R.id.listView1);

		dataAdapter = new CountryAdapter(getActivity(), allchap);
		listView.setAdapter(dataAdapter);
		// Lets the ListView filter on typed text. This has effect only if the adapter is
		// Filterable.
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new BookItemClickListener97(this));

		// lastChap starts as "1", so with no saved value the first chapter is chosen.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Turns the one-based chapter number into a zero-based list position: a saved "5" gives 4,
		// and the default "1" gives 0. A non-numeric value makes parseInt throw
		// NumberFormatException.
		final Integer selectedposition = (Integer.parseInt(lastChap) - 1);
		listView.setSelection(selectedposition);
		return rootView;
	}

}
