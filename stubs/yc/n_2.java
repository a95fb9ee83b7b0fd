// Stand-in: Gson under the obfuscated name the puzzle-success store uses; hands on to the served Gson.
package yc;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class n_2 {
    private final Gson gson = new Gson();

    /** toJson */
    public String g(Object src, Type type) {
        return gson.toJson(src, type);
    }

    /** fromJson */
    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
