// Stand-in for the obfuscated child visitor of the Realtime Database's ServerValues (gb.s_2): resolves
// each child's server values against the existing data, into the holder's node b.
package gb;

import java.util.Map;

import app.util.helpers.AppUtils;
import com.google.android.gms.common.internal.z_2;

public final class s_2 {
    private final va.z0_2 existing;
    private final Map<?, ?> serverValues;
    private final z_2 holder;

    public s_2(va.z0_2 existing, Map<?, ?> serverValues, z_2 holder) {
        this.existing = existing;
        this.serverValues = serverValues;
        this.holder = holder;
    }

    public void a(ob.c_2 key, ob.s_2 child) {
        ob.s_2 resolved = AppUtils.resolveDeferredNode(child, existing.l(key), serverValues);
        if (resolved != child) holder.b = ((ob.e_2) holder.b).a(key, resolved);
    }
}
