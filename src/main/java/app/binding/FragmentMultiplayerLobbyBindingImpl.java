/*
 * Keeps the multiplayer lobby views in step with MultiplayerLobbyViewModel's observable fields
 * through a bit mask of pending changes. p records field changes by local id 0–4 as one bit each,
 * u sets bit 0x20 when a new view model arrives, and the constructor sets 0x40 for a first full
 * pass. e takes and clears the mask under the object lock, then updates only the views whose bits
 * are set, re-reading each field from the current model. onRefresh asks the model to reload rooms.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.MultiplayerRoomAdapter;
import app.callback.LobbyListener;
import app.listener.ListenerCallback;
import app.ui.base.BaseViewModel;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel;

import java.util.ArrayList;

public final class FragmentMultiplayerLobbyBindingImpl extends FragmentMultiplayerLobbyBinding implements LobbyListener {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 ready, 2 refreshing, 4 loading, 8 room list, 0x10 empty layout, 0x20 new view model,
    * 0x40 first pass; read and written under this object's lock.
    */
   public long mDirtyFlags;
   public final FrameLayout frameLayoutEmpty;
   /**
    * Built with this object as its listener; it is installed on swipeRefreshLayout only on a pass
    * where bit 0x40 is set.
    */
   public final ListenerCallback mRefreshCallback;

   static {
      SparseIntArray ids = new SparseIntArray();
      ids.put(R.id.relativeLayout, 5);
      sViewsWithIds = ids;
   }

   public FragmentMultiplayerLobbyBindingImpl(View view) {
      this(view, androidx.databinding.v_2.o(view, 6, sViewsWithIds));
   }

   private FragmentMultiplayerLobbyBindingImpl(View view, Object[] bindings) {
      // Slots 2, 4 and 3 are cast to the icon, list and refresh views; a slot holding another type
      // throws ClassCastException.
      super(view, (IconTextView)bindings[2], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      this.iconTextViewEmpty.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.frameLayoutEmpty = (FrameLayout)bindings[1];
      this.frameLayoutEmpty.setTag((Object)null);
      this.recyclerViewGames.setTag((Object)null);
      this.swipeRefreshLayout.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.mRefreshCallback = new ListenerCallback(this, 1, 13);
      synchronized (this) {
         // 0x40 falls inside every group mask tested in e (0x65, 0x62, 0x68, 0x70) and also
         // triggers installing the refresh listener, so the first pass binds every view.
         this.mDirtyFlags = 64L;
      }
      this.r();
   }

   @Override
   public final void onRefresh(int sourceId) {
      MultiplayerLobbyViewModel model = this.viewModel;
      if(model != null) {
         model.loadRooms(false);
      }
   }

   /**
    * Only fieldId 0 sets the loading bit (4); any other id is reported as not handled. The next
    * three methods follow the same pattern, each with its own bit.
    */
   public final boolean onChangeModelIsLoading(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeModelIsRefreshing(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeModelList(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeModelShowEmptyLayout(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void e() {
      long dirtyFlags;
      // Reading and clearing the mask in one locked step means a change that arrives while views
      // are updating sets a fresh bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MultiplayerLobbyViewModel model = this.viewModel;
      boolean ready;
      boolean refreshing;
      k_2 rooms;
      int emptyLayoutVisibility;
      // With no bit of 0x7f set, every later mask test fails and no view is touched.
      if((0x7fL & dirtyFlags) != 0L) {
         // 0x65 covers ready, loading, new model and first pass, so a change to loading alone also
         // re-reads ready, since the two values are combined below.
         long readyDirty = dirtyFlags & 0x65L;
         if(readyDirty != 0L) {
            ObservableBoolean isReady;
            if(model != null) {
               isReady = model.isReady;
            } else {
               isReady = null;
            }

            this.v(0, isReady);
            if(isReady != null) {
               ready = isReady.b;
            } else {
               ready = false;
            }

            if(readyDirty != 0L) {
               // Bits 0x100 and 0x4000 are set only when ready is true, and they gate the
               // isLoading read below; bits from 0x80 up live only in this local copy.
               if(ready) {
                  dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
               }
            }
         } else {
            ready = false;
         }

         if((dirtyFlags & 0x62L) != 0L) {
            ObservableBoolean isRefreshing;
            if(model != null) {
               isRefreshing = model.isRefreshing;
            } else {
               isRefreshing = null;
            }

            this.v(1, isRefreshing);
            if(isRefreshing != null) {
               refreshing = isRefreshing.b;
            } else {
               refreshing = false;
            }
         } else {
            refreshing = false;
         }

         if((dirtyFlags & 0x68L) != 0L) {
            if(model != null) {
               rooms = model.observableRooms;
            } else {
               rooms = null;
            }

            this.w(3, rooms);
         } else {
            rooms = null;
         }

         long emptyLayoutDirty = dirtyFlags & 0x70L;
         if(emptyLayoutDirty != 0L) {
            ObservableBoolean showEmptyLayout;
            if(model != null) {
               showEmptyLayout = model.showEmptyLayout;
            } else {
               showEmptyLayout = null;
            }

            this.v(4, showEmptyLayout);
            boolean showEmpty;
            if(showEmptyLayout != null) {
               showEmpty = showEmptyLayout.b;
            } else {
               showEmpty = false;
            }

            if(emptyLayoutDirty != 0L) {
               dirtyFlags |= showEmpty ? 1024L : 512L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE: the empty frame shows only when
            // showEmptyLayout is true, and it is hidden when the model or the field is null.
            if(!showEmpty) {
               emptyLayoutVisibility = 8;
            } else {
               emptyLayoutVisibility = 0;
            }
         } else {
            emptyLayoutVisibility = 0;
         }
      } else {
         rooms = null;
         ready = false;
         refreshing = false;
         emptyLayoutVisibility = 0;
      }

      boolean loading;
      boolean showEmptyIcon;
      // isLoading is read only when this pass saw ready as true, because 0x100 and 0x4000 are set
      // nowhere else.
      if((dirtyFlags & 0x4100L) != 0L) {
         ObservableBoolean isLoading;
         if(model != null) {
            isLoading = model.isLoading;
         } else {
            isLoading = null;
         }

         this.v(2, isLoading);
         if(isLoading != null) {
            loading = isLoading.b;
         } else {
            loading = false;
         }

         if((0x4000L & dirtyFlags) != 0L) {
            showEmptyIcon = !loading;
         } else {
            showEmptyIcon = false;
         }
      } else {
         loading = false;
         showEmptyIcon = false;
      }

      long readyDirty = dirtyFlags & 0x65L;
      int recyclerVisibility;
      int iconVisibility;
      // Worked case: ready true and loading false gives the list 8 and the icon 0; ready true and
      // loading true gives the list 0 and the icon 8; ready false hides both.
      if(readyDirty != 0L) {
         if(!ready) {
            loading = false;
         }

         if(!ready) {
            showEmptyIcon = false;
         }

         if(readyDirty != 0L) {
            dirtyFlags |= loading ? 65536L : 32768L;
         }

         if((dirtyFlags & 0x65L) != 0L) {
            dirtyFlags |= showEmptyIcon ? 4096L : 2048L;
         }

         recyclerVisibility = loading ? 0 : 8;
         iconVisibility = showEmptyIcon ? 0 : 8;
      } else {
         recyclerVisibility = 0;
         iconVisibility = 0;
      }

      if((dirtyFlags & 0x65L) != 0L) {
         this.iconTextViewEmpty.setVisibility(iconVisibility);
         this.recyclerViewGames.setVisibility(recyclerVisibility);
      }

      if((0x70L & dirtyFlags) != 0L) {
         this.frameLayoutEmpty.setVisibility(emptyLayoutVisibility);
      }

      if((dirtyFlags & 0x68L) != 0L) {
         // With no adapter attached the update is skipped; otherwise the adapter's own list is
         // emptied and refilled from the model's rooms before notifyRoomsChanged.
         MultiplayerRoomAdapter adapter = (MultiplayerRoomAdapter)this.recyclerViewGames.getAdapter();
         if(adapter != null) {
            ArrayList roomList = adapter.rooms;
            roomList.clear();
            roomList.addAll(rooms);
            adapter.notifyRoomsChanged();
         }
      }

      // Only the first pass installs the listener; a later view model change (0x20) leaves it as
      // it is.
      if((0x40L & dirtyFlags) != 0L) {
         this.swipeRefreshLayout.setOnRefreshListener(this.mRefreshCallback);
      }

      if((dirtyFlags & 0x62L) != 0L) {
         this.swipeRefreshLayout.setRefreshing(refreshing);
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
      // localFieldId picks the field (0 ready, 1 refreshing, 2 loading, 3 list, 4 empty layout),
      // matching the ids e passes to v and w. Only fieldId 0 is acted on, and true means the
      // change was recorded.
      switch(localFieldId) {
      case 0:
         if(fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         return this.onChangeModelIsRefreshing(fieldId);
      case 2:
         return this.onChangeModelIsLoading(fieldId);
      case 3:
         return this.onChangeModelList(fieldId);
      case 4:
         return this.onChangeModelShowEmptyLayout(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean u(int variableId, BaseViewModel variable) {
      boolean handled;
      // A view model of another type makes the cast throw ClassCastException, and bit 0x20 makes e
      // re-read every model field.
      if(1 == variableId) {
         this.viewModel = (MultiplayerLobbyViewModel)variable;
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         this.d();
         this.r();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
