// Stand-in for a Compose layout-node settings value: a flag and two ints.
package layoutnode;

public final class NodeOptions {
    public final boolean enabled;
    public final int first, second;

    public NodeOptions(boolean enabled, int first, int second) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
