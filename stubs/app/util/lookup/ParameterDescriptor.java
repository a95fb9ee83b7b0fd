// Stand-in for kotlin-reflect's TypeParameterDescriptor: a type parameter and the declaration holding it.
package app.util.lookup;

public interface ParameterDescriptor extends Descriptor {
    Object getContainer();
}
