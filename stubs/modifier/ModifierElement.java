// Stand-in for Compose's Modifier.Node as a modifier element.
package modifier;

public interface ModifierElement {
}
