// Stand-in for the obfuscated name of the Realtime Database's BooleanNode (ob.a_2).
package ob;

public final class a_2 extends s_2 {
    public a_2(Boolean value, s_2 priority) {
        super(value, priority);
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new a_2((Boolean) value, priority);
    }
}
