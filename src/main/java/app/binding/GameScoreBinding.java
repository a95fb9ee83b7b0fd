/*
 * Binds a score screen layout whose views carry no binding expressions. The fourteen-entry view
 * array is handed to the SettingsBinding constructor, and afterwards no view is ever changed.
 * executeBindings only clears the dirty flags, p reports every field change as unhandled, and u
 * accepts id 1 without keeping the variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;

import util.DataHelper;
import app.ui.base.BaseViewModel;

public final class GameScoreBinding extends SettingsBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 13 follow this list, and index 0 is the root CoordinatorLayout, which is
        // only untagged.
        sViewsWithIds.put(R.id.relative_layout_adview, 1);
        sViewsWithIds.put(R.id.linear_layout_score, 2);
        sViewsWithIds.put(R.id.linear_layout_own_score, 3);
        sViewsWithIds.put(R.id.text_view_score_label, 4);
        sViewsWithIds.put(R.id.text_view_greatest_tile_value, 5);
        sViewsWithIds.put(R.id.text_view_score, 6);
        sViewsWithIds.put(R.id.linear_layout_opponent_score, 7);
        sViewsWithIds.put(R.id.text_view_opponent_score_label, 8);
        sViewsWithIds.put(R.id.text_view_opponent_greatest_tile_value, 9);
        sViewsWithIds.put(R.id.text_view_opponent_score, 10);
        sViewsWithIds.put(R.id.frame_layout, 11);
        sViewsWithIds.put(R.id.relative_layout_loading, 12);
        sViewsWithIds.put(R.id.icon_text_view, 13);
    }

    public GameScoreBinding(View bindingComponent) {
        this(bindingComponent, ViewDataBinding.o(bindingComponent, 14, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private GameScoreBinding(View bindingComponent, Object[] v) {
        super(bindingComponent, (FrameLayout) v[11], (IconTextView) v[13], (LinearLayout) v[3], (LinearLayout) v[2],
                (RelativeLayout) v[1], (RelativeLayout) v[12], (TextView) v[5], (TextView) v[9], (TextView) v[10],
                (TextView) v[8], (TextView) v[4]);
        ((CoordinatorLayout) v[0]).setTag(null);
        bindingComponent.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the first pass, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view depends on a value, so a pass consists only of clearing the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        if (1 != variableId) {
            return false;
        }
        // The variable is passed to DataHelper.check and then dropped; settingsModel is set to
        // null rather than to it.
        DataHelper.check(variable);
        this.settingsModel = null;
        return true;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable is registered in this binding.
        return false;
    }
}
