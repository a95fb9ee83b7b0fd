// Obfuscated Compose FocusTargetNode (t0.g_2): Q = the node it hangs under, focused = requested.
package t0;

public class g_2 {
    public Object Q;
    public boolean focused;
}
