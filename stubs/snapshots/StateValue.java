// Stand-in for Compose's State: a value that can be read.
package snapshots;

public interface StateValue {
    Object getValue();
}
