// Stand-in for Glide's RequestOptions (obfuscated z5.c_2); b() = a transformation (not drawn here).
package z5;

public class c_2 {
    public c_2 b() {
        return this;
    }
}
