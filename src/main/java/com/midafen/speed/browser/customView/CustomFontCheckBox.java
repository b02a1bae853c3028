/*
 * Shows a checkbox label whose text size follows the saved font-size preference, as an offset from
 * a base pixel size chosen at construction. Both constructors store that base in textSize and then
 * call style, which reads the preference through SharedPrefs and sets the size in pixels. The
 * preference is read only during construction, so a later change reaches this view only when it is
 * created again. The base is never rewritten, so the offsets cannot pile up.
 */
package com.midafen.speed.browser.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

public class CustomFontCheckBox extends AppCompatCheckBox {
    /**
     * Base pixel size that each style call offsets from; written only by the constructors.
     */
    int textSize;
    public CustomFontCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Requests the single textSize attribute, so the value sits at index 0, with -1 returned
        // when the attributes carry no size.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        // No explicit size in the attributes means the base becomes the _12sdp dimension, not the
        // checkbox's default text size.
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        }

        style(context,attrs);

    }

    // Applies the saved font size preference to the base text size; an unknown preference sets the size to 0.
    private void style(Context context,AttributeSet attrs) {
        String getfontSize= SharedPrefs.getCurrentFontSize(context);
       if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_SMALL)) {
            // Example: a base of 40 px with _4sdp at 8 px gives 32 px; the subtraction has no
            // floor, so a small base can go below zero.
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._4sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_SMALL)) {
            int size = textSize - getResources().getDimensionPixelSize(R.dimen._2sdp);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_MEDIUM)) {
            int size = textSize ;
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

    public CustomFontCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Here the base is the size the superclass already resolved, cast to int, which truncates
        // a fractional pixel value such as 27.9 to 27.
        textSize = (int) getTextSize();

        style(context,attrs);
    }
}
