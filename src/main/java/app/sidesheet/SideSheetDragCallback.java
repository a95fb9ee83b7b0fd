/*
 * Drag-helper callback for a SideSheetBehavior that takes its edge-dependent geometry from the
 * SideSheetEdge in behavior.a. During a drag it limits motion to a horizontal band, keeps the
 * vertical position fixed, and adjusts the sheet's margin as the dragged view moves. On release it
 * picks a target state, 3 or 5, from velocity and position and passes it to behavior.u.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragCallbackBase;

import java.util.Iterator;
import java.util.Set;

import util.BindingAdapters;

public final class SideSheetDragCallback extends DragCallbackBase {

   public final SideSheetBehavior behavior;

  public SideSheetDragCallback(final SideSheetBehavior behavior) {
      this.behavior = behavior;
  }

    @Override
    public void onViewDragStateChanged(final int state) {
        if (state == 1 && behavior.g) {
            behavior.t(1);
        }
    }

    @Override
    public void onViewPositionChanged(@NonNull final View changedView, final int left, final int top) {
        // Margins are adjusted only when behavior.q holds a view with margin layout params;
        // otherwise only the callback step below runs.
        final View sheet = behavior.q != null ? (View) behavior.q.get() : null;
        if (sheet != null) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
            if (layoutParams != null) {
                final SideSheetBehavior edgeBehavior = behavior.a.behavior;
                switch (behavior.a.edge) {
                    case 0:
                        if (changedView.getLeft() <= edgeBehavior.m) {
                            layoutParams.leftMargin = changedView.getRight();
                        }
                        break;
                    default:
                        // The right-edge margin is behavior.m minus the view's left, e.g. 1000 -
                        // 700 gives 300.
                        if (changedView.getLeft() <= edgeBehavior.m) {
                            layoutParams.rightMargin = edgeBehavior.m - changedView.getLeft();
                        }
                        break;
                }

                // Setting the params again makes the view pick up the changed margin.
                sheet.setLayoutParams(layoutParams);
            }
        }

        final Set callbacks = behavior.u;
        if (!callbacks.isEmpty()) {
            behavior.a.computeSlideOffset(left);
            final Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                // a registered callback ends this method with an exception
                android.support.v4.media.a_2.o(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public int clampViewPositionHorizontal(final View child, final int left) {
        // the bounds depend on the edge the sheet sits on
        final SideSheetEdge sheetEdge = behavior.a;
        // For edge 0 the band runs from -behavior.l to behavior.o; otherwise it runs from
        // getEndPosition() to behavior.m, e.g. m 1000, l 300 and o 20 give 680 to 1000.
        final int min;
        switch (sheetEdge.edge) {
            case 0:
                min = -sheetEdge.behavior.l;
                break;
            default:
                min = sheetEdge.getEndPosition();
                break;
        }
        final int max;
        switch (sheetEdge.edge) {
            case 0:
                max = sheetEdge.behavior.o;
                break;
            default:
                max = sheetEdge.behavior.m;
                break;
        }
        return BindingAdapters.clamp(
                left,
                min,
                max
        );
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the dragged view from moving vertically.
        return child.getTop();
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Capture is refused while behavior.h is 1, and otherwise granted only for the very view
        // held in behavior.p, compared by reference.
        if (behavior.h == 1) {
            return false;
        }
        return behavior.p != null && behavior.p.get() == child;
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
        return behavior.l + behavior.o;
    }

    @Override
    public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        int targetState;
        // The tests run in order: an outward fling wins first; a release past the threshold then
        // yields 5 for a dismiss fling or a halfway position, and 3 otherwise.
        if (behavior.a.isFlingOutward(xVelocity)) {
            targetState = 3;
        } else {
            if (behavior.a.isReleasedPastThreshold(releasedChild, xVelocity)) {
                if (behavior.a.isDismissFling(xVelocity, yVelocity)
                        || behavior.a.isPastHalfway(releasedChild)) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else {
                // With no velocity or a mostly vertical one, the nearer rest position decides:
                // with end 680, start 1000 and left 800, 120 < 200 gives 3; a mostly horizontal
                // fling that is not outward gives 5.
                if (xVelocity == 0.f ||
                        !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    int currentLeft = releasedChild.getLeft();
                    if (Math.abs(currentLeft - behavior.a.getEndPosition())
                            < Math.abs(currentLeft - behavior.a.getStartPosition())) {
                        targetState = 3;
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            }
        }

        behavior.u(releasedChild, targetState, true);
    }
}
