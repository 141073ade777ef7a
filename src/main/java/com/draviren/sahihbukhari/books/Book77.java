/*
 * Builds the chapter list screen for one book. onCreateView inflates a list layout and fills an
 * ArrayList with 103 CountryItem entries whose keys run in order from k77b1 to k77b103. It binds
 * them to a ListView through a CountryAdapter and routes taps to a BookItemClickListener that is
 * given this fragment. It then scrolls to a chapter read from Main.prefs under "LASTC". The
 * listView, dataAdapter and lastChap fields it assigns are inherited from BookFragment and stay
 * set on the fragment after the method returns.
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

public class Book77 extends BookFragment {
	/**
	 * Called by the fragment framework to build the view. All setup happens here, so the list is
	 * rebuilt from scratch each time the view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because container only supplies layout parameters. The framework
		// attaches the returned view itself, and attaching it here as well would make that step
		// fail.
		View view = inflater.inflate(R.layout.list_layout, container, false);
		
		// Entries are added in chapter order, so list index i holds key k77b(i+1). For example,
		// index 0 is k77b1 and index 102 is k77b103. The selection at the end of the method relies
		// on this, so inserting or reordering rows shifts every saved position.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		list.add(new CountryItem("k77b1", "باب قول الله تعالى {قل من حرم زينة الله التي أخرج لعباده}"));
		list.add(new CountryItem("k77b2", "باب من جر إزاره من غير خيلاء"));
		list.add(new CountryItem("k77b3", "باب التشمير في الثياب"));
		list.add(new CountryItem("k77b4", "باب ما أسفل من الكعبين فهو في النار"));
		list.add(new CountryItem("k77b5", "باب من جر ثوبه من الخيلاء"));
		list.add(new CountryItem("k77b6", "باب الإزار المهدب"));
		list.add(new CountryItem("k77b7", "باب الأردية"));
		list.add(new CountryItem("k77b8", "باب لبس القميص"));
		list.add(new CountryItem("k77b9", "باب جيب القميص من عند الصدر وغيره"));
		list.add(new CountryItem("k77b10", "باب من لبس جبة ضيقة الكمين في السفر"));
		list.add(new CountryItem("k77b11", "باب جبة الصوف في الغزو"));
		list.add(new CountryItem("k77b12", "باب القباء وفروج حرير"));
		list.add(new CountryItem("k77b13", "باب البرانس"));
		list.add(new CountryItem("k77b14", "باب السراويل"));
		list.add(new CountryItem("k77b15", "باب العمائم"));
		list.add(new CountryItem("k77b16", "باب التقنع"));
		list.add(new CountryItem("k77b17", "باب المغفر"));
		list.add(new CountryItem("k77b18", "باب البرود والحبرة والشملة"));
		list.add(new CountryItem("k77b19", "باب الأكسية والخمائص"));
		list.add(new CountryItem("k77b20", "باب اشتمال الصماء"));
		list.add(new CountryItem("k77b21", "باب الاحتباء في ثوب واحد"));
		list.add(new CountryItem("k77b22", "باب الخميصة السوداء"));
		list.add(new CountryItem("k77b23", "باب ثياب الخضر"));
		list.add(new CountryItem("k77b24", "باب الثياب البيض"));
		list.add(new CountryItem("k77b25", "باب لبس الحرير، وافتراشه للرجال، وقدر ما يجوز منه"));
		list.add(new CountryItem("k77b26", "باب مس الحرير من غير لبس"));
		list.add(new CountryItem("k77b27", "باب افتراش الحرير"));
		list.add(new CountryItem("k77b28", "باب لبس القسي"));
		list.add(new CountryItem("k77b29", "باب ما يرخص للرجال من الحرير للحكة"));
		list.add(new CountryItem("k77b30", "باب الحرير للنساء"));
		list.add(new CountryItem("k77b31", "باب ما كان النبي صلى الله عليه وسلم يتجوز من اللباس والبسط"));
		list.add(new CountryItem("k77b32", "باب ما يدعى لمن لبس ثوبا جديدا"));
		list.add(new CountryItem("k77b33", "باب التزعفر للرجال"));
		list.add(new CountryItem("k77b34", "باب الثوب المزعفر"));
		list.add(new CountryItem("k77b35", "باب الثوب الأحمر"));
		list.add(new CountryItem("k77b36", "باب الميثرة الحمراء"));
		list.add(new CountryItem("k77b37", "باب النعال السبتية وغيرها"));
		list.add(new CountryItem("k77b38", "باب يبدأ بالنعل اليمنى"));
		list.add(new CountryItem("k77b39", "باب ينزع نعل اليسرى"));
		list.add(new CountryItem("k77b40", "باب لا يمشي في نعل واحد"));
		list.add(new CountryItem("k77b41", "باب قبالان في نعل ومن رأى قبالا واحدا واسعا"));
		list.add(new CountryItem("k77b42", "باب القبة الحمراء من أدم"));
		list.add(new CountryItem("k77b43", "باب الجلوس على الحصير ونحوه"));
		list.add(new CountryItem("k77b44", "باب المزرر بالذهب"));
		list.add(new CountryItem("k77b45", "باب خواتيم الذهب"));
		list.add(new CountryItem("k77b46", "باب خاتم الفضة"));
		list.add(new CountryItem("k77b47", "باب من لبس خاتما من ذهب"));
		list.add(new CountryItem("k77b48", "باب فص الخاتم"));
		list.add(new CountryItem("k77b49", "باب خاتم الحديد"));
		list.add(new CountryItem("k77b50", "باب نقش الخاتم"));
		list.add(new CountryItem("k77b51", "باب الخاتم في الخنصر"));
		list.add(new CountryItem("k77b52", "باب اتخاذ الخاتم ليختم به الشيء، أو ليكتب به إلى أهل الكتاب وغيرهم"));
		list.add(new CountryItem("k77b53", "باب من جعل فص الخاتم في بطن كفه"));
		list.add(new CountryItem("k77b54", "باب قول النبي صلى الله عليه وسلم (لا ينقش على نقش خاتمه)"));
		list.add(new CountryItem("k77b55", "باب هل يجعل نقش الخاتم ثلاثة أسطر"));
		list.add(new CountryItem("k77b56", "باب الخاتم للنساء"));
		list.add(new CountryItem("k77b57", "باب القلائد والسخاب للنساء"));
		list.add(new CountryItem("k77b58", "باب استعارة القلائد"));
		list.add(new CountryItem("k77b59", "باب القرط"));
		list.add(new CountryItem("k77b60", "باب السخاب للصبيان"));
		list.add(new CountryItem("k77b61", "باب المتشبهون بالنساء، والمتشبهات بالرجال"));
		list.add(new CountryItem("k77b62", "باب إخراج المتشبهين بالنساء من البيوت"));
		list.add(new CountryItem("k77b63", "باب قص الشارب"));
		list.add(new CountryItem("k77b64", "باب تقليم الأظافر"));
		list.add(new CountryItem("k77b65", "باب إعفاء اللحى"));
		list.add(new CountryItem("k77b66", "باب ما يذكر في الشيب"));
		list.add(new CountryItem("k77b67", "باب الخضاب"));
		list.add(new CountryItem("k77b68", "باب الجعد"));
		list.add(new CountryItem("k77b69", "باب التلبيد"));
		list.add(new CountryItem("k77b70", "باب الفرق"));
		list.add(new CountryItem("k77b71", "باب الذوائب"));
		list.add(new CountryItem("k77b72", "باب القزع"));
		list.add(new CountryItem("k77b73", "باب تطييب المرأة زوجها بيديها"));
		list.add(new CountryItem("k77b74", "باب الطيب في الرأس واللحية"));
		list.add(new CountryItem("k77b75", "باب الامتشاط"));
		list.add(new CountryItem("k77b76", "باب ترجيل الحائض زوجها"));
		list.add(new CountryItem("k77b77", "باب الترجيل والتيمن"));
		list.add(new CountryItem("k77b78", "باب ما يذكر في المسك"));
		list.add(new CountryItem("k77b79", "باب ما يستحب من الطيب"));
		list.add(new CountryItem("k77b80", "باب من لم يرد الطيب"));
		list.add(new CountryItem("k77b81", "باب الذريرة"));
		list.add(new CountryItem("k77b82", "باب المتفلجات للحسن"));
		list.add(new CountryItem("k77b83", "باب الوصل في الشعر"));
		list.add(new CountryItem("k77b84", "باب المتنمصات"));
		list.add(new CountryItem("k77b85", "باب الموصولة"));
		list.add(new CountryItem("k77b86", "باب الواشمة"));
		list.add(new CountryItem("k77b87", "باب المستوشمة"));
		list.add(new CountryItem("k77b88", "باب التصاوير"));
		list.add(new CountryItem("k77b89", "باب عذاب المصورين يوم القيامة"));
		list.add(new CountryItem("k77b90", "باب نقض الصور"));
		list.add(new CountryItem("k77b91", "باب ما وطئ من التصاوير"));
		list.add(new CountryItem("k77b92", "باب من كره القعود على الصورة"));
		list.add(new CountryItem("k77b93", "باب كراهية الصلاة في التصاوير"));
		list.add(new CountryItem("k77b94", "باب لا تدخل الملائكة بيتا فيه صورة"));
		list.add(new CountryItem("k77b95", "باب من لم يدخل بيتا فيه صورة"));
		list.add(new CountryItem("k77b96", "باب من لعن المصور"));
		list.add(new CountryItem("k77b97", "باب من صور صورة كلف يوم القيامة أن ينفخ فيها الروح، وليس بنافخ"));
		list.add(new CountryItem("k77b98", "باب الارتداف على الدابة"));
		list.add(new CountryItem("k77b99", "باب الثلاثة على الدابة"));
		list.add(new CountryItem("k77b100", "باب حمل صاحب الدابة غيره بين يديه"));
		list.add(new CountryItem("k77b101", "باب إرداف الرجل خلف الرجل"));
		list.add(new CountryItem("k77b102", "باب إرداف المرأة خلف الرجل"));
		// Last entry. The list holds 103 rows, so valid positions are 0 to 102.
		list.add(new CountryItem("k77b103", "باب الاستلقاء، ووضع الرجل على الأخرى"));

		// The cast is unchecked at compile time. The layout must contain a ListView with id
		// listView1; otherwise findViewById returns null and the next call throws.
		listView = (ListView)view.findViewById(R.id.listView1);
		// getActivity() supplies the context. The adapter goes into the inherited dataAdapter
		// field rather than a local, so it stays reachable after this method returns.
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter);
		// Typed text filters the rows only if the adapter implements Filterable; otherwise this
		// flag has no effect.
		listView.setTextFilterEnabled(true);
		// The listener is constructed with this fragment instead of with the list or the adapter.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		// Reads the saved chapter as a string. When "LASTC" is absent, the current lastChap value
		// is the default, so lastChap must already hold a numeric string before this runs.
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// Chapter numbers are one-based and list positions are zero-based. A stored "5" gives pos
		// 4, which is the row for k77b5. A non-numeric value makes parseInt throw
		// NumberFormatException, and the view is never returned.
		Integer pos = Integer.parseInt(lastChap) - 1;
		// Moves the list so the remembered chapter's row is shown. This only changes the selection
		// and does not invoke the item click listener.
		listView.setSelection(pos);
		return view;
	}
}
