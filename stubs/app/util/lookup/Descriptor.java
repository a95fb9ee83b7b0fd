// Stand-in for kotlin-reflect's ClassifierDescriptor: a declared class, type alias or type parameter.
package app.util.lookup;

public interface Descriptor {
}
