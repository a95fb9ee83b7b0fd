// Stand-in for kotlin-reflect's ClassDescriptor: a declared class.
package app.util.lookup;

public interface ClassDescriptor extends Declaration, Descriptor {
}
