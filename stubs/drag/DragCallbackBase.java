// Obfuscated name of androidx's ViewDragHelper.Callback, whose unused arguments R8 dropped from three callbacks.
package drag;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

/**
 * Forwards ViewDragHelper's callbacks to the shorter forms without dx or dy, so subclasses never
 * see them, unlike the library's Callback, whose overrides receive both.
 */
public abstract class DragCallbackBase extends ViewDragHelper.Callback {
    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }
}
