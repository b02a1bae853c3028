/*
 * RelativeLayout that always measures itself as a square, passing one size as an exact spec for
 * both width and height.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {


    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int size;
        // Parsed as A || (B && C). Width wins when it is exact and positive, or when the height is
        // not a usable exact value and the width is smaller; otherwise height wins. For example,
        // exact width 300 with at-most height 500 gives 300x300. Unspecified width 0 with exact
        // height 400 gives 400x400.
        if ((widthMode == MeasureSpec.EXACTLY && widthSize > 0) ||
                (heightMode != MeasureSpec.EXACTLY || heightSize <= 0) && widthSize < heightSize) {
            size = widthSize;
        } else {
            size = heightSize;
        }

        int finalMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }
}
