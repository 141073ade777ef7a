/*
 * Smoothly scrolls the chapter list to the item after the first visible one, unless the first
 * visible position is already within the last two items.
 */
package com.draviren.sahihbukhari;

import android.view.View;

final class NextPageClickListener implements View.OnClickListener
{
  final ChaptersFragment fragment;

  NextPageClickListener(ChaptersFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    if (fragment.layoutManager.findFirstVisibleItemPosition() < fragment.adapter.getItemCount() - 2)
      fragment.recyclerView.smoothScrollToPosition(fragment.layoutManager.findFirstVisibleItemPosition() + 1);
  }
}
