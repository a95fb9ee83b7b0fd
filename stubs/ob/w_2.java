// Stand-in for the obfuscated name of the Realtime Database's StringNode (ob.w_2).
package ob;

public final class w_2 extends s_2 {
    public w_2(String value, s_2 priority) {
        super(value, priority);
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new w_2((String) value, priority);
    }
}
