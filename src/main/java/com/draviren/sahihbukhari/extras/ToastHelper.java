/*
 * Shows short toasts built from the custom_toast layout. Both methods inflate the layout, give it
 * a partly transparent background on Lollipop and later, set the text and show it for
 * LENGTH_SHORT. showToastAtOffset takes a string resource and can pin the toast to the top.
 * showToast takes plain text and keeps the default position.
 */
package com.draviren.sahihbukhari.extras;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.draviren.sahihbukhari.R;

public final class ToastHelper {

    /**
     * message is a string resource id. offset is in dp from the top, and 0 keeps the default
     * position; 48 on a density of 2.0 becomes 96 px.
     */
    public static void showToastAtOffset(Context context, int message, int offset) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the toast supplies its own window.
        View view = inflater.inflate(R.layout.custom_toast, null);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.background_toast);
            // 220 out of 255 leaves the background about 86% opaque. Before Lollipop, the layout's
            // own background stays.
            drawable.setAlpha(220);
            view.setBackground(drawable);
        }

        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(message);

        Toast toast = new Toast(context);

        if (offset != 0) {
            toast.setGravity(Gravity.TOP, 0, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset, context.getResources().getDisplayMetrics())));
        }

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

    }

    /**
     * Same as showToastAtOffset, but for literal text and always in the default position.
     */
    public static void showToast(Context context, final String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.background_toast);
            drawable.setAlpha(220);

            view.setBackground(drawable);
        }

        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(message);


        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
