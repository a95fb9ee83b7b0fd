// Obfuscated Compose Material state (d0.t_2): a.d = its offset state.
package d0;

import f0.d2_2;

public class t_2 {
    public static class Offsets {
        public final d2_2<Object> d = new d2_2<>(0f);
    }

    public final Offsets a = new Offsets();
}
