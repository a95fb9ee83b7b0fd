// Obfuscated DataStore Serializer: c = defaultValue, o = writeTo, k = readFrom.
package f3;

import java.io.FileInputStream;
import java.io.IOException;

public interface k_2 {
    Object c();

    void o(Object value, p_2 output) throws IOException;

    Object k(FileInputStream stream);
}
