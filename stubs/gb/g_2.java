// Stand-in for the Realtime Database's Path (obfuscated gb.g_2), the type of DatabaseReference's
// field b.
package gb;

public class g_2 {
    private final String path;

    public g_2(String path) {
        this.path = path;
    }

    /** The two paths joined, without empty segments or leading and trailing slashes. */
    public static String join(String a, String b) {
        StringBuilder s = new StringBuilder();
        for (String p : (a + "/" + b).split("/")) if (!p.isEmpty()) s.append(s.length() == 0 ? "" : "/").append(p);
        return s.toString();
    }

    /** f = child: this path with the child's segments appended. */
    public g_2 f(g_2 child) {
        return new g_2(join(path, child.path));
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
