// Stand-in for kotlin-reflect's TypeAliasDescriptor: a declared type alias.
package declarations;

import app.util.lookup.Descriptor;

public interface ContainerDescriptor extends Descriptor {
}
