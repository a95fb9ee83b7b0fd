/*
 * Adapts a Kotlin one-argument function to a Play services task success listener: onSuccess hands
 * the task result unchanged to the stored callback, after passing that callback to j_2.r.
 */
package app.ui.home;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import ph.j_2;

public final class FunctionSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    /**
     * The constructor takes a PlayerLoadHandler, but the field holds it only as a Function1, so
     * invoke is the only thing onSuccess can call.
     */
    public FunctionSuccessListener(int kind, PlayerLoadHandler callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // All four branches run the same steps, so kind never changes the outcome, and values
        // outside 0 to 2 behave like any other.
        switch (kind) {
            case 0:
                Function1 function1 = callback;
                j_2.r(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = callback;
                j_2.r(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = callback;
                j_2.r(function13, "$tmp0");
                function13.invoke(obj);
                return;
            default:
                Function1 function14 = callback;
                j_2.r(function14, "$tmp0");
                function14.invoke(obj);
                return;
        }
    }
}
