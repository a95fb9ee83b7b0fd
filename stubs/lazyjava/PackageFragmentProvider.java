// Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider: the resolver context its fragments share.
package lazyjava;

import context.ResolverContext;

public final class PackageFragmentProvider {
    public final ResolverContext context;

    public PackageFragmentProvider(ResolverContext context) {
        this.context = context;
    }
}
