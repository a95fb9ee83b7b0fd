// Stand-in for kotlin-reflect's annotation toString lambda: one "name=value" entry.
package reflection;

import app.util.function.Function1;

import java.util.Map;

public final class AnnotationStringFormatter implements Function1 {
    public static final AnnotationStringFormatter INSTANCE = new AnnotationStringFormatter();

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return e.getKey() + "=" + e.getValue();
    }
}
