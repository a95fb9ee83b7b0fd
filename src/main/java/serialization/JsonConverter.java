package serialization;

import com.google.gson.Gson;

/**
 * Turns a JSON object into an instance of the given class, by field name.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
