/*
 * Shows Material-styled text whose size follows the saved font-size preference, offset from a base
 * pixel size fixed at construction. Both constructors put that base in textSize and then call
 * style, which reads the preference through SharedPrefs and sets the size in pixels. The
 * preference is read only at construction, so a later change reaches this view only when it is
 * created again. textSize is never rewritten, so offsets do not stack.
 */
package com.midafen.speed.browser.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.textview.MaterialTextView;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

public class CustomFontTextView1 extends MaterialTextView {
    /**
     * Base pixel size that style adds offsets to or subtracts them from; set only in the
     * constructors.
     */
    int textSize;
    public CustomFontTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only textSize is requested, placing it at index 0; -1 is returned when it is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        // An absent size falls back to the _12sdp dimension, not the superclass default.
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        }

        style(context,attrs);

    }

    // Applies the saved font size preference to the base text size; an unknown preference sets the size to 0.
    private void style(Context context,AttributeSet attrs) {
        String getfontSize= SharedPrefs.getCurrentFontSize(context);
      if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_SMALL)) {
            // Example: a base of 40 px with _4sdp at 8 px gives 32 px; a base below the offset
            // would give a negative size.
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_SMALL)) {
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._2sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_MEDIUM)) {
            int size = textSize;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_LARGE)) {
            // Example: a base of 40 px with _2sdp at 4 px gives 44 px.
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

    public CustomFontTextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the size the superclass resolved, with the int cast dropping fractions, so 27.9 px
        // becomes 27.
        textSize = (int) getTextSize();

        style(context,attrs);
    }
}
