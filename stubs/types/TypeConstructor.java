// Stand-in for kotlin-reflect's TypeConstructor: names the declared classifier (null for none).
package types;

import app.util.lookup.Descriptor;

public interface TypeConstructor {
    Descriptor getDeclaration();
}
