// Stand-in for the obfuscated name of the Realtime Database's LongNode (ob.o_2).
package ob;

public final class o_2 extends s_2 {
    public o_2(Long value, s_2 priority) {
        super(value, priority);
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new o_2((Long) value, priority);
    }
}
