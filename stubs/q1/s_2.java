// Obfuscated Compose TypefaceResult (q1.s_2): a = the typeface.
package q1;

public class s_2 {
    public final Object a;

    public s_2(Object a) {
        this.a = a;
    }
}
