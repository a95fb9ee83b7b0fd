// Obfuscated Firebase result holder: a = the value.
package kc;

public final class g_2 {
    public Object a;
}
