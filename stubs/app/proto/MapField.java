// Stand-in for DataStore's PreferencesProto.PreferenceMap: a protobuf message holding named preference values.
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapField extends GeneratedMessageLite {
    private static final MapField DEFAULT_INSTANCE = new MapField();
    private final LinkedHashMap<String, EntryValue> entries = new LinkedHashMap<>();

    static {
        registerDefaultInstance(MapField.class, DEFAULT_INSTANCE);
    }

    public static MapField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Map<String, EntryValue> mutableEntries(MapField message) {
        return message.entries;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapField();
            case NEW_BUILDER:
                return new MapFieldBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parsing, message info and initialization checks throw here, whereas the generated
            // DataStore message answers every method kind.
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
