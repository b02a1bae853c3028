/*
 * Shows a radio button label whose text size follows the saved font-size preference, offset from a
 * base pixel size chosen at construction. Each constructor sets the base in textSize and then
 * calls style, which reads the preference through SharedPrefs and writes the resulting pixel size
 * to the view. The preference is read only at construction, so the size changes only when the view
 * is built again. Because style never writes textSize, the offsets always start from the same
 * base.
 */
package com.midafen.speed.browser.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

public class CustomFontRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    /**
     * Base pixel size kept apart from the view's current size so each style call computes from the
     * unmodified reference.
     */
    int textSize;
    public CustomFontRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only textSize is asked for, so it sits at index 0; -1 means the attributes gave no size.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textSize = a.getDimensionPixelSize(0, -1);
        // Without an explicit size, the base is the _12sdp dimension instead of the radio button's
        // default.
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        }
        a.recycle();

        style(context,attrs);

    }

    // Applies the saved font size preference to the base text size; an unknown preference sets the size to 0.
    private void style(Context context,AttributeSet attrs) {
        String getfontSize= SharedPrefs.getCurrentFontSize(context);
        if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_SMALL)) {
            // Example: a base of 36 px with _4sdp at 8 px gives 28 px; nothing stops the result
            // from going negative when the base is smaller than the offset.
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_SMALL)) {
            // Example: a base of 36 px with _2sdp at 4 px gives 32 px.
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._2sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_MEDIUM)) {
            int size = textSize;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_LARGE)) {
            // Example: a base of 36 px with _2sdp at 4 px gives 40 px.
            int size = textSize + getResources().getDimensionPixelSize(R.dimen._2sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_LARGE)) {
            int size = textSize + getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_MEDIUM)) {
            int size = textSize ;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_LARGE)) {
            int size = textSize + getResources().getDimensionPixelSize(R.dimen._2sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_LARGE)) {
            int size = textSize + getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            int size = 0;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This path reads the size the superclass resolved instead of the attributes; the int cast
        // drops fractions, so 30.6 px becomes 30.
        textSize = (int) getTextSize();

        style(context,attrs);
    }
}
