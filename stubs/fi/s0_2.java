// Obfuscated kotlin-reflect lazy scope holder (fi.s0_2): b computes the scope from c.
package fi;

import kotlin.jvm.functions.Function1;

public class s0_2 {
    public Function1<Object, Object> b;
    public Object c;
}
