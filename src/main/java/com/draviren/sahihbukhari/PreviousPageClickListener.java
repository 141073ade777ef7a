/*
 * Smoothly scrolls the chapter list to the item above the first visible one. When the first
 * visible item is already position 0, it scrolls to that same position, bringing the title's top
 * into view.
 */
package com.draviren.sahihbukhari;

import android.view.View;

final class PreviousPageClickListener
  implements View.OnClickListener
{
  final ChaptersFragment fragment;

  PreviousPageClickListener(ChaptersFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
    if (firstVisible > 0)
    {
      fragment.recyclerView.smoothScrollToPosition(fragment.layoutManager.findFirstVisibleItemPosition() - 1);
      return;
    }
    fragment.recyclerView.smoothScrollToPosition(firstVisible);
  }
}
