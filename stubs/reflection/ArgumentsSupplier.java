// Stand-in for kotlin-reflect's lambda giving a KTypeImpl's argument types: the arguments of the type.
package reflection;

import app.util.function.Function0;

public final class ArgumentsSupplier implements Function0 {
    public final TypeRef typeRef;
    public final int kind;

    public ArgumentsSupplier(TypeRef typeRef, int kind) {
        this.typeRef = typeRef;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return typeRef.type.getArguments();
    }
}
