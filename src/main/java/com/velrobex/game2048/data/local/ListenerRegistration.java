/*
 * Holds a query and a listener, and when a() is called with an error it passes the stored listener
 * to query.d.
 */
package com.velrobex.game2048.data.local;

public final class ListenerRegistration implements bb.c_2 {

    public final bb.d_2 query;
    public final bb.n_2 listener;

    public ListenerRegistration(bb.d_2 query, bb.j_2 listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public final void a(bb.b_2 error) {
        query.d(listener);
    }
}
