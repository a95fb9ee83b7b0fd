/*
 * Image view kept square by tying its height to its measured width, unlike the sibling square
 * widgets, which use the larger side.
 */
package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures twice; the second pass fixes both sides to the measured width, so 50 by 70 becomes
     * 50 by 50.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mMeasuredWidth = super.getMeasuredWidth();
        super.onMeasure(MeasureSpec.makeMeasureSpec(mMeasuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mMeasuredWidth, MeasureSpec.EXACTLY));
    }

    @Override
    public final void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        // Passes the width twice to match the width-only measurement, and forwards the old size
        // values as received.
        super.onSizeChanged(i, i, i3, i4);
    }
}
