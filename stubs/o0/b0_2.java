// Obfuscated Compose SnapshotStateObserver (o0.b0_2): d = the scope maps (also the lock), f =
// paused, g = the map recording reads now.
package o0;

import g0.h_2;

public class b0_2 {
    public final h_2 d = new h_2(new Object[16]);
    public boolean f;
    public a0_2 g;
}
