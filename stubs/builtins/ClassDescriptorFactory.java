// Stand-in for kotlin-reflect's JvmBuiltInClassDescriptorFactory: makes kotlin.Cloneable for a module.
package builtins;

import app.util.function.Function1;
import app.util.lookup.Receiver;
import names.QualifiedName;
import names.SimpleName;

/**
 * Only stores the module and function; unlike kotlin-reflect's factory, it builds no class
 * descriptor.
 */
public final class ClassDescriptorFactory {
    public static final Object COMPANION = new Object();
    public static final SimpleName CLASS_NAME = SimpleName.identifier("Cloneable");
    public static final QualifiedName CLASS_ID = new QualifiedName("kotlin.Cloneable");
    public final Function1 computeContainingDeclaration;
    public final Receiver module;

    public ClassDescriptorFactory(Receiver module, Function1 computeContainingDeclaration) {
        this.module = module;
        this.computeContainingDeclaration = computeContainingDeclaration;
    }
}
