/*
 * LinearLayoutManager built from XML attributes. It forwards all four inflation arguments
 * unchanged and overrides z0() to return true every time.
 */
package com.velrobex.game2048.util.uiutil;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {
    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final boolean z0() {
        return true;
    }
}
