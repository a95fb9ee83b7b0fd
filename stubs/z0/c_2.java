// Obfuscated Compose InputModeManagerImpl (z0.c_2): a = the input mode state.
package z0;

import f0.d2_2;

public class c_2 {
    public final d2_2<Object> a;

    public c_2(a_2 mode) {
        a = new d2_2<>(mode);
    }
}
