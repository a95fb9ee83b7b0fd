// Obfuscated Compose state holder (d0.h1_2): h = its MutableState.
package d0;

import f0.d2_2;

public class h1_2 {
    public final d2_2<Object> h = new d2_2<>(null);
}
