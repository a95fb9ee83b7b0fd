// Stand-in for kotlin-reflect's LazyJavaPackageScope: the member scope of a package fragment.
package lazydescriptors;

public final class PackageScope {
    public final JavaPackageFragment packageFragment;

    public PackageScope(JavaPackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }
}
