/*
 * Holds the title, subtitle and icon views of one About row, found once by id so that binding does
 * not search the layout again. Under an Arabic default locale it loads a font from assets for the
 * title. It also attaches an AboutItemClickListener to the whole row.
 */
package com.draviren.sahihbukhari;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

final class AboutViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView subtitle;
    ImageView icon;
    Typeface typeface;
    final AboutAdapter adapter;

    public AboutViewHolder(@NonNull final AboutAdapter adapter, final View v) {
        super(v);
        this.adapter = adapter;
        title = (TextView) v.findViewById(R.id.text1);
        subtitle = (TextView) v.findViewById(R.id.text2);
        icon = (ImageView) v.findViewById(R.id.img);
        if (Locale.getDefault().getLanguage().equals("ar"))
            try {
                typeface = Typeface.createFromAsset(v.getContext().getAssets(),
                        "DroidNaskh-Regular.ttf");
                title.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        v.setOnClickListener(new AboutItemClickListener(this, adapter));
    }
}
