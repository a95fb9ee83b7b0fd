package com.velrobex.game2048.data.local;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed database write; kind tells the writes apart in the log. */
public final class UpdateFailureListener implements OnFailureListener {
    public final int kind;

    public UpdateFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        ll.a_2.b("update " + kind, e);
    }
}
