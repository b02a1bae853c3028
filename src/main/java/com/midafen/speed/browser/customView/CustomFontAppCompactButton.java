/*
 * Draws a button whose text size follows the saved font-size preference by adding or subtracting
 * an offset from a base pixel size fixed at construction. Each constructor settles the base in
 * textSize and then calls style, which reads the preference through SharedPrefs and sets the pixel
 * size. changeFontSize repeats that step whenever the preference changes later. The base is never
 * rewritten, so every style call starts from the same number and repeated calls do not stack
 * offsets.
 */
package com.midafen.speed.browser.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

public class CustomFontAppCompactButton extends AppCompatButton {
    /**
     * Base size in pixels, taken once at construction; style only reads it and adds or subtracts
     * offsets, so it stays the medium-size reference.
     */
    int textSize;
    public CustomFontAppCompactButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only textSize is requested, so index 0 of the result is that attribute; -1 marks that no
        // value was given.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        // With no textSize among the attributes, the base falls back to the _12sdp dimension
        // rather than the superclass default size.
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        }
        style(context);
    }

    /**
     * Reapplies the current preference on demand; passing back the same text makes the view lay
     * its text out again at the new size.
     */
    public void changeFontSize(Context context){
        style(context);
        setText(getText());
    }

    // Applies the saved font size preference to the base text size; an unknown preference sets the size to 0.
    private void style(Context context) {
        String getfontSize = SharedPrefs.getCurrentFontSize(context);
        if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_SMALL)) {
            // Example: a base of 36 px with _4sdp at 8 px gives 28 px; no lower bound is applied,
            // so a base smaller than the offset gives a negative size.
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_SMALL)) {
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
            int size = textSize;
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


    public CustomFontAppCompactButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor skips the attribute lookup and takes the size the superclass already
        // resolved; the int cast drops any fraction, so 30.6 px becomes 30.
        textSize = (int) getTextSize();
        style(context);
    }
}
