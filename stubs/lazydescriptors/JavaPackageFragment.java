// Stand-in for kotlin-reflect's LazyJavaPackageFragment: a Java package seen from a resolver context.
package lazydescriptors;

import context.ResolverContext;
import javastructure.JavaPackage;
import names.QualifiedName;
import reflectapi.PropertyRef;

/**
 * Only keeps its context and package; binaryClasses is named here but never computed.
 */
public final class JavaPackageFragment {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("binaryClasses")};
    public final ResolverContext context;
    public final JavaPackage jPackage;
    public final QualifiedName fqName;

    public JavaPackageFragment(ResolverContext context, JavaPackage jPackage) {
        this.context = context;
        this.jPackage = jPackage;
        this.fqName = jPackage.getFqName();
    }
}
