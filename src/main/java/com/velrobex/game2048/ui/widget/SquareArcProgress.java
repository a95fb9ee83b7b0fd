/*
 * Progress view forced to be square, sized by the larger of its two natural measurements.
 */
package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import g6.a_2;

public class SquareArcProgress extends a_2 {

    public SquareArcProgress(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The first pass finds the natural size, and the second forces both sides to the larger
        // one. So 80 by 60 becomes 80 by 80, even past the parent's limits.
        super.onMeasure(i, i2);
        int mMeasuredWidth = super.getMeasuredWidth();
        int mMeasuredHeight = super.getMeasuredHeight();
        int max = Math.max(mMeasuredWidth, mMeasuredHeight);
        super.onMeasure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        // The new width is passed as both new dimensions.
        super.onSizeChanged(i, i, i3, i4);
    }
}
