// Stand-in for the obfuscated name of the Realtime Database's DoubleNode (ob.i_2).
package ob;

public final class i_2 extends s_2 {
    public i_2(Double value, s_2 priority) {
        super(value, priority);
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new i_2((Double) value, priority);
    }
}
