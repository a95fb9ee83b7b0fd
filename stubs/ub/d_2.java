// Obfuscated Firebase encoders JsonDataEncoderBuilder: a = registerEncoder(type, encoder).
package ub;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements tb.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
