/*
 * Builds the scrolling chapter list for one book and scrolls it back to a remembered chapter.
 * onCreateView inflates the list layout and fills an ArrayList with 37 CountryItem entries, each
 * pairing a key from "k55b1" to "k55b37" with its Arabic chapter title. It binds the list to the
 * ListView through a CountryAdapter and attaches a BookItemClickListener that is handed this
 * fragment. It then reads the string saved under "LASTC" and uses it to choose the selected row.
 * The listView, dataAdapter and lastChap fields it assigns and reads are inherited from
 * BookFragment.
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

public class Book55 extends BookFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false for attachToRoot means the container only supplies layout parameters, and
		// the fragment framework attaches the returned view itself.
		View rootView = inflater.inflate(R.layout.list_layout, container, false);
		// Insertion order is display order, so row n always holds key "k55b(n+1)". The offset
		// applied before setSelection depends on this ordering staying intact.
		ArrayList<CountryItem> list = new ArrayList<CountryItem>();
		list.add(new CountryItem("k55b1", "باب الوصايا"));
		
		list.add(new CountryItem("k55b2", "باب أن يترك ورثته أغنياء خير من أن يتكففوا الناس"));
		list.add(new CountryItem("k55b3", "باب الوصية بالثلث"));
		list.add(new CountryItem("k55b4", "باب قول الموصي لوصيه تعاهد ولدي. وما يجوز للوصي من الدعوى"));
		list.add(new CountryItem("k55b5", "باب إذا أومأ المريض برأسه إشارة بينة جازت"));
		list.add(new CountryItem("k55b6", "باب لا وصية لوارث"));
		list.add(new CountryItem("k55b7", "باب الصدقة عند الموت"));
		list.add(new CountryItem("k55b8", "باب قول الله تعالى {من بعد وصية يوصي بها أو دين}"));
		list.add(new CountryItem("k55b9", "باب تأويل قول الله تعالى {من بعد وصية يوصي بها أو دين}"));
		list.add(new CountryItem("k55b10", "باب إذا وقف أو أوصى لأقاربه ومن الأقارب"));
		list.add(new CountryItem("k55b11", "باب هل يدخل النساء والولد في الأقارب"));
		list.add(new CountryItem("k55b12", "باب هل ينتفع الواقف بوقفه"));
		list.add(new CountryItem("k55b13", "باب إذا وقف شيئا فلم يدفعه إلى غيره، فهو جائز"));
		list.add(new CountryItem("k55b14", "باب إذا قال داري صدقة لله ولم يبين للفقراء أو غيرهم. فهو جائز، ويضعها في الأقربين أو حيث أراد"));
		list.add(new CountryItem("k55b15", "باب إذا قال أرضي أو بستاني صدقة عن أمي. فهو جائز، وإن لم يبين لمن ذلك"));
		list.add(new CountryItem("k55b16", "باب إذا تصدق أو أوقف بعض ماله، أو بعض رقيقه أو دوابه، فهو جائز"));
		list.add(new CountryItem("k55b17", "باب من تصدق إلى وكيله ثم رد الوكيل إليه"));
		list.add(new CountryItem("k55b18", "باب قول الله تعالى {وإذا حضر القسمة أولو القربى واليتامى والمساكين فارزقوهم منه}"));
		list.add(new CountryItem("k55b19", "باب ما يستحب لمن يتوفى فجأة أن يتصدقوا عنه، وقضاء النذور عن الميت"));
		list.add(new CountryItem("k55b20", "باب الإشهاد في الوقف والصدقة"));
		list.add(new CountryItem("k55b21", "باب قول الله تعالى {وآتوا اليتامى أموالهم ولا تتبدلوا الخبيث بالطيب ولا تأكلوا أموالهم إلى أموالكم إنه كان حوبا كبيرا وإن خفتم أن لا تقسطوا في اليتامى فانكحوا ما طاب لكم من النساء}"));
		list.add(new CountryItem("k55b22", "باب قول الله تعالى {وابتلوا اليتامى حتى إذا بلغوا النكاح فإن آنستم منهم رشدا فادفعوا إليهم أموالهم ولا تأكلوها إسرافا وبدارا أن يكبروا ومن كان غنيا فليستعفف ومن كان فقيرا فليأكل بالمعروف فإذا دفعتم إليهم أموالهم فأشهدوا عليهم وكفى بالله حسيبا للرجال نصيب مما ترك الوالدان والأقربون وللنساء نصيب مما ترك الوالدان والأقربون مما قل منه أو كثر نصيبا مفروضا}"));
		list.add(new CountryItem("k55b23", "باب وما للوصي أن يعمل في مال اليتيم، وما يأكل منه بقدر عمالته"));
		list.add(new CountryItem("k55b24", "باب قول الله تعالى {إن الذين يأكلون أموال اليتامى ظلما إنما يأكلون في بطونهم نارا وسيصلون سعيرا}"));
		list.add(new CountryItem("k55b25", "باب قول الله تعالى {ويسألونك عن اليتامى قل إصلاح لهم خير وإن تخالطوهم فإخوانكم والله يعلم المفسد من المصلح ولو شاء الله لأعنتكم إن الله عزيز حكيم}"));
		list.add(new CountryItem("k55b26", "باب استخدام اليتيم في السفر والحضر إذا كان صلاحا له، ونظر الأم وزوجها لليتيم"));
		list.add(new CountryItem("k55b27", "باب إذا وقف أرضا ولم يبين الحدود فهو جائز، وكذلك الصدقة"));
		list.add(new CountryItem("k55b28", "باب إذا أوقف جماعة أرضا مشاعا فهو جائز"));
		list.add(new CountryItem("k55b29", "باب الوقف كيف يكتب"));
		list.add(new CountryItem("k55b30", "باب الوقف للغني والفقير والضيف"));
		list.add(new CountryItem("k55b31", "باب وقف الأرض للمسجد"));
		list.add(new CountryItem("k55b32", "باب وقف الدواب والكراع والعروض والصامت"));
		list.add(new CountryItem("k55b33", "باب نفقة القيم للوقف"));
		list.add(new CountryItem("k55b34", "باب إذا وقف أرضا أو بئرا واشترط لنفسه مثل دلاء المسلمين"));
		list.add(new CountryItem("k55b35", "باب إذا قال الواقف لا نطلب ثمنه إلا إلى الله. فهو جائز"));
		list.add(new CountryItem("k55b36", "باب قول الله تعالى {يا أيها الذين آمنوا شهادة بينكم إذا حضر أحدكم الموت حين الوصية اثنان ذوا عدل منكم أو آخران من غيركم إن أنتم ضربتم في الأرض فأصابتكم مصيبة الموت تحبسونهما من بعد الصلاة فيقسمان بالله إن ارتبتم لا نشتري به ثمنا ولو كان ذا قربى ولا نكتم شهادة الله إنا إذا لمن الآثمين فإن عثر على أنهما استحقا إثما فآخران يقومان مقامهما من الذين استحق عليهم الأوليان فيقسمان بالله لشهادتنا أحق من شهادتهما وما اعتدينا إنا إذا لمن الظالمين ذلك أدنى أن يأتوا بالشهادة على وجهها أو يخافوا أن ترد أيمان بعد أيمانهم واتقوا الله واسمعوا والله لا يهدي القوم الفاسقين}"));
		list.add(new CountryItem("k55b37", "باب قضاء الوصي ديون الميت بغير محضر من الورثة"));

		// The lookup is done on rootView because the fragment's view is not available until this
		// method returns it.
		listView = (ListView) rootView
				.findViewById(R.id.listView1);
		dataAdapter = new CountryAdapter(
				getActivity(), list);
		listView.setAdapter(dataAdapter);
		listView.setTextFilterEnabled(true);
		// The listener receives the fragment itself rather than the list, so click handling can
		// reach the fragment's state.
		listView.setOnItemClickListener(new BookItemClickListener(this));
		// If nothing is stored under "LASTC", getString returns the current value of lastChap, so
		// the inherited field acts as the default.
		lastChap=Main.prefs.getString("LASTC", lastChap);
		// The stored value is treated as a 1-based chapter number and shifted to a 0-based row
		// index; for example, "3" becomes 2, which selects the row keyed "k55b3". A null or
		// non-numeric string makes parseInt throw NumberFormatException, and that exception ends
		// view creation.
		Integer position = Integer.parseInt(lastChap) - 1;
		// setSelection only moves the list to the row and does not fire the item click listener,
		// so no chapter opens automatically.
		listView.setSelection(position);
		return rootView;
	}

}
