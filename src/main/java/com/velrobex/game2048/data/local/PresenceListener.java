package com.velrobex.game2048.data.local;

import java.util.Map;

/**
 * Listens on .info/connected. Once connected, writes the child value and
 * registers disconnect writes that clear it and store a server value on the user node.
 */
public final class PresenceListener implements bb.n_2 {

    public final bb.d_2 database;

    public final String childPath;
    public final String childValue;
    public final bb.d_2 userRef;

    public PresenceListener(bb.d_2 database, String childPath, String childValue, bb.d_2 userRef) {
        this.database = database;
        this.childPath = childPath;
        this.childValue = childValue;
        this.userRef = userRef;
    }

    @Override
    public final void a(bb.a_2 dataSnapshot) {
        // Only a true snapshot triggers the writes; false leaves the child and user nodes
        // untouched.
        if ((Boolean) dataSnapshot.b(Boolean.class)) {
            // Write the value under the child path
            final bb.d_2 con = database.j(childPath);
            con.n(childValue);
            con.l().n(null); // Clear the value on disconnect

            // Write the server value to the user node on disconnect
            userRef.l().n((Map) bb.l_2.a);
        }
    }

    @Override
    public final void b(bb.b_2 error) {
        // Cancellation is only logged; nothing is written and the listener is not re-attached.
        System.err.println("Listener was cancelled at .info/connected");
    }
}
