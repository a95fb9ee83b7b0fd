// Stand-in for the obfuscated name of Compose's SnapshotMutationPolicy (f0.e2_2): a = equivalent.
package f0;

public interface e2_2 {
    boolean a(Object a, Object b);
}
