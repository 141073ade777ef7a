/*
 * Binds bookmarked hadiths to expandable cards. For each DualString it loads two string resources
 * named from the first value, then shows the number and the split title. It also cuts the hadith's
 * own passage out of the longer text so the toolbar's expand item can reveal it. Every bind
 * collapses the card and attaches fresh collapse, expand and open listeners.
 */
package com.draviren.sahihbukhari.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draviren.sahihbukhari.R;

import java.util.List;

public final class BookmarkHadithAdapter extends RecyclerView.Adapter {

    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    private List hadiths;
    private int expandedIndex = 0;
    BookmarkHadithViewHolder holder;
    public BookmarkHadithAdapter(List myDataset) {
        hadiths = myDataset;
    }

    @Override
    public final int getItemCount() {
        return hadiths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        holder = (BookmarkHadithViewHolder) viewHolder;

        DualString hadith = (DualString) hadiths.get(pos);
        if (hadith != null) {
            Context context = holder.textViewNumber.getContext();

            final String textNumber = "حديث رقم " + "<FONT COLOR=\"red\">" + "«" + hadith.second + "» " + "</FONT>";
            holder.textViewNumber.setText(Html.fromHtml(textNumber));

            // Resources are found by name, using the first value plus "_ttl" or "_wot". If no such
            // string exists, getIdentifier gives 0 and getString throws.
            final String positionTitle = context.getString(context.getResources().getIdentifier(hadith.first + "_ttl", "string", context.getPackageName()));
            final String hadithText = context.getString(context.getResources().getIdentifier(hadith.first + "_wot", "string", context.getPackageName()));

            // The title must contain a dash, or lastIndexOf gives -1 and substring throws. For "A
            // - B" the dash is at 2, so the left part is "A " and the right part, taken from two
            // past the dash, is "B". The right part goes into textViewPositionB and the left part
            // into textViewPositionC.
            final String textPositionB = positionTitle.substring(0, positionTitle.lastIndexOf("-"));
            final String textPositionC = positionTitle.substring(positionTitle.lastIndexOf("-") + 2);

            final TextView expandableTextView = holder.expandableTextView;
            final View expandableView = holder.rootView.findViewById(R.id.expandableFrameLayout);
            // Collapsed on every bind, because a recycled card may still be expanded from its
            // earlier item.
            expandableView.setVisibility(View.GONE);

            final String matchString = ">«" + hadith.second;
            // The second value must be a decimal integer or parseInt throws. For number 7 the
            // markers are ">«7" and ">«8". If they sit at 100 and 900, the cut is substring(85,
            // 885). If ">«8" is missing, indexOf gives -1, the test fails and the cut runs to the
            // end of the text.
            final String secondMatchString = ">«" + String.valueOf(Integer.parseInt(hadith.second) + 1);

            final MenuItem menuItem = holder.toolbar1.getMenu().findItem(R.id.menu_expand);
            menuItem.setIcon(R.drawable.ic_expand_more_black_24dp);

            // Cut this hadith out of the chapter text: from its number marker up to the next hadith's marker, or to the end
            final String expandableText = hadithText.indexOf(secondMatchString) - 15 > 0 ? hadithText.substring(hadithText.indexOf(matchString) - 15, hadithText.indexOf(secondMatchString) - 15) : hadithText.substring(hadithText.indexOf(matchString) - 15);

            holder.textViewPositionB.setText(textPositionC);
            holder.textViewPositionC.setText(textPositionB);

            expandableView.setOnClickListener(new CollapseClickListener(this, expandableView, menuItem));

            holder.toolbar1.setOnMenuItemClickListener(new ExpandMenuItemListener(this, expandableView, expandableTextView, expandableText, menuItem));

            holder.rootView.setOnClickListener(new SearchResultClickListener(this, context, hadith));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reda_bookmark_hadith, parent, false);
        return new BookmarkHadithViewHolder(this, view);
    }
}
