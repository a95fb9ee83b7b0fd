// Helper of the Firebase stand-ins (no SDK counterpart): turns model objects into plain value trees
// (HashMap, ArrayList, Long, Double, Boolean, String) and back through Gson, honouring @Exclude
// (xb.Exclude) and @PropertyName (bb.i_2), and reads the JSON files that system properties name.
package com.google.firebase;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setFieldNamingStrategy(f -> f.getAnnotation(bb.i_2.class) != null ? f.getAnnotation(bb.i_2.class).value() : f.getName())
            .setExclusionStrategies(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(xb.Exclude.class) != null;
                }

                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            })
            .create();

    /** A value tree of the object: maps and collections element by element, other objects through Gson; null entries are dropped. */
    public static Object toTree(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double) return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Character) return v.toString();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            HashMap<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object t = toTree(e.getValue());
                if (t != null) m.put(String.valueOf(e.getKey()), t);
            }
            return m;
        }
        if (v instanceof Collection) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v) l.add(toTree(o));
            return l;
        }
        return fromJson(GSON.toJsonTree(v), false);
    }

    /** JSON to a value tree; whole numbers become Long (Integer where they fit, if ints is set), others Double. */
    public static Object fromJson(JsonElement e, boolean ints) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            HashMap<String, Object> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                Object t = fromJson(x.getValue(), ints);
                if (t != null) m.put(x.getKey(), t);
            }
            return m;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(fromJson(x, ints));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        try {
            long n = Long.parseLong(p.getAsString());
            return ints && n == (int) n ? (Object) (int) n : (Object) n;
        } catch (NumberFormatException x) {
            return p.getAsDouble();
        }
    }

    /** The tree as an instance of cls (the tree itself when it already is one). */
    public static <T> T convert(Object tree, Class<T> cls) {
        if (tree == null) return null;
        if (cls.isInstance(tree)) return cls.cast(tree);
        return GSON.fromJson(GSON.toJsonTree(tree), cls);
    }

    @SuppressWarnings("unchecked")
    public static Object copy(Object t) {
        if (t instanceof Map) {
            HashMap<String, Object> m = new HashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) t).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (t instanceof List) {
            ArrayList<Object> l = new ArrayList<>();
            for (Object o : (List<?>) t) l.add(copy(o));
            return l;
        }
        return t;
    }

    /** The value tree of the JSON file that the system property names, or null when it names none. */
    public static Object load(String property, boolean ints) {
        String file = System.getProperty(property);
        if (file == null || file.isEmpty()) return null;
        try (Reader r = Files.newBufferedReader(Paths.get(file))) {
            return fromJson(JsonParser.parseReader(r), ints);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + property + "=" + file, e);
        }
    }
}
