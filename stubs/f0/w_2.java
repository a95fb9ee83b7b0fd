// Stand-in for the obfuscated name of Compose's ComposerImpl (f0.w_2), with the members AppUtils
// calls: groups (W, X start, U, S start with data, q end), remembered slots (A read, g0 write),
// composition-local scopes (l current, f0 update, H cache, u updates, v/w invalid flag and stack),
// changes (K while inserting, H otherwise), L inserting, x skipping, s the open restart scope.
package f0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class w_2 implements f_2 {
    public boolean L = true;
    public boolean G;
    public boolean v;
    public int l;
    public h0.e_2 H;
    public final Reader D = new Reader();
    public final HashMap<Integer, Object> u = new HashMap<>();
    public final p0_2 w = new p0_2();
    public final ArrayList<Object> K = new ArrayList<>();
    public final ArrayList<Object> changes = new ArrayList<>();
    private final h0.e_2 root = new h0.e_2();
    private final ArrayDeque<Integer> groups = new ArrayDeque<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    private boolean missed;

    public void W(int key) {
        groups.push(key);
    }

    public void X(int key) {
        groups.push(key);
    }

    public void U(int key, Object dataKey) {
        groups.push(key);
    }

    public void S(int key, Object dataKey, Object data, boolean reuse) {
        groups.push(key);
    }

    public void q(boolean reuse) {
        groups.pop();
    }

    public Object A() {
        missed = slot >= slots.size();
        return missed ? p9.e_2.K : slots.get(slot++);
    }

    public void g0(Object value) {
        if (missed) {
            slots.add(value);
            slot++;
            missed = false;
        } else {
            slots.set(slot - 1, value);
        }
    }

    public h0.e_2 l(Object group) {
        return H != null ? H : root;
    }

    public h0.e_2 f0(h0.e_2 parent, h0.e_2 current) {
        h0.e_2 scope = new h0.e_2(parent);
        scope.putAll(current);
        return scope;
    }

    public boolean x() {
        return !L && !v;
    }

    /** No restart group is open here. */
    public j1_2 s() {
        return null;
    }

    /** The reader has no pending moves to realize. */
    public void E() {
    }

    public void B() {
    }

    public void H(Object change) {
        changes.add(change);
    }

    /** The slot-table reader: g the current group, g(group, index) a slot of a group, n() skips a group (no nodes here). */
    public static final class Reader {
        public int g;
        public final ArrayList<Object[]> groups = new ArrayList<>();

        public Object g(int group, int index) {
            return groups.get(group)[index];
        }

        public int n() {
            return 0;
        }
    }
}
