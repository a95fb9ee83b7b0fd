/*
 * Runnable that shows a toast for a fragment when its queue runs it. It uses the fragment's
 * context at run time rather than at construction.
 */
package app.ui.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class FragmentToastTask implements Runnable {
    public final int kind;
    public final BaseFragment fragment;
    public final java.lang.String message;
    
    public FragmentToastTask(final BaseFragment fragment, final java.lang.String message, final int value) {
        super();
        this.kind = value;
        this.fragment = fragment;
        this.message = message;
    }
    
    @java.lang.Override
    public final void run() {
        final int kind = this.kind;
        final java.lang.String message = this.message;
        final Fragment fragment = this.fragment;
        // kind 0 shows a long toast, any other value a short one
        switch (kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment has been detached
                // before this task runs, and the same applies in the default branch.
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
