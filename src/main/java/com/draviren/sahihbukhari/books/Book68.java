/*
 * Shows the chapter list for book 68. The fragment inflates a list layout, fills a list of
 * CountryItem rows (a key such as "k68b12" plus an Arabic title), and binds them to a ListView
 * through CountryAdapter. Taps go to a BookItemClickListener that receives this fragment. The list
 * then scrolls to the chapter saved under "LASTC" in Main.prefs. listView, dataAdapter and
 * lastChap are not declared here, so they come from BookFragment.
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
import java.util.List;

/**
 * One BookFragment subclass per book; this one lists 54 chapters.
 */
public class Book68 extends BookFragment {

	/**
	 * Builds a new view and list on each call, so the rows and the scroll position are rebuilt
	 * whenever the fragment's view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.list_layout, container, false);
		// The order of adds sets each row's position: position i holds key "k68b" followed by i+1.
		// The one-based to zero-based conversion further down relies on this, so inserting or
		// reordering entries shifts which chapter a saved number selects.
		ArrayList<CountryItem> list= new ArrayList<CountryItem>();
       list.add(new CountryItem("k68b1", "باب قول الله تعالى {يا أيها النبي إذا طلقتم النساء فطلقوهن لعدتهن وأحصوا العدة}"));
       list.add(new CountryItem("k68b2", "باب إذا طلقت الحائض يعتد بذلك الطلاق"));
       list.add(new CountryItem("k68b3", "باب من طلق وهل يواجه الرجل امرأته بالطلاق"));
       list.add(new CountryItem("k68b4", "باب من أجاز طلاق الثلاث"));
       list.add(new CountryItem("k68b5", "باب من خير نساءه"));
       list.add(new CountryItem("k68b6", "باب إذا قال فارقتك أو سرحتك"));
       list.add(new CountryItem("k68b7", "باب من قال لامرأته أنت علي حرام"));
       list.add(new CountryItem("k68b8", "باب {لم تحرم ما أحل الله لك}"));
       list.add(new CountryItem("k68b9", "باب لا طلاق قبل النكاح"));
       list.add(new CountryItem("k68b10", "باب إذا قال لامرأته وهو مكره هذه أختي. فلا شيء عليه"));
       list.add(new CountryItem("k68b11", "باب الطلاق في الإغلاق"));
       list.add(new CountryItem("k68b12", "باب الخلع وكيف الطلاق فيه"));
       list.add(new CountryItem("k68b13", "باب الشقاق"));
       list.add(new CountryItem("k68b14", "باب لا يكون بيع الأمة طلاقا"));
       list.add(new CountryItem("k68b15", "باب خيار الأمة تحت العبد"));
       list.add(new CountryItem("k68b16", "باب شفاعة النبي صلى الله عليه وسلم في زوج بريرة"));
       list.add(new CountryItem("k68b17", "باب قول النبي صلى الله عليه وسلم (اشتريها وأعتقيها، فإنما الولاء لمن أعتق)"));
       list.add(new CountryItem("k68b18", "باب قول الله تعالى {ولا تنكحوا المشركات حتى يؤمن ولأمة مؤمنة خير من مشركة ولو أعجبتكم}"));
       list.add(new CountryItem("k68b19", "باب نكاح من أسلم من المشركات وعدتهن"));
       list.add(new CountryItem("k68b20", "باب إذا أسلمت المشركة أو النصرانية تحت الذمي أو الحربي"));
       list.add(new CountryItem("k68b21", "باب قول النبي صلى الله عليه وسلم (انطلقن فقد بايعتكن)"));
       list.add(new CountryItem("k68b22", "باب قول الله تعالى {للذين يؤلون من نسائهم تربص أربعة أشهر} إلى قوله {سميع عليم} {فإن فاءوا} رجعوا"));
       list.add(new CountryItem("k68b23", "باب حكم المفقود في أهله وماله"));
       list.add(new CountryItem("k68b24", "باب الظهار"));
       list.add(new CountryItem("k68b25", "باب الإشارة في الطلاق والأمور"));
       list.add(new CountryItem("k68b26", "باب اللعان"));
       list.add(new CountryItem("k68b27", "باب إذا عرض بنفي الولد"));
       list.add(new CountryItem("k68b28", "باب إحلاف الملاعن"));
       list.add(new CountryItem("k68b29", "باب يبدأ الرجل بالتلاعن"));
       list.add(new CountryItem("k68b30", "باب اللعان ومن طلق بعد اللعان"));
       list.add(new CountryItem("k68b31", "باب التلاعن في المسجد"));
       list.add(new CountryItem("k68b32", "باب قول النبي صلى الله عليه وسلم (لو كنت راجما بغير بينة)"));
       list.add(new CountryItem("k68b33", "باب صداق الملاعنة"));
       list.add(new CountryItem("k68b34", "باب قول الإمام للمتلاعنين إن أحدكما كاذب فهل منكما تائب"));
       list.add(new CountryItem("k68b35", "باب التفريق بين المتلاعنين"));
       list.add(new CountryItem("k68b36", "باب يلحق الولد بالملاعنة"));
       list.add(new CountryItem("k68b37", "باب قول الإمام اللهم بين"));
       list.add(new CountryItem("k68b38", "باب إذا طلقها ثلاثا ثم تزوجت بعد العدة زوجا غيره فلم يمسها"));
       list.add(new CountryItem("k68b39", "باب {واللائي يئسن من المحيض من نسائكم إن ارتبتم}"));
       list.add(new CountryItem("k68b40", "باب {وأولات الأحمال أجلهن أن يضعن حملهن}"));
       list.add(new CountryItem("k68b41", "باب قول الله تعالى {والمطلقات يتربصن بأنفسهن ثلاثة قروء}"));
       list.add(new CountryItem("k68b42", "باب قصة فاطمة بنت قيس"));
       list.add(new CountryItem("k68b43", "باب المطلقة إذا خشي عليها في مسكن زوجها أن يقتحم عليها، أو تبذو على أهلها بفاحشة"));
       list.add(new CountryItem("k68b44", "باب قول الله تعالى {ولا يحل لهن أن يكتمن ما خلق الله في أرحامهن} من الحيض والحبل"));
       list.add(new CountryItem("k68b45", "باب {وبعولتهن أحق بردهن}"));
       list.add(new CountryItem("k68b46", "باب مراجعة الحائض"));
       list.add(new CountryItem("k68b47", "باب تحد المتوفى عنها زوجها أربعة أشهر وعشرا"));
       list.add(new CountryItem("k68b48", "باب الكحل للحادة"));
       list.add(new CountryItem("k68b49", "باب القسط للحادة عند الطهر"));
       list.add(new CountryItem("k68b50", "باب تلبس الحادة ثياب العصب"));
       list.add(new CountryItem("k68b51", "باب {والذين يتوفون منكم ويذرون أزواجا} إلى قوله {بما تعملون خبير}"));
       list.add(new CountryItem("k68b52", "باب مهر البغي والنكاح الفاسد"));
       list.add(new CountryItem("k68b53", "باب المهر للمدخول عليها"));
       list.add(new CountryItem("k68b54", "باب المتعة للتي لم يفرض لها"));
		// Initiate listview and apply an item click listener
				listView = (ListView) v.findViewById(R.id.listView1);
				// The adapter gets the activity as its context and this list as its rows.
				dataAdapter = new CountryAdapter(getActivity(), list);
				listView.setAdapter(dataAdapter);
				// Lets the list filter its rows as the user types, using whatever filtering the
				// adapter provides.
				listView.setTextFilterEnabled(true);
				// Passes this fragment so the shared listener class can act on the fragment it was
				// tapped in.
				listView.setOnItemClickListener(new BookItemClickListener(Book68.this));
				// If "LASTC" is absent, the current lastChap value is kept as the default. Prefs
				// are read through the static Main.prefs, so Main must have set it before this
				// view is created.
				lastChap = Main.prefs.getString("LASTC", lastChap);
				// Converts the stored one-based chapter number to a zero-based row. For example, a
				// stored "5" gives index 4, the row keyed "k68b5". Integer.parseInt throws
				// NumberFormatException if the value is not a decimal integer.
				Integer index = Integer.parseInt(lastChap)-1;
				// Scrolls so the last chapter opened is at the top when the list appears.
				listView.setSelection(index);
				return v;
	}

}
