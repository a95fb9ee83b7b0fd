// Obfuscated UMP ConsentRequestParameters.Builder: field d = the debug settings.
package c1;

public class d_2 {
    public x9.a_2 d;

    public d_2(int unused) {
    }
}
