package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * JSON reading and writing of the model classes, by field name.
 */
public class JsonMapper {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    // The token keeps generic element types, e.g. ArrayList<OfficialPuzzleGame>.
    public Object fromJson(String json, TypeToken<?> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
