// Stand-in for kotlin-reflect's descriptor renderer lambda: a declaration as text.
package strings;

import app.util.function.Function1;

public final class Transforms {
    public static final Function1 DESCRIPTOR_RENDERER = String::valueOf;
}
