// Stand-in for the obfuscated name of Compose's ComposerImpl (f0.w_2): x() = skipping, R = skipToGroupEnd,
// W/X/U/S start a group, q = endGroup, j = consume; a = the applier, L = inserting, Y/k/i0/p start,
// create, reuse and end a node; remembered slots (A read, g0 write); composition-local scopes (l current,
// f0 update, H cache, u updates, v/w invalid flag and stack); changes (K while inserting, H otherwise);
// s the open restart scope.
package f0;

import java.util.ArrayList;
import java.util.HashMap;

public class w_2 extends composition.ComposeContextImpl implements f_2 {
    public Object a = new b_2();
    public boolean L = true;
    public boolean x;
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

    public boolean x() {
        return getSkipping();
    }

    public void R() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startGroup(key);
    }

    public void X(int key) {
        startGroup(key);
    }

    public void U(int key, Object dataKey) {
        startGroup(key);
    }

    public void S(int key, Object dataKey, Object data, boolean reuse) {
        startGroup(key);
    }

    public void q(boolean isNode) {
        endGroup(isNode);
    }

    public Object j(j2_2 key) {
        return consume(key);
    }

    public void Y() {
        x = true;
    }

    public void k(u.i0_2 factory) {
        currentNode = factory.invoke();
        ((b_2) a).nodes.add(currentNode);
    }

    public void i0() {
        x = false;
    }

    public void p() {
        x = false;
    }

    public Object A() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public h0.e_2 l(Object group) {
        return H != null ? H : root;
    }

    public h0.e_2 f0(h0.e_2 parent, h0.e_2 current) {
        h0.e_2 scope = new h0.e_2(parent);
        scope.putAll(current);
        return scope;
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
