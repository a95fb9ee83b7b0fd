// Obfuscated kotlin.text.Charsets: a = UTF_8.
package dk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
