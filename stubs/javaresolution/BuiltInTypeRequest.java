// Stand-in for a kotlin-reflect request for a built-in type by its qualified name.
package javaresolution;

import names.QualifiedName;

public final class BuiltInTypeRequest {
    public final QualifiedName fqName;

    public BuiltInTypeRequest(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
