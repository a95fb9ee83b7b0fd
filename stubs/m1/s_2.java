// Obfuscated Compose text input (m1.s_2): d = its input state.
package m1;

public class s_2 {
    public Object d;
}
