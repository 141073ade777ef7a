/*
 * Builds the list screen for one book by inflating a list layout, filling it with thirty-one
 * entries that each pair a key such as "k6b1" with an Arabic title, and binding them to the list
 * through a CountryAdapter. Taps go to a BookItemClickListener06 that is given this fragment.
 * After binding, it reads the "LASTC" preference and scrolls to the row for that stored number, so
 * the adapter must be set before the selection is made.
 */
package com.draviren.sahihbukhari.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;
import com.draviren.sahihbukhari.adapters.CountryAdapter;
import com.draviren.sahihbukhari.adapters.CountryItem;

import java.util.ArrayList;

public class Book06 extends BookFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching to the fragment framework, which adds
		// the returned view to the container itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);

		// The order of the adds fixes row positions: key "k6bN" sits at index N-1, which is what
		// the one-based number read below is mapped onto.
		ArrayList<CountryItem> list = new ArrayList<>(); 
		   list.add(new CountryItem("k6b1","باب كيف كان بدء الحيض")); 
		   list.add(new CountryItem("k6b2","باب الأمر بالنفساء إذا نفسن")); 
		   list.add(new CountryItem("k6b3","باب غسل الحائض رأس زوجها وترجيله")); 
		   list.add(new CountryItem("k6b4","باب قراءة الرجل في حجر امرأته وهي حائض")); 
		   list.add(new CountryItem("k6b5","باب من سمى النفاس حيضا")); 
		   list.add(new CountryItem("k6b6","باب مباشرة الحائض")); 
		   list.add(new CountryItem("k6b7","باب ترك الحائض الصوم")); 
		   list.add(new CountryItem("k6b8","باب تقضي الحائض المناسك كلها إلا الطواف بالبيت")); 
		   list.add(new CountryItem("k6b9","باب الاستحاضة")); 
		   list.add(new CountryItem("k6b10","باب غسل دم المحيض")); 
		   list.add(new CountryItem("k6b11","باب الاعتكاف للمستحاضة")); 
		   list.add(new CountryItem("k6b12","باب هل تصلي المرأة في ثوب حاضت فيه")); 
		   list.add(new CountryItem("k6b13","باب الطيب للمرأة عند غسلها من المحيض")); 
		   list.add(new CountryItem("k6b14","باب دلك المرأة نفسها إذا تطهرت من المحيض وكيف تغتسل، وتأخذ فرصة ممسكة فتتبع بها أثر الدم")); 
		   list.add(new CountryItem("k6b15","باب غسل المحيض")); 
		   list.add(new CountryItem("k6b16","باب امتشاط المرأة عند غسلها من المحيض")); 
		   list.add(new CountryItem("k6b17","باب نقض المرأة شعرها عند غسل المحيض")); 
		   list.add(new CountryItem("k6b18","باب مخلقة وغير مخلقة")); 
		   list.add(new CountryItem("k6b19","باب كيف تهل الحائض بالحج والعمرة")); 
		   list.add(new CountryItem("k6b20","باب إقبال المحيض وإدباره")); 
		   list.add(new CountryItem("k6b21","باب لا تقضي الحائض الصلاة")); 
		   list.add(new CountryItem("k6b22","باب النوم مع الحائض وهي في ثيابها")); 
		   list.add(new CountryItem("k6b23","باب من اتخذ ثياب الحيض سوى ثياب الطهر")); 
		   list.add(new CountryItem("k6b24","باب شهود الحائض العيدين، ودعوة المسلمين، ويعتزلن المصلى")); 
		   list.add(new CountryItem("k6b25","باب إذا حاضت في شهر ثلاث حيض وما يصدق النساء في الحيض والحمل فيما يمكن من الحيض")); 
		   list.add(new CountryItem("k6b26","باب الصفرة والكدرة في غير أيام الحيض")); 
		   list.add(new CountryItem("k6b27","باب عرق الاستحاضة")); 
		   list.add(new CountryItem("k6b28","باب المرأة تحيض بعد الإفاضة")); 
		   list.add(new CountryItem("k6b29","باب إذا رأت المستحاضة الطهر")); 
		   list.add(new CountryItem("k6b30","باب الصلاة على النفساء وسنتها")); 
		   list.add(new CountryItem("k6b31","باب عبد الله بن شداد قال سمعت خالتي ميمونة زوج النبي صلى الله عليه وسلم أنها كانت تكون حائضا لا تصلي...."));
		// listView and dataAdapter are inherited fields, assigned here rather than held as locals.
		listView = (android.widget.ListView)rootView.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(getActivity(), list);
		listView.setAdapter(dataAdapter );
		// This turns on the ListView's type-to-filter behaviour for the bound adapter.
		listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener( new BookItemClickListener06( this ) );
		// The current lastChap is the default, so it is kept unchanged when no "LASTC" value has
		// been stored.
		lastChap=Main.prefs.getString("LASTC",lastChap);
    	// The stored value must be a decimal integer string, or parseInt throws; for example, "5"
    	// gives position 4, the row for key "k6b5".
    	Integer position=Integer.parseInt(lastChap)-1;
    	listView.setSelection(position);
    	
    	return rootView;
	}
}
