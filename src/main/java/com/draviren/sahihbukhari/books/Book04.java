/*
 * Builds the chapter list screen for book four. It inflates a list layout and fills an ArrayList
 * of CountryItem rows, each pairing a generated key with an Arabic chapter title. The rows go to a
 * CountryAdapter on the listView field, and taps go to a BookItemClickListener04 that is handed
 * this fragment. The fragment then scrolls to the chapter number saved under the "LASTC"
 * preference. The state it shares with the rest of the app is Main.prefs and the fields listView,
 * dataAdapter and lastChap, none of which are declared here.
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
 * Fragment for one book whose only override builds and wires its view; the fields it assigns come
 * from BookFragment.
 */
public class Book04 extends BookFragment {

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false returns the inflated root without attaching it, because the fragment
		// framework adds the returned view to container itself; container is still used for the
		// root's layout params.
		final View view = inflater.inflate(R.layout.list_layout, container, false);
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();

		// Book number used in every key; "k" + 4 + "b" + 1 concatenates to "k4b1", so the keys run
		// from k4b1 to k4b80.
		long i = 4;
		// The order of these adds fixes list positions: chapter n sits at position n - 1, for
		// example k4b80 at position 79, and the setSelection call below depends on that mapping,
		// so inserting or reordering entries shifts every saved position.
		list.add(new CountryItem("k" + i + "b" + 1, "باب ما جاء في الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 2, "باب لا تقبل صلاة بغير طهور"));
		list.add(new CountryItem("k" + i + "b" + 3, "باب فضل الوضوء، والغر المحجلون من آثار الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 4, "باب لا يتوضأ من الشك حتى يستيقن"));
		list.add(new CountryItem("k" + i + "b" + 5, "باب التخفيف في الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 6, "باب إسباغ الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 7, "باب غسل الوجه باليدين من غرفة واحدة"));
		list.add(new CountryItem("k" + i + "b" + 8, "باب التسمية على كل حال وعند الوقاع"));
		list.add(new CountryItem("k" + i + "b" + 9, "باب ما يقول عند الخلاء"));
		list.add(new CountryItem("k" + i + "b" + 10, "باب وضع الماء عند الخلاء"));
		list.add(new CountryItem("k" + i + "b" + 11, "باب لا تستقبل القبلة بغائط أو بول إلا عند البناء جدار أو نحوه"));
		list.add(new CountryItem("k" + i + "b" + 12, "باب من تبرز على لبنتين"));
		list.add(new CountryItem("k" + i + "b" + 13, "باب خروج النساء إلى البراز"));
		list.add(new CountryItem("k" + i + "b" + 14, "باب التبرز في البيوت"));
		list.add(new CountryItem("k" + i + "b" + 15, "باب عبد الله بن عمر يقول رأيت رسول الله صلى الله عليه وسلم قاعدا على لبنتين مستقبل بيت المقدس "));
		list.add(new CountryItem("k" + i + "b" + 16, "باب الاستنجاء بالماء"));
		list.add(new CountryItem("k" + i + "b" + 17, "باب من حمل معه الماء لطهوره"));
		list.add(new CountryItem("k" + i + "b" + 18, "باب حمل العنزة مع الماء في الاستنجاء"));
		list.add(new CountryItem("k" + i + "b" + 19, "باب النهي عن الاستنجاء باليمين"));
		list.add(new CountryItem("k" + i + "b" + 20, "باب لا يمسك ذكره بيمينه إذا بال"));
		list.add(new CountryItem("k" + i + "b" + 21, "باب الاستنجاء بالحجارة"));
		list.add(new CountryItem("k" + i + "b" + 22, "باب لا يستنجى بروث"));
		list.add(new CountryItem("k" + i + "b" + 23, "باب الوضوء مرة مرة"));
		list.add(new CountryItem("k" + i + "b" + 24, "باب الوضوء مرتين مرتين"));
		list.add(new CountryItem("k" + i + "b" + 25, "باب الوضوء ثلاثا ثلاثا"));
		list.add(new CountryItem("k" + i + "b" + 26, "باب الاستنثار في الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 27, "باب الاستجمار وترا"));
		list.add(new CountryItem("k" + i + "b" + 28, "باب غسل الرجلين ولا يمسح على القدمين"));
		list.add(new CountryItem("k" + i + "b" + 29, "باب المضمضة في الوضوء"));
		list.add(new CountryItem("k" + i + "b" + 30, "باب غسل الأعقاب"));
		list.add(new CountryItem("k" + i + "b" + 31, "باب غسل الرجلين في النعلين ولا يمسح على النعلين"));
		list.add(new CountryItem("k" + i + "b" + 32, "باب التيمن في الوضوء والغسل"));
		list.add(new CountryItem("k" + i + "b" + 33, "باب التماس الوضوء إذا حانت الصلاة"));
		list.add(new CountryItem("k" + i + "b" + 34, "باب الماء الذي يغسل به شعر الإنسان"));
		list.add(new CountryItem("k" + i + "b" + 35, "باب إذا شرب الكلب في إناء أحدكم فليغسله سبعا"));
		list.add(new CountryItem("k" + i + "b" + 36, "باب من لم ير الوضوء إلا من المخرجين، من القبل والدبر"));
		list.add(new CountryItem("k" + i + "b" + 37, "باب الرجل يوضئ صاحبه"));
		list.add(new CountryItem("k" + i + "b" + 38, "باب قراءة القرآن بعد الحدث وغيره"));
		list.add(new CountryItem("k" + i + "b" + 39, "باب من لم يتوضأ إلا من الغشي المثقل"));
		list.add(new CountryItem("k" + i + "b" + 40, "باب مسح الرأس كله"));
		list.add(new CountryItem("k" + i + "b" + 41, "باب غسل الرجلين إلى الكعبين"));
		list.add(new CountryItem("k" + i + "b" + 42, "باب استعمال فضل وضوء الناس"));
		list.add(new CountryItem("k" + i + "b" + 43, "باب السائب بن يزيد، يقول ذهبت بي خالتي إلى النبي صلى الله عليه"));
		list.add(new CountryItem("k" + i + "b" + 44, "باب من مضمض واستنشق من غرفة واحدة"));
		list.add(new CountryItem("k" + i + "b" + 45, "باب مسح الرأس مرة"));
		list.add(new CountryItem("k" + i + "b" + 46, "باب وضوء الرجل مع امرأته وفضل وضوء المرأة"));
		list.add(new CountryItem("k" + i + "b" + 47, "باب صب النبي صلى الله عليه وسلم وضوءه على المغمى عليه"));
		list.add(new CountryItem("k" + i + "b" + 48, "باب الغسل والوضوء في المخضب والقدح والخشب والحجارة"));
		list.add(new CountryItem("k" + i + "b" + 49, "باب الوضوء من التور"));
		list.add(new CountryItem("k" + i + "b" + 50, "باب الوضوء بالمد"));
		list.add(new CountryItem("k" + i + "b" + 51, "باب المسح على الخفين"));
		list.add(new CountryItem("k" + i + "b" + 52, "باب إذا أدخل رجليه وهما طاهرتان"));
		list.add(new CountryItem("k" + i + "b" + 53, "باب من لم يتوضأ من لحم الشاة والسويق"));
		list.add(new CountryItem("k" + i + "b" + 54, "باب من مضمض من السويق ولم يتوضأ"));
		list.add(new CountryItem("k" + i + "b" + 55, "باب هل يمضمض من اللبن"));
		list.add(new CountryItem("k" + i + "b" + 56, "باب الوضوء من النوم ومن لم ير من النعسة والنعستين أو الخفقة وضوءا"));
		list.add(new CountryItem("k" + i + "b" + 57, "باب الوضوء من غير حدث"));
		list.add(new CountryItem("k" + i + "b" + 58, "باب من الكبائر أن لا يستتر من بوله"));
		list.add(new CountryItem("k" + i + "b" + 59, "باب ما جاء في غسل البول"));
		list.add(new CountryItem("k" + i + "b" + 60, "باب مر النبي صلى الله عليه وسلم بقبرين"));
		list.add(new CountryItem("k" + i + "b" + 61, "باب ترك النبي صلى الله عليه وسلم والناس الأعرابي حتى فرغ من بوله في المسجد"));
		list.add(new CountryItem("k" + i + "b" + 62, "باب صب الماء على البول في المسجد"));
		list.add(new CountryItem("k" + i + "b" + 63, "باب يهريق الماء على البول"));
		list.add(new CountryItem("k" + i + "b" + 64, "باب بول الصبيان"));
		list.add(new CountryItem("k" + i + "b" + 65, "باب البول قائما وقاعدا"));
		list.add(new CountryItem("k" + i + "b" + 66, "باب البول عند صاحبه والتستر بالحائط"));
		list.add(new CountryItem("k" + i + "b" + 67, "باب البول عند سباطة قوم"));
		list.add(new CountryItem("k" + i + "b" + 68, "باب غسل الدم"));
		list.add(new CountryItem("k" + i + "b" + 69, "باب غسل المني وفركه وغسل ما يصيب من المرأة"));
		list.add(new CountryItem("k" + i + "b" + 70, "باب إذا غسل الجنابة أو غيرها فلم يذهب أثره"));
		list.add(new CountryItem("k" + i + "b" + 71, "باب أبوال الإبل والدواب والغنم ومرابضها"));
		list.add(new CountryItem("k" + i + "b" + 72, "باب ما يقع من النجاسات في السمن والماء"));
		list.add(new CountryItem("k" + i + "b" + 73, "باب البول في الماء الدائم"));
		list.add(new CountryItem("k" + i + "b" + 74, "باب إذا ألقي على ظهر المصلي قذر أو جيفة لم تفسد عليه صلاته"));
		list.add(new CountryItem("k" + i + "b" + 75, "باب البزاق والمخاط ونحوه في الثوب"));
		list.add(new CountryItem("k" + i + "b" + 76, "باب لا يجوز الوضوء بالنبيذ ولا المسكر"));
		list.add(new CountryItem("k" + i + "b" + 77, "باب غسل المرأة أباها الدم عن وجهه"));
		list.add(new CountryItem("k" + i + "b" + 78, "باب السواك"));
		list.add(new CountryItem("k" + i + "b" + 79, "باب دفع السواك إلى الأكبر"));
		list.add(new CountryItem("k" + i + "b" + 80, "باب فضل من بات على الوضوء"));

		// Stored in inherited fields rather than locals, so the adapter and view remain reachable
		// from the fragment after this method returns.
		listView = (ListView) view.findViewById(R.id.listView1);
		// getActivity() supplies the context for the adapter; the adapter is built from the list
		// filled above, including all 80 entries.
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		// Enables type-to-filter on the list; under the ListView contract this only filters when
		// the adapter implements Filterable.
		listView.setTextFilterEnabled(true);
		// The listener receives the fragment itself, so click handling can use this fragment's
		// state and fields.
		listView.setOnItemClickListener(new BookItemClickListener04(this));
		// Reads the last chapter as a string; when the key is absent, the current value of
		// lastChap is kept as the default. Main.prefs is a static that must already be initialised
		// when this view is created.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Converts the 1-based chapter number to a 0-based row, for example "5" becomes position
		// 4, the row for k4b5; a stored value that is null or not numeric makes parseInt throw
		// NumberFormatException.
		listView.setSelection(Integer.parseInt(lastChap) - 1);

		// Returns the inflated root, which the framework attaches to container.
		return view;
	}
}
