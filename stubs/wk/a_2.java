// Obfuscated kotlinx.serialization Json: d = Json.Default, b = encodeToString, a = decodeFromString.
package wk;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class a_2 {
    /**
     * Every call uses Json.Default's settings, and no other Json configuration can be built here.
     */
    public static final a_2 d = new a_2();

    public <T> String b(SerializationStrategy<? super T> serializer, T value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public <T> T a(DeserializationStrategy<? extends T> deserializer, String string) {
        return Json.Default.decodeFromString(deserializer, string);
    }
}
