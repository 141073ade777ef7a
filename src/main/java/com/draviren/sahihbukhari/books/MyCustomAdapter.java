/*
 * Shows Country items as single text rows in the shared Main.mUniFont typeface and filters them by
 * a case-insensitive substring. originalList keeps the unfiltered items, and countryList holds the
 * rows being shown. A filter pass builds a new list from originalList. publishResults then refills
 * the adapter's own list so that its count matches countryList, which getView reads by position.
 */
package com.draviren.sahihbukhari.books;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.draviren.sahihbukhari.Country;
import com.draviren.sahihbukhari.Main;
import com.draviren.sahihbukhari.R;

import java.util.ArrayList;

/******************************
 * Extend Array Adapter
 *****************************/
@SuppressLint("DefaultLocale")
class MyCustomAdapter extends ArrayAdapter<Country> {

	/**
	 * Not changed after construction; every filter pass starts from it, so a shorter query can
	 * widen the results again.
	 */
	private ArrayList<Country> originalList;
	/**
	 * Must stay the same size as the adapter's own item list, because getView reads it at
	 * positions bounded by getCount.
	 */
	private ArrayList<Country> countryList = new ArrayList<Country>();
	private CountryFilter filter;
	

	//========================
	public MyCustomAdapter(Context context, int textViewResourceId,
			ArrayList<Country> countryList) {
		super(context, textViewResourceId, countryList);
		// Add A normal array list
		this.countryList.addAll(countryList);
		// clone the original array list
		this.originalList = new ArrayList<Country>();
		this.originalList.addAll(countryList);
	}
	
	@Override
	 public Filter getFilter() {
	  // Created once on first use and reused for every search.
	  if (filter == null){
	   filter = new CountryFilter();
	  }
	  return filter;
	 }

	private class ViewHolder {
		TextView name;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// A row is inflated only when no recycled view is passed in; the holder stored as the tag
		// avoids findViewById when a row is reused.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
			convertView = vi.inflate(R.layout.country_info, null);

			holder = new ViewHolder();
			
			
			// Set the ids for Views
			holder.name = (TextView) convertView.findViewById(R.id.name);
			
			
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();

		} 
		// convertview field  / holder field
		Country country = countryList.get(position);
		holder.name.setText(country.getName());
		holder.name.setTypeface(Main.mUniFont);
		holder.name.setLineSpacing(-4, 1);
		
		
		return convertView;

	}

	private class CountryFilter extends Filter {
	  @Override
	   protected FilterResults performFiltering(CharSequence rawConstraint) {
		   
		// The query and each item's toString text are both lowercased, so "Book" matches an item
		// whose text contains "book".
		CharSequence constraint = rawConstraint == null ? null : rawConstraint.toString().toLowerCase();
		   
	    FilterResults result = new FilterResults();
	    
	    // A null or empty query returns originalList itself, restoring the full list.
	    if(constraint != null && constraint.toString().length() > 0)   {
	    	
	   
	    ArrayList<Country> filterItems = new ArrayList<Country>();
  
	     for(int i = 0, l = originalList.size(); i < l; i++)  {
	      Country country = originalList.get(i);
	      if(country.toString().toLowerCase().contains(constraint))
	            filterItems.add(country);
	     }
	     result.count = filterItems.size();
	     result.values = filterItems;
	   }
	    else {
	     synchronized(this) {
	      result.values = originalList;
	      result.count = originalList.size();
	     }
	    }
	    return result;
	   }

	   @SuppressWarnings("unchecked")
	   @Override
	   protected void publishResults(CharSequence constraint, FilterResults results)  {
	    countryList = (ArrayList<Country>)results.values;
	    MyCustomAdapter.this.notifyDataSetChanged();
	    // clear and add change the list given to the constructor, not originalList or countryList,
	    // so those stay intact while the adapter's count follows the result.
	    MyCustomAdapter.this.clear();
	    for(int i = 0, l = countryList.size(); i < l; i++)
	    	MyCustomAdapter.this.add(countryList.get(i));
	   MyCustomAdapter.this.notifyDataSetInvalidated();
	   }
	   
	  }

}
