// Stand-in for Compose's DisposableEffectResult: undone when the effect leaves.
package composition;

public interface Disposable {
    void dispose();
}
