// Obfuscated name of ComposeUiNode (n = its Companion).
package h1;

public final class g_2 {
    public static final f_2 n = new f_2();
}
