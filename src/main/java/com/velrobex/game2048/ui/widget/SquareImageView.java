package com.velrobex.game2048.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures twice; the second pass fixes both sides to the larger one, so 50 by 70 becomes 70
     * by 70.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mMeasuredWidth = super.getMeasuredWidth();
        int mMeasuredHeight = super.getMeasuredHeight();
        int max = Math.max(mMeasuredWidth, mMeasuredHeight);
        super.onMeasure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }

    /**
     * Reports the width as the height as well, keeping the superclass size square.
     */
    @Override
    public final void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        super.onSizeChanged(i, i, i3, i4);
    }
}
