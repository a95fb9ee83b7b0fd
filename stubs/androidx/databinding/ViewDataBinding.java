// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime), the base of the bindings
// (v_2 is its obfuscated name). It finds the layout's views, watches the observables a binding
// registers, and after a change asks the binding (onFieldChange) and reruns it (executeBindings) on
// the main looper, or at once through executePendingBindings(). With a lifecycle owner, reruns wait
// until the owner is started. The bindings call it under real and obfuscated member names:
// o = mapBindings, g = getColorFromResource, r = requestRebind, f = executePendingBindings,
// v/w = updateRegistration, d = notifyPropertyChanged (here notifyChange), field e = the root view;
// and override one name of each pair: e/executeBindings, j/hasPendingBindings, p/onFieldChange,
// u/setViewModel (their setVariable). The runtime calls the real name, which hands on to the other.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public final View e;
    private final FieldListener[] listeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver onStart = (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        e = root;
        listeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return e;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStart);
        }
    }

    protected void executeBindings() {
        e();
    }

    protected void e() {
    }

    public boolean hasPendingBindings() {
        return j();
    }

    public boolean j() {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return p(localFieldId, fieldId, object);
    }

    protected boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
        } else if (hasPendingBindings()) {
            executing = true;
            try {
                executeBindings();
            } finally {
                executing = false;
            }
        }
    }

    public void f() {
        executePendingBindings();
    }

    protected void requestRebind() {
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebind);
    }

    public void r() {
        requestRebind();
    }

    public void d() {
        notifyChange();
    }

    public boolean setVariable(int variableId, Object value) {
        return value instanceof app.ui.base.BaseViewModel && setViewModel(variableId, (app.ui.base.BaseViewModel) value);
    }

    public boolean setViewModel(int variableId, app.ui.base.BaseViewModel viewModel) {
        return u(variableId, viewModel);
    }

    public boolean u(int variableId, app.ui.base.BaseViewModel viewModel) {
        return false;
    }

    /** Watches the observable (a field or a list) in the slot; null stops watching. True if the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = listeners[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.target.removeOnPropertyChangedCallback(old);
        }
        listeners[localFieldId] = observable == null ? null : new FieldListener(this, localFieldId, observable);
        if (observable != null) {
            observable.addOnPropertyChangedCallback(listeners[localFieldId]);
        }
        return old != null || observable != null;
    }

    protected boolean v(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    protected boolean w(int localFieldId, ObservableList list) {
        return updateRegistration(localFieldId, list);
    }

    /**
     * The layout's views by slot: the root (tag "layout/..._N") in slot N, views tagged "binding_N"
     * in slot N, and views whose id is in viewsWithIds in the slot it gives.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] o(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int g(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    private void fieldChanged(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, sender)) {
            requestRebind();
        }
    }

    /** Tells the binding about its observable in one slot; holds the binding weakly, as the runtime does. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else {
                owner.fieldChanged(localFieldId, sender, propertyId);
            }
        }
    }
}
