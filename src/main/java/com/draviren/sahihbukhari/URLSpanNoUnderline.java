/*
 * Link span that keeps URLSpan's drawing and clicking but turns off the underline after the
 * superclass has set it; it also stores a handler.
 */
package com.draviren.sahihbukhari;

import android.text.TextPaint;
import android.text.style.URLSpan;

class URLSpanNoUnderline extends URLSpan {
    final IntentHandler handler;

    public URLSpanNoUnderline(IntentHandler handler, String url) {
        super(url);
        this.handler = handler;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
