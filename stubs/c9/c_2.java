// Obfuscated UMP ConsentDebugSettings.Builder: a(id) adds a test device hashed id, field b is the
// debug geography, b() builds.
package c9;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public int b;
    private final List<String> ids = new ArrayList<>();

    public c_2(Context context) {
    }

    public c_2 a(String hashedDeviceId) {
        ids.add(hashedDeviceId);
        return this;
    }

    public x9.a_2 b() {
        return new x9.a_2(b, new ArrayList<>(ids));
    }
}
