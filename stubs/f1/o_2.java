// Obfuscated name of Compose's MeasurePolicy: how a Box or Row lays out its children.
package f1;

public final class o_2 {
    public final Object arrangement;
    public final boolean propagateMinConstraints;

    public o_2(Object arrangement, boolean propagateMinConstraints) {
        this.arrangement = arrangement;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
