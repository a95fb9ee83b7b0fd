// Stand-in for the obfuscated name of the Realtime Database's DeferredValueNode (ob.h_2): a server value
// such as {".sv": "timestamp"}.
package ob;

public final class h_2 extends s_2 {
    public h_2(java.util.Map<?, ?> value, s_2 priority) {
        super(value, priority);
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new h_2((java.util.Map<?, ?>) value, priority);
    }
}
