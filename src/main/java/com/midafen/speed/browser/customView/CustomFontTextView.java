/*
 * Shows text whose size follows the saved font-size preference, applied while drawing rather than
 * at construction. The constructors only fix a base pixel size in textSize. onDraw calls style
 * before the superclass draws, so each frame reads the preference through SharedPrefs and sets the
 * size as the base plus or minus an offset. A changed preference therefore shows on the next draw
 * with no outside call. Since the base is never rewritten, the offsets do not accumulate across
 * frames.
 */
package com.midafen.speed.browser.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

public class CustomFontTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Base pixel size set by the constructors and offset by style on every draw.
     */
    int textSize;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks only for textSize, so the value is at index 0, and -1 signals that none was given.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        textSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        // With no size in the attributes, the base is the _12sdp dimension rather than the view's
        // default.
        if (textSize == -1) {
            textSize = getResources().getDimensionPixelSize(R.dimen._12sdp);
        }

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only delegates; the size is not touched here and is applied at the next draw.
        super.setText(text, type);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizing runs first so this frame is drawn at the size matching the current preference.
        style(getContext());
        super.onDraw(canvas);
    }

    // Applies the saved font size preference to the base text size; an unknown preference sets the size to 0.
    private void style(Context context) {
        String getfontSize = SharedPrefs.getCurrentFontSize(context);
        if (getfontSize.equalsIgnoreCase(SharedPrefs.FONTSIZE_X_SMALL)) {
            // Example: a base of 36 px with _4sdp at 8 px gives 28 px; no floor is applied to the
            // difference.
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

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Takes the size the superclass resolved, truncated by the int cast, so 30.6 px becomes
        // 30; the first draw then applies the preference to it.
        textSize = (int) getTextSize();

    }
}
