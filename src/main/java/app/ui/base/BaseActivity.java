/*
 * Generic base for data-bound screens. onCreate inflates the layout through DataBindingUtil,
 * creates the view model once and binds it, records the activity in SharedStateHolder, starts a
 * startup coroutine and prepares a progress dialog. Dialogs, toasts and messages are never shown
 * directly: each show method skips when the activity is finishing or destroyed, and otherwise
 * posts a Runnable to the lazily created TaskQueue. The activity is registered with the default
 * EventBus from onStart to onStop. SharedStateHolder's weak reference is refreshed in onResume so
 * that permission results can check it.
 */
package app.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.proto.Navigator;
import app.state.SharedStateHolder;

import com.velrobex.game2048.R;

import util.Preconditions;

import dialogs.MessageWithListenerTask;

import events.MessageEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import queue.TaskQueue;

import scope.ScopeHolder;

import tasks.MessageResTask;

public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set to this in onCreate, before the progress dialog is built from it.
     */
    public BaseActivity currentActivity;
    public DB binding;
    public ProgressDialog progressDialog;
    public TaskQueue taskQueue;
    public VM viewModel;
    public boolean activityIsStartingActivity;
    public final ScopeHolder scopeHolder = new ScopeHolder(1);
    
    /**
     * Destroyed activities also count as finishing, so every guarded show method below stays
     * silent after onDestroy.
     */
    @java.lang.Override
    public final boolean isFinishing() {
        return this.isDestroyed() || super.isFinishing();
    }
    
    public abstract int getBindingVariable();
    
    public abstract int getLayoutId();
    
    public abstract java.lang.String getScreenName();
    
    public abstract VM createViewModel();
    
    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable final android.os.Bundle savedInstanceState) {
        // Created before super.onCreate; getTaskQueue also recreates it lazily if it is still
        // null.
        taskQueue = new TaskQueue(6);
        super.onCreate(savedInstanceState);
        // The SDK check short-circuits, so isInMultiWindowMode (added in API 24) is only called
        // where it exists; the portrait lock applies only outside multi-window mode.
        if (Build.VERSION.SDK_INT < 24 || !this.isInMultiWindowMode()) {
            if (this.getResources().getBoolean(R.bool.portrait_only)) {
                // Keeps the existing request if it is already one of Android's portrait variants
                // (portrait, sensor portrait, reverse portrait, user portrait); otherwise it
                // forces plain portrait.
                if (this.getRequestedOrientation() != 1 && this.getRequestedOrientation() != 9 && this.getRequestedOrientation() != 12 && this.getRequestedOrientation() != 7) {
                    this.setRequestedOrientation(1);
                }
            }
        }
        // The binding may be null, so each use below checks it before touching it.
        final DB perform = DataBindingUtil.setContentView((Activity)this, this.getLayoutId());
        this.binding = perform;
        if (perform != null) {
            perform.setLifecycleOwner(this);
        }
        // Keeps an existing view model, so createViewModel runs only when the field is unset.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        final ViewDataBinding binding;
        if ((binding = this.binding) != null) {
            binding.setVariable(this.getBindingVariable(), (Object)viewModel);
        }
        final ViewDataBinding binding2;
        if ((binding2 = this.binding) != null) {
            // Flushes the view model into the views now, instead of waiting for the next frame.
            binding2.executePendingBindings();
        }
        // A weak reference, so the shared holder does not keep this activity alive after it is
        // destroyed.
        SharedStateHolder.instance.activityRef = new WeakReference<>(this);
        currentActivity = this;
        final LifecycleCoroutineScopeImpl lifecycleScope = Preconditions.getLifecycleScope(this);
        final StartupCoroutine block = new StartupCoroutine(this, null);
        da.b_2.Z(lifecycleScope, this.scopeHolder, 0, block, 2);
        // Relies on currentActivity having been assigned just above; the dialog's title and
        // message come from string resources.
        this.progressDialog = new ProgressDialog(this.currentActivity);
        final ProgressDialog progressDialog;
        if ((progressDialog = this.progressDialog) != null) {
            progressDialog.setTitle(R.string.loading);
        }
        final ProgressDialog progressDialog2;
        if ((progressDialog2 = this.progressDialog) != null) {
            progressDialog2.setMessage((CharSequence)this.getString(R.string.please_wait));
        }
    }
    
    @java.lang.Override
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull final MenuItem item) {
        boolean b = true;
        // The toolbar up arrow behaves like the back button and counts as handled.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            b &= true;
        }
        else {
            b &= super.onOptionsItemSelected(item);
        }
        return b;
    }
    
    @Subscribe
    public final void onEvent(@org.jetbrains.annotations.NotNull final MessageEvent event) {
        // Delivered only while this activity is registered with EventBus, between onStart and
        // onStop.
        this.createViewModel();
    }
    
    @java.lang.Override
    public void onResume() {
        super.onResume();
        // Points the shared weak reference back at this activity whenever it returns to the
        // foreground, since another screen may have replaced it.
        SharedStateHolder.instance.activityRef = new WeakReference<>(this);
    }
    
    @java.lang.Override
    public void onPause() {
        super.onPause();
    }
    
    @java.lang.Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered((Object)this)) {
            EventBus.getDefault().register((Object)this);
        }
    }
    
    @java.lang.Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered((Object)this)) {
            EventBus.getDefault().unregister((Object)this);
        }
        super.onStop();
    }
    
    @java.lang.Override
    public void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog is not left showing on a dying window.
        this.dismissProgressDialog();
        super.onDestroy();
    }
    
    @java.lang.Override
    public final void onRequestPermissionsResult(final int requestCode, @org.jetbrains.annotations.NotNull final String[] permissions, @org.jetbrains.annotations.NotNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignored while finishing. Otherwise it throws IllegalStateException if the weak reference
        // is empty, and activityRef must already have been set by onCreate.
        if (!this.isFinishing()) {
            final SharedStateHolder holder = SharedStateHolder.instance;
            if ((Activity) holder.activityRef.get() == null) {
                throw new IllegalStateException("No activity set. Either subclass PermisoActivity or call Permiso.setActivity() in onCreate() and onResume() of your Activity.");
            }
            final HashMap values = holder.values;
            // The request code is boxed to an Integer to match the holder's map keys.
            final Integer value = requestCode;
            if (values.containsKey((Object)value)) {
                // A pending request for this code cannot be delivered; this always throws
                android.support.v4.media.a_2.o(values.get((Object)value));
                throw null;
            }
        }
    }
    
    public final TaskQueue getTaskQueue() {
        // Lazy fallback in case the queue is requested before onCreate has run.
        if (taskQueue == null) {
            taskQueue = new TaskQueue(6);
        }
        final TaskQueue taskQueue = this.taskQueue;
        return taskQueue;
    }
    
    public final void dismissProgressDialog() {
        final ProgressDialog progressDialog;
        // Does nothing when no dialog exists or it is already hidden.
        if ((progressDialog = this.progressDialog) != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    
    public final void showProgressDialog() {
        // Skips while finishing and never shows the same dialog twice.
        if (this.progressDialog != null && !this.isFinishing()) {
            final ProgressDialog progressDialog = this.progressDialog;
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }
    
    public final void showConfirmDialog(@org.jetbrains.annotations.NotNull final String title, @org.jetbrains.annotations.NotNull final String message, @org.jetbrains.annotations.NotNull final String positiveText, @org.jetbrains.annotations.Nullable final String negativeText, @org.jetbrains.annotations.NotNull final DialogInterface.OnClickListener positiveListener) {
        if (!this.isFinishing()) {
            this.getTaskQueue().post((Runnable)new AlertDialogTask(this, title, message, positiveText, negativeText, positiveListener));
        }
    }
    
    public static void logScreenView(final BaseActivity activity, final String screen) {
        Navigator.logScreenView(activity, screen, null);
    }
    
    public final void showMessageDialog(final String title, final String message) {
        if (!this.isFinishing()) {
            this.getTaskQueue().post(new MessageWithListenerTask(this, title, message, null, 2));
        }
    }
    
    public final void showMessageDialogWithListener(final String title, final String message, final DialogInterface.OnClickListener listener) {
        if (!this.isFinishing()) {
            this.getTaskQueue().post(new MessageWithListenerTask(this, title, message, listener, 2));
        }
    }
    
    public final void showLongToast(final String message) {
        if (!this.isFinishing()) {
            // Example: showLongToast posts a ToastTask with kind 0, which shows a long toast;
            // showToast below passes kind 1, which shows a short one.
            this.getTaskQueue().post(new ToastTask(this, message, 0));
        }
    }
    
    public final void showToast(final String message) {
        if (!this.isFinishing()) {
            this.getTaskQueue().post(new ToastTask(this, message, 1));
        }
    }
    
    // The screen's ad helper (AdsActivity).
    public Object getAdsHelper() {
        return null;
    }

    public void onError(final String message) {
        // Errors surface as a short toast, through the same finishing guard and queue.
        showToast(message);
    }

    public final void showMessageRes(final int resId) {
        if (!this.isFinishing()) {
            this.getTaskQueue().post(new MessageResTask(this, resId, 3));
        }
    }
}
