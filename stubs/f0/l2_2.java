// Stand-in for the obfuscated name of Compose's structural equality policy (f0.l2_2, the instance a).
package f0;

import java.util.Objects;

public final class l2_2 implements e2_2 {
    public static final l2_2 a = new l2_2();

    @Override
    public boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
