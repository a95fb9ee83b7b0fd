// Stand-in for kotlin-reflect's DeclarationDescriptor.
package app.util.lookup;

public interface Declaration {
}
