// Stand-in for kotlin-reflect's LazyJavaClassDescriptor: a Java class, its resolver context and containing declaration.
package lazydescriptors;

import app.util.lookup.ClassDescriptor;
import app.util.lookup.Declaration;
import context.ResolverContext;

/**
 * Only keeps its arguments; kotlin-reflect's descriptor also resolves members and supertypes from
 * them.
 */
public final class JavaClassDescriptor implements ClassDescriptor {
    public final ResolverContext outerContext;
    public final Declaration containingDeclaration;
    public final Object javaClass;
    public final ClassDescriptor additionalSupertype;

    public JavaClassDescriptor(ResolverContext outerContext, Declaration containingDeclaration, Object javaClass,
            ClassDescriptor additionalSupertype) {
        this.outerContext = outerContext;
        this.containingDeclaration = containingDeclaration;
        this.javaClass = javaClass;
        this.additionalSupertype = additionalSupertype;
    }

    public Declaration getContainingDeclaration() {
        return containingDeclaration;
    }
}
