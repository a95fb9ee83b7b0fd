// Stand-in for kotlin-reflect's LazyJavaResolverContext: components, type-parameter resolver and lazy default qualifiers.
package context;

import app.util.lookup.Receiver;
import core.LazyValue;
import lazyjava.JavaComponents;
import lazyjava.TypeParameterResolver;

/**
 * Holds resolver parts; qualifiersLazy is the same object as qualifiersDelegate, never evaluated
 * here.
 */
public final class ResolverContext {
    public final Object components;
    public final Object typeParameterResolver;
    public final Object qualifiersDelegate;
    public final Object qualifiersLazy;

    public ResolverContext(JavaComponents components, TypeParameterResolver typeParameterResolver, LazyValue qualifiersDelegate) {
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.qualifiersDelegate = qualifiersDelegate;
        this.qualifiersLazy = qualifiersDelegate;
    }

    public Receiver getModule() {
        return ((JavaComponents) components).module;
    }
}
