// Stands in for Gson under its obfuscated name yc.n_2: c = fromJson(String, TypeToken), g = toJson(Object, Type).
package yc;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class n_2 {
    private final Gson gson = new Gson();

    public <T> T c(String json, TypeToken<T> type) {
        return gson.fromJson(json, type.getType());
    }

    public String g(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
