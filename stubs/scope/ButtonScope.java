// Stand-in for Compose's RowScope as a button's content receives it.
package scope;

public interface ButtonScope {
}
