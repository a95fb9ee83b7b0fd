// Stand-in for Firestore's util.Supplier: computes a result when asked.
package provider;

public interface ResultProvider {
    Object compute();
}
