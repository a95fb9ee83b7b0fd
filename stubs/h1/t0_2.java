// Obfuscated Compose NodeCoordinator (h1.t0_2): I = the coordinator it wraps, o0() = invalidates its
// layer; Y = the shared coordinator handed to layer callbacks; lines = its alignment lines.
package h1;

import java.util.HashMap;
import java.util.Map;

public class t0_2 {
    public static final t0_2 Y = new t0_2();

    public t0_2 I;
    public boolean layerInvalid;
    public final Map<Object, Integer> lines = new HashMap<>();

    public void o0() {
        layerInvalid = true;
    }
}
