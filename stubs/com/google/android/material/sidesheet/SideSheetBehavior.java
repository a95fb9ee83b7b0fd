// Stand-in for Material's SideSheetBehavior (material 1.8+, under its obfuscated member names): a side sheet's state and sizes.
// a = sheet edge, g = draggable, h = state, k = hide friction, l = child width, m = parent width, n = parent inner edge,
// o = inner margin, p = sheet view, q = coplanar sibling view, u = callbacks; t(state) sets the state, u(view, state, animate) settles.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.sidesheet.SideSheetEdge;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public final SideSheetEdge a = new SideSheetEdge(this, 1);
    public boolean g = true;
    public int h = 5;
    public float k = 0.1f;
    public int l, m, n, o;
    public WeakReference<View> p, q;
    public final Set<Object> u = new LinkedHashSet<>();

    public void t(int state) {
        h = state;
    }

    public void u(View child, int state, boolean animate) {
        child.offsetLeftAndRight((state == 3 ? a.getEndPosition() : a.getStartPosition()) - child.getLeft());
        t(state);
    }
}
