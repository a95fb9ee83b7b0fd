/*
 * A continuation frame for a suspending HomeBinding.dispatch call, holding the arguments, index,
 * label and receiver saved across suspension. On resume, invokeSuspend stores the result, sets the
 * state flag and re-enters dispatch with a null first argument and this frame.
 */
package app.compose.ui;

import app.coroutines.context.Continuation;

import coroutine.ContinuationFrame;

import vectors.NodeVector;

public final class SuspendContinuation extends ContinuationFrame {
    public final HomeBinding owner;
    public Object[] savedArgs;
    public int savedIndex;
    public int savedLabel;
    public NodeVector receiver;
    public int resultState;
    public Object result;

    public SuspendContinuation(HomeBinding homeBinding, Continuation continuation) {
        super(continuation);
        this.owner = homeBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
