/*
 * Edge-dependent geometry for a side sheet: edge 0 measures from the left side and any other value
 * from the right, using dimensions read from the SideSheetBehavior. It gives start and end
 * positions, the slide fraction between them, the parent's matching edge, and the release tests
 * that SideSheetDragCallback combines to choose a settle state.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import edge.EdgeBase;
import edge.EdgeMarker;

public final class SideSheetEdge extends EdgeBase {
    // 0: sheet on the left edge, any other value: sheet on the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdge(SideSheetBehavior behavior, int edge) {
        super((EdgeMarker) null);
        this.edge = edge;
        this.behavior = behavior;
    }

    public int getEdgeMargin(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return switch (edge) {
            case 0 ->  marginLayoutParams.leftMargin;
            default ->  marginLayoutParams.rightMargin;
        };
    }

    public float computeSlideOffset(final int activeOffset) {
        return switch (edge) {
            case 0 -> {
                final float start = getStartPosition();
                // Fraction of the way from start to end: with l 300, o 20 and n 0, start is -320
                // and end is 20, so offset -150 gives 170/340 = 0.5; equal start and end divide by
                // zero in float and give infinity or NaN, not an exception.
                yield (activeOffset - start) / (getEndPosition() - start);
            }
            default -> {
                final float start = getStartPosition();
                // Mirrored for the right side: start 1000, end 680 and offset 840 give 160/320 =
                // 0.5.
                yield (start - activeOffset) / (start - getEndPosition());
            }
        };
    }

    public int getEndPosition() {
        return switch (edge) {
            case 0 -> Math.max(0, behavior.n + behavior.o);
            // Clamped at zero, so with m 200, l 300 and o 20 the raw -120 becomes 0.
            default -> Math.max(0, getStartPosition() - behavior.l - behavior.o);
        };
    }

    public int getStartPosition() {
        return switch (edge) {
            case 0 -> -behavior.l - behavior.o;
            default -> behavior.m;
        };
    }

    public int getEdgeOffset(final View activeChild) {
        return switch (edge) {
            case 0 -> activeChild.getRight() + behavior.o;
            default -> activeChild.getLeft() - behavior.o;
        };
    }

    public int getParentEdge(final CoordinatorLayout parent) {
        return switch (edge) {
            case 0 -> parent.getLeft();
            default -> parent.getRight();
        };

    }

    public int getSwipeDirection() {
        return switch (edge) {
            case 0 -> 1;
            default -> 0;
        };
    }

    public boolean isFlingOutward(final float xVelocity) {
        return switch (edge) {
            case 0 -> xVelocity > 0.0F;
            default -> xVelocity < 0.0F;
        };
    }

    public boolean isPastHalfway(final View releasedChild) {
        return switch (edge) {
            // Integer division truncates the midpoint, e.g. a span of 341 gives 170.
            case 0 -> releasedChild.getRight() < (getEndPosition() - getStartPosition()) / 2;
            default -> releasedChild.getLeft() > (getStartPosition() + getEndPosition()) / 2;
        };
    }

    public boolean isDismissFling(final float xVelocity, final float yVelocity) {
        return switch (edge) {
            // Both edges use the same test: horizontal speed above 500 and larger than the
            // vertical speed.
            case 0 -> Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            default -> Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
        };
    }

    public boolean isReleasedPastThreshold(final View releasedChild, final float xVelocity) {
        return switch (edge) {
            // Projects the edge by behavior.k times the velocity and counts any result more than
            // 0.5 away from zero.
            case 0 -> Math.abs(releasedChild.getLeft() + xVelocity * behavior.k) > 0.5f;
            default -> Math.abs(releasedChild.getRight() + xVelocity * behavior.k) > 0.5f;
        };
    }
}
