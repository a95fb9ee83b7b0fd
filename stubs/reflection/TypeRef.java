// Stand-in for kotlin-reflect's KTypeImpl: a type and the supplier of its Java type, if any.
package reflection;

import reflectapi.PropertyRef;
import types.BaseType;

public final class TypeRef {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("classifier"), new PropertyRef("arguments")};
    public final BaseType type;
    public final app.util.function.Function0 computeJavaType;

    public TypeRef(BaseType type, app.util.function.Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
