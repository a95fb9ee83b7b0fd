// Stand-in for Compose's ModifierLocalReadScope: reads the value of a modifier-local key.
package locals;

public interface LocalScope {
    Object get(LocalKey key);
}
