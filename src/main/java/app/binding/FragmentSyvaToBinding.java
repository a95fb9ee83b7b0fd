/*
 * Binds a layout with no observable data: the frame in slot 12 is the only view handed on, to
 * BaseFrameBinding, while the other eleven ids mapped below get no field here. p returns false for
 * every change and e only clears the dirty mask, so no view is ever updated from a model, and the
 * view model given to u is neither stored nor read.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.base.BaseViewModel;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.syvato.SyvaToViewModel;

public final class FragmentSyvaToBinding extends BaseFrameBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      ids.put(R.id.relative_layout_header, 1);
      ids.put(R.id.icon_text_view_restart, 2);
      ids.put(R.id.linear_layout_target_number, 3);
      ids.put(R.id.text_view_target_number_label, 4);
      ids.put(R.id.text_view_target, 5);
      ids.put(R.id.linear_layout_moves_left, 6);
      ids.put(R.id.text_view_moves_left_label, 7);
      ids.put(R.id.text_view_moves_left, 8);
      ids.put(R.id.linear_layout_cancel_or_done, 9);
      ids.put(R.id.icon_text_view_cancel, 10);
      ids.put(R.id.icon_text_view_save, 11);
      ids.put(R.id.frame_layout, 12);
      sViewsWithIds = ids;
   }

   public FragmentSyvaToBinding(View view) {
      this(view, androidx.databinding.v_2.o(view, 13, sViewsWithIds));
   }

   private FragmentSyvaToBinding(View view, Object[] bindings) {
      super(view, (FrameLayout)bindings[12]);
      this.mDirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Bit 2 is the only bit ever set, so j reports pending work until the first call to e
         // clears it.
         this.mDirtyFlags = 2L;
      }
      this.r();
   }

   @Override
   public final void e() {
      synchronized (this) {
         // The old value is not read, because no view here depends on the mask.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean p(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean u(int variableId, BaseViewModel variable) {
      boolean handled;
      // Only variable id 1 returns true. The cast throws if the object is not a
      // SyvaToViewModel.
      if(1 == variableId) {
         SyvaToViewModel syvaToViewModel = (SyvaToViewModel)variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
