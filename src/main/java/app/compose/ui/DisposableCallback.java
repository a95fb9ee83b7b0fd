/*
 * Undoes a registration when disposed, choosing the action by kind. Kind 0 removes the
 * ParentModifierNode held in arg from the nodes collection of the HomeBinding held in target. Any
 * other kind unregisters the component callbacks in arg from the application context of the
 * Context in target.
 */
package app.compose.ui;

import android.content.Context;

import androidx.compose.ui.platform.f0_2;

import composition.Disposable;

public final class DisposableCallback implements Disposable {
    public final Object arg;
    public final Object target;
    public final int kind;

    public DisposableCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // composition.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((HomeBinding) (ConsentInfoHolder) this.target).nodes.remove((ParentModifierNode) this.arg);
                return;
            default:
                Context applicationContext = ((Context) this.target).getApplicationContext();
                f0_2 callbacks = (f0_2) this.arg;
                applicationContext.unregisterComponentCallbacks(callbacks);
                return;
        }
    }
}
