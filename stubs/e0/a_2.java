// Obfuscated Compose toggle state (e0.a_2): H = the on/off MutableState.
package e0;

import f0.d2_2;

public class a_2 {
    public final d2_2<Boolean> H = new d2_2<>(false);
}
