// Stand-in for the obfuscated name of the Realtime Database's ValueProvider (va.z0_2): l = the
// provider of a child, s = the node it provides.
package va;

public abstract class z0_2 {
    public abstract z0_2 l(ob.c_2 key);

    public abstract ob.s_2 s();
}
