// Stand-in for the obfuscated name of the Realtime Database's ChildKey (ob.c_2): b = fromString.
package ob;

public final class c_2 {
    public final String a;

    private c_2(String name) {
        a = name;
    }

    public static c_2 b(String name) {
        return new c_2(name);
    }
}
