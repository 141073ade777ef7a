/*
 * ViewPager subclass with only an XML-inflation constructor, which takes a context and attributes.
 * It adds two public methods that each show a short toast, one for the start and one for the end.
 */
package com.draviren.sahihbukhari;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Toast;

public class RedaViewPager extends ViewPager{

	public RedaViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	float mStartDragX1;
	float mStartDragX2;
	float mStartDragX;
	boolean alreadyExecuted;

	public void onSwipeOutAtStart() {
		Toast.makeText(getContext(), "Swipe First Page", Toast.LENGTH_SHORT).show();
	}
	public void onSwipeOutAtEnd() {
	    Toast.makeText(getContext(), "Swipe Last Page", Toast.LENGTH_SHORT).show();
	}

	
	
}
