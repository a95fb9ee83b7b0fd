// Obfuscated Play services Objects.ToStringHelper: add(value, name), then toString() gives
// ClassName{name=value, ...}.
package describe;

import java.util.ArrayList;
import java.util.List;

public final class FieldDescriber {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public FieldDescriber(Object instance) {
        this.instance = instance;
    }

    public FieldDescriber add(Object value, String name) {
        fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}
