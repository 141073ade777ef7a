/*
 * Builds the chapter list for the second book and reopens the list near the chapter last recorded.
 * onCreateView inflates list_layout and fills 43 CountryItem entries keyed "k2b1" to "k2b43", each
 * with its Arabic title. It binds them through CountryAdapter to the inherited listView and
 * dataAdapter fields and passes taps to BookItemClickListener with this fragment. It then reads
 * the string under "LASTC" from Main.prefs, falling back to the inherited lastChap value, and
 * scrolls to that chapter. The stored value is a one-based chapter number that must parse as an
 * integer.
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

public class Book02 extends BookFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(
				R.layout.list_layout, container,false);
		
		
		// Each key is "k2b" plus the chapter number, and rows are added in number order. Because
		// of this, chapter n sits at index n-1, which the selection step below relies on.
		ArrayList<CountryItem> chapterList = new ArrayList<CountryItem>();
		
        // The first entry is index 0 and holds chapter 1.
        chapterList.add(new CountryItem("k2b1", "باب الإيمان وقول النبي صلى الله عليه وسلم (بني الإسلام على خمس)"));
        chapterList.add(new CountryItem("k2b2", "باب دعاؤكم إيمانكم"));
        chapterList.add(new CountryItem("k2b3", "باب أمور الإيمان"));
        chapterList.add(new CountryItem("k2b4", "باب المسلم من سلم المسلمون من لسانه ويده"));
        chapterList.add(new CountryItem("k2b5", "باب أي الإسلام أفضل"));
        chapterList.add(new CountryItem("k2b6", "باب إطعام الطعام من الإسلام"));
        chapterList.add(new CountryItem("k2b7", "باب من الإيمان أن يحب لأخيه ما يحب لنفسه"));
        chapterList.add(new CountryItem("k2b8", "باب حب الرسول صلى الله عليه وسلم من الإيمان"));
        chapterList.add(new CountryItem("k2b9", "باب حلاوة الإيمان"));
        chapterList.add(new CountryItem("k2b10", "باب علامة الإيمان حب الأنصار"));
        chapterList.add(new CountryItem("k2b11","باب قول النبي صلى الله عليه وسلم بايعوني على أن لا تشركوا بالله شيئا "));
        chapterList.add(new CountryItem("k2b12","باب من الدين الفرار من الفتن"));
        chapterList.add(new CountryItem("k2b13","باب قول النبي صلى الله عليه وسلم (أنا أعلمكم بالله) وأن المعرفة فعل القلب لقول الله تعالى {ولكن يؤاخذكم بما كسبت قلوبكم}"));
        chapterList.add(new CountryItem("k2b14","باب من كره أن يعود في الكفر كما يكره أن يلقى في النار من الإيمان"));
        chapterList.add(new CountryItem("k2b15","باب تفاضل أهل الإيمان في الأعمال"));
        chapterList.add(new CountryItem("k2b16","باب الحياء من الإيمان"));
        chapterList.add(new CountryItem("k2b17","باب {فإن تابوا وأقاموا الصلاة وآتوا الزكاة فخلوا سبيلهم}"));
        chapterList.add(new CountryItem("k2b18","باب من قال إن الإيمان هو العمل"));
        chapterList.add(new CountryItem("k2b19","باب إذا لم يكن الإسلام على الحقيقة وكان على الاستسلام أو الخوف من القتل"));
        chapterList.add(new CountryItem("k2b20","باب إفشاء السلام من الإسلام"));
        chapterList.add(new CountryItem("k2b21","باب كفران العشير وكفر دون كفر"));
        chapterList.add(new CountryItem("k2b22","باب المعاصي من أمر الجاهلية"));
        chapterList.add(new CountryItem("k2b23","باب {وإن طائفتان من المؤمنين اقتتلوا فأصلحوا بينهما} فسماهم المؤمنين"));
        chapterList.add(new CountryItem("k2b24","باب ظلم دون ظلم"));
        chapterList.add(new CountryItem("k2b25","باب علامة المنافق"));
        chapterList.add(new CountryItem("k2b26","باب قيام ليلة القدر من الإيمان"));
        chapterList.add(new CountryItem("k2b27","باب الجهاد من الإيمان"));
        chapterList.add(new CountryItem("k2b28","باب تطوع قيام رمضان من الإيمان"));
        chapterList.add(new CountryItem("k2b29","باب صوم رمضان احتسابا من الإيمان"));
        chapterList.add(new CountryItem("k2b30","باب الدين يسر"));
        chapterList.add(new CountryItem("k2b31","باب الصلاة من الإيمان"));
        chapterList.add(new CountryItem("k2b32","باب حسن إسلام المرء"));
        chapterList.add(new CountryItem("k2b33","باب أحب الدين إلى الله أدومه"));
        chapterList.add(new CountryItem("k2b34","باب زيادة الإيمان ونقصانه"));
        chapterList.add(new CountryItem("k2b35","باب الزكاة من الإسلام، وقوله {وما أمروا إلا ليعبدوا الله مخلصين له الدين حنفاء ويقيموا الصلاة ويؤتوا الزكاة وذلك دين القيمة}"));
        chapterList.add(new CountryItem("k2b36","باب اتباع الجنائز من الإيمان"));
        chapterList.add(new CountryItem("k2b37","باب خوف المؤمن من أن يحبط عمله وهو لا يشعر"));
        chapterList.add(new CountryItem("k2b38","باب سؤال جبريل النبي صلى الله عليه وسلم عن الإيمان والإسلام والإحسان وعلم الساعة"));
        chapterList.add(new CountryItem("k2b39","باب سؤال هرقل عن المسلمين أيزيدون أو ينقصون"));
        chapterList.add(new CountryItem("k2b40","باب فضل من استبرأ لدينه"));
        chapterList.add(new CountryItem("k2b41","باب أداء الخمس من الإيمان"));
        chapterList.add(new CountryItem("k2b42","باب ما جاء أن الأعمال بالنية والحسبة ولكل امرئ ما نوى"));
        chapterList.add(new CountryItem("k2b43","باب قول النبي صلى الله عليه وسلم (الدين النصيحة لله ولرسوله ولأئمة المسلمين وعامتهم)، وقوله تعالى {إذا نصحوا لله ورسوله}"));

		
		// Unlike the first book, taps here go to BookItemClickListener rather than a book-specific
		// opener.
		listView = (ListView) rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), chapterList);
		listView.setAdapter(dataAdapter);

		// The list filters by typed text only if the adapter supports filtering.
		listView.setTextFilterEnabled(true);
		
		  //Add ListView Item Click Listener
        listView.setOnItemClickListener(new BookItemClickListener(this));
        
        //previous selection
        lastChap=Main.prefs.getString("LASTC", lastChap);
        // lastChap holds a one-based chapter number as a string, so one is subtracted to get the
        // zero-based list position. For example, a stored "5" becomes 4, which selects the row
        // keyed "k2b5". If the stored text or the default does not parse as an integer,
        // Integer.parseInt throws NumberFormatException and the view is never returned.
        Integer lastChapInteg = Integer.parseInt(lastChap)-1;
        listView.setSelection(lastChapInteg);
		
		// The returned view already has its adapter, click listener and restored selection set.
		return rootView;
	}

}
