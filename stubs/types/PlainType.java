// Stand-in for kotlin-reflect's SimpleType: the type of a class.
package types;

public final class PlainType {
    public final Object classifier;

    public PlainType(Object classifier) {
        this.classifier = classifier;
    }
}
