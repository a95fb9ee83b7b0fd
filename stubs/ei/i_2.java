// Obfuscated kotlin-reflect JvmBuiltIns (ei.i_2): f = computes the settings once, then is cleared.
package ei;

import kotlin.jvm.functions.Function0;

public class i_2 {
    public Function0<Object> f;
}
