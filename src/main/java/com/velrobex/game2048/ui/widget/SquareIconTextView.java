/*
 * Iconify IconTextView kept square by measuring twice and using the larger side for both
 * dimensions.
 */
package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconTextView;

public class SquareIconTextView extends IconTextView {

    public SquareIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // A natural size of 40 by 24 is measured again exactly at 40 by 40.
        super.onMeasure(i, i2);
        int mMeasuredWidth = super.getMeasuredWidth();
        int mMeasuredHeight = super.getMeasuredHeight();
        int max = Math.max(mMeasuredWidth, mMeasuredHeight);
        super.onMeasure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        // The new width stands in for the new height, so the base class sees square dimensions.
        super.onSizeChanged(i, i, i3, i4);
    }
}
