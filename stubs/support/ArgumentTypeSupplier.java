// Stand-in for kotlin-reflect's lambda giving the Java type of one type argument: entry index of the lazy argument list.
package support;

import app.util.function.Function0;
import core.LazyValue;
import reflection.TypeRef;

import java.util.List;

public final class ArgumentTypeSupplier implements Function0 {
    public final TypeRef typeRef;
    public final int index;
    public final LazyValue arguments;

    public ArgumentTypeSupplier(TypeRef typeRef, int index, LazyValue arguments) {
        this.typeRef = typeRef;
        this.index = index;
        this.arguments = arguments;
    }

    @Override
    public Object invoke() {
        return ((List) arguments.getValue()).get(index);
    }
}
