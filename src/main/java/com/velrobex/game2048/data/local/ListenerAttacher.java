/*
 * When its callback fires, it attaches the stored listener to ref. The only constructor sets flag
 * to true, so ref.d is the call made.
 */
package com.velrobex.game2048.data.local;

public final class ListenerAttacher implements bb.c_2 {
    public final boolean flag;
    public final bb.d_2 ref;
    public final bb.n_2 listener;

    public ListenerAttacher(bb.d_2 ref, bb.n_2 listener) {
        flag = true;
        this.ref = ref;
        this.listener = listener;
    }

    @Override
    public final void a(bb.b_2 databaseError) {
        if (flag) {
            ref.d(listener);
        }else{
            ref.c(listener);
        }
    }
}
