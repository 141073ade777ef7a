// Stand-in for outside code not available here: the listener interface of a minified
// colour-picker library (originally ColorPickerSwatch.OnColorSelectedListener).
package com.android.colorpicker;

public interface c {

    /**
     * Called with the colour of the swatch that was tapped.
     */
    void a(int color);
}
