// Stand-in for Compose's RecomposeScope as a handle held by a state holder.
package runtime;

public interface Disposable {
}
