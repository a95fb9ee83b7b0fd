// Stand-in for the obfuscated name of the Realtime Database's EmptyNode (ob.j_2, the instance e).
package ob;

public final class j_2 extends s_2 {
    public static final j_2 e = new j_2();

    private j_2() {
        super(null, null);
    }

    @Override
    public s_2 t() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean e1() {
        return false;
    }

    @Override
    public s_2 N0(s_2 priority) {
        return this;
    }
}
