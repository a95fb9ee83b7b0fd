// Stand-in for Kotlin's KVariance.
package reflectapi;

public enum VarianceKind {
    INVARIANT, IN, OUT
}
