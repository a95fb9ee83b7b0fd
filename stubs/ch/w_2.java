// Obfuscated kotlin.collections.EmptyList: a = the instance.
package ch;

import java.util.Collections;
import java.util.List;

public final class w_2 {
    public static final List<Object> a = Collections.emptyList();
}
