// Obfuscated Compose BackwardsCompatNode (h1.e_2): G = attached, k() = re-reads its modifier locals.
package h1;

public class e_2 extends q0.j_2 {
    public boolean G;
    public int updates;

    public void k() {
        updates++;
    }
}
