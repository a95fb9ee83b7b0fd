// Stand-in for the Realtime Database's RepoManager singleton (obfuscated gb.r_2); the code only reads it.
package gb;

public class r_2 {
    public static final r_2 b = new r_2();
}
