/*
 * Builds the chapter list screen for book 98 as a fragment whose view is a single ListView.
 * onCreateView inflates the list layout, fills a list of 58 entries that each pair an id from
 * "k98b1" to "k98b58" with a chapter title, and binds that list to the ListView through a
 * CountryAdapter. It then attaches a BookItemClickListener98 that receives this fragment to handle
 * taps. Finally it reads the chapter stored under "LASTC" in Main.prefs and scrolls the list so
 * that chapter is selected. The adapter, list view and last-chapter fields it writes are inherited
 * from BookFragment, not declared here.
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

public class Book98 extends BookFragment {	
	/**
	 * Runs when the fragment needs its view, and returns the inflated layout after the list is
	 * filled, wired to its listener and scrolled.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery, which adds the
        // returned root to the container itself.
        View rootView = inflater.inflate(R.layout.list_layout, container, false);
        // Rows appear in the order they are added, so the index of each entry is its chapter
        // number minus one, which the scroll step at the end relies on.
        ArrayList<CountryItem> list = new ArrayList<CountryItem>();
        // Each id follows the pattern k98b plus the chapter number, counting up from 1 with no
        // gaps, so the entry at index i has id k98b(i+1).
        list.add(new CountryItem("k98b1","باب ما جاء في دعاء النبي صلى الله عليه وسلم أمته إلى توحيد الله تبارك وتعالى"));list.add(new CountryItem("k98b2","باب قول الله تبارك وتعالى {قل ادعوا الله أو ادعوا الرحمن أيا ما تدعوا فله الأسماء الحسنى}"));list.add(new CountryItem("k98b3","باب قول الله تعالى {إن الله هو الرزاق ذو القوة المتين}"));list.add(new CountryItem("k98b4","باب قول الله تعالى {عالم الغيب فلا يظهر على غيبه أحدا}"));list.add(new CountryItem("k98b5","باب قول الله تعالى {السلام المؤمن}"));list.add(new CountryItem("k98b6","باب قول الله تعالى {ملك الناس}"));list.add(new CountryItem("k98b7","باب قول الله تعالى {وهو العزيز الحكيم}"));list.add(new CountryItem("k98b8","باب قول الله تعالى {وهو الذي خلق السموات والأرض بالحق}"));list.add(new CountryItem("k98b9","باب قول الله تعالى {وكان الله سميعا بصيرا}"));list.add(new CountryItem("k98b10","باب قول الله تعالى {قل هو القادر}"));list.add(new CountryItem("k98b11","باب مقلب القلوب وقول الله تعالى {ونقلب أفئدتهم وأبصارهم}"));list.add(new CountryItem("k98b12","باب إن لله مائة اسم إلا واحدا"));list.add(new CountryItem("k98b13","باب السؤال بأسماء الله تعالى، والاستعاذة بها"));list.add(new CountryItem("k98b14","باب ما يذكر في الذات والنعوت وأسامي الله"));list.add(new CountryItem("k98b15","باب قول الله تعالى {ويحذركم الله نفسه}"));list.add(new CountryItem("k98b16","باب قول الله تعالى {كل شيء هالك إلا وجهه}"));list.add(new CountryItem("k98b17","باب قول الله تعالى {ولتصنع على عيني} تغذى"));list.add(new CountryItem("k98b18","باب قول الله {هو الله الخالق البارئ المصور}"));list.add(new CountryItem("k98b19","باب قول الله تعالى {لما خلقت بيدي}"));list.add(new CountryItem("k98b20","باب قول النبي صلى الله عليه وسلم (لا شخص أغير من الله)"));list.add(new CountryItem("k98b21","باب {قل أي شيء أكبر شهادة قل الله}"));list.add(new CountryItem("k98b22","باب {وكان عرشه على الماء}، {وهو رب العرش العظيم}"));list.add(new CountryItem("k98b23","باب قول الله تعالى {تعرج الملائكة والروح إليه}"));list.add(new CountryItem("k98b24","باب قول الله تعالى {وجوه يومئذ ناضرة إلى ربها ناظرة}"));list.add(new CountryItem("k98b25","باب ما جاء في قول الله تعالى {إن رحمة الله قريب من المحسنين}"));list.add(new CountryItem("k98b26","باب قول الله تعالى {إن الله يمسك السموات والأرض أن تزولا}"));list.add(new CountryItem("k98b27","باب ما جاء في تخليق السموات والأرض وغيرها من الخلائق"));list.add(new CountryItem("k98b28","باب قوله تعالى {ولقد سبقت كلمتنا لعبادنا المرسلين}"));list.add(new CountryItem("k98b29","باب قول الله تعالى {إنما قولنا لشيء}"));list.add(new CountryItem("k98b30","باب قول الله تعالى {قل لو كان البحر مدادا لكلمات ربي لنفد البحر قبل أن تنفد كلمات ربي ولو جئنا بمثله مددا}"));list.add(new CountryItem("k98b31","باب في المشيئة والإرادة"));list.add(new CountryItem("k98b32","باب قول الله تعالى {ولا تنفع الشفاعة عنده إلا لمن أذن له حتى إذا فزع عن قلوبهم قالوا ماذا قال ربكم قالوا الحق وهو العلي الكبير}"));list.add(new CountryItem("k98b33","باب كلام الرب مع جبريل ونداء الله الملائكة"));list.add(new CountryItem("k98b34","باب قول الله تعالى {أنزله بعلمه والملائكة يشهدون}"));list.add(new CountryItem("k98b35","باب قول الله تعالى {يريدون أن يبدلوا كلام الله}"));list.add(new CountryItem("k98b36","باب كلام الرب عز وجل يوم القيامة مع الأنبياء وغيرهم"));list.add(new CountryItem("k98b37","باب قوله {وكلم الله موسى تكليما}"));list.add(new CountryItem("k98b38","باب كلام الرب مع أهل الجنة"));list.add(new CountryItem("k98b39","باب ذكر الله بالأمر وذكر العباد بالدعاء والتضرع والرسالة والإبلاغ"));list.add(new CountryItem("k98b40","باب قول الله تعالى {فلا تجعلوا لله أندادا}"));list.add(new CountryItem("k98b41","باب قول الله تعالى {وما كنتم تستترون أن يشهد عليكم سمعكم ولا أبصاركم ولا جلودكم ولكن ظننتم أن الله لا يعلم كثيرا مما تعملون}"));list.add(new CountryItem("k98b42","باب قول الله تعالى {كل يوم هو في شأن}"));list.add(new CountryItem("k98b43","باب قول الله تعالى {لا تحرك به لسانك}"));list.add(new CountryItem("k98b44","باب قول الله تعالى {وأسروا قولكم أو اجهروا به إنه عليم بذات الصدور ألا يعلم من خلق وهو اللطيف الخبير}"));list.add(new CountryItem("k98b45","باب قول النبي صلى الله عليه وسلم (رجل آتاه الله القرآن فهو يقوم به آناء الليل والنهار، ورجل يقول لو أوتيت مثل ما أوتي هذا فعلت كما يفعل)"));list.add(new CountryItem("k98b46","باب قول الله تعالى {يا أيها الرسول بلغ ما أنزل إليك من ربك وإن لم تفعل فما بلغت رسالاته}"));list.add(new CountryItem("k98b47","باب قول الله تعالى {قل فأتوا بالتوراة فاتلوها}"));list.add(new CountryItem("k98b48","باب وسمى النبي صلى الله عليه وسلم الصلاة عملا"));list.add(new CountryItem("k98b49","باب قول الله تعالى {إن الإنسان خلق هلوعا إذا مسه الشر جزوعا وإذا مسه الخير منوعا}"));list.add(new CountryItem("k98b50","باب ذكر النبي صلى الله عليه وسلم وروايته عن ربه"));list.add(new CountryItem("k98b51","باب ما يجوز من تفسير التوراة وغيرها من كتب الله بالعربية وغيرها"));list.add(new CountryItem("k98b52","باب قول النبي صلى الله عليه وسلم (الماهر بالقرآن مع الكرام البررة)"));list.add(new CountryItem("k98b53","باب قول الله تعالى {فاقرءوا ما تيسر من القرآن}"));list.add(new CountryItem("k98b54","باب قول الله تعالى {ولقد يسرنا القرآن للذكر}"));list.add(new CountryItem("k98b55","باب قول الله تعالى {بل هو قرآن مجيد في لوح محفوظ}"));list.add(new CountryItem("k98b56","باب قول الله تعالى {والله خلقكم وما تعملون}"));list.add(new CountryItem("k98b57","باب قراءة الفاجر والمنافق، وأصواتهم وتلاوتهم لا تجاوز حناجرهم"));list.add(new CountryItem("k98b58","باب قول الله تعالى {ونضع الموازين القسط}"));        
        // The adapter is kept in an inherited field rather than a local variable, so other members
        // of BookFragment can reach the same data.
        dataAdapter = new CountryAdapter(getActivity(), list); // Use getActivity() for context in Fragments
        // The list is looked up on the freshly inflated root, because the fragment's own view is
        // not set until this method returns.
        listView = (ListView) rootView.findViewById(R.id.listView1); // Use rootView.findViewById()
        listView.setAdapter(dataAdapter);
		// Turns on the list's type-to-filter behaviour; whether typing actually narrows the rows
		// depends on the filter the adapter provides.
		listView.setTextFilterEnabled(true);
		
		//add click event
		listView.setOnItemClickListener(new BookItemClickListener98(this));
		
		//scroll to LASTC
		lastChap = Main.prefs.getString("LASTC", lastChap);
		// The stored value is one-based and list positions are zero-based, so for a stored "3" pos
		// becomes 2, the third row, id k98b3. If nothing is stored under "LASTC", the current
		// lastChap value is used instead. Integer.parseInt throws NumberFormatException when the
		// string is null or not a whole number.
		Integer pos = Integer.parseInt(lastChap)-1;
		// Selecting the position scrolls the list so the last chapter the user read is in view
		// when the screen opens.
		listView.setSelection(pos);
        // Return the inflated layout
        return rootView;
    }

	
}
