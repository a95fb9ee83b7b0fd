// Stand-in for kotlin-reflect's KotlinBuiltIns: the built-in classes of a module by qualified name.
package builtinsbase;

import descriptorimpl.ClassDescriptorImpl;
import descriptorimpl.ModuleDescriptorImpl;
import names.QualifiedName;
import types.PlainType;

import java.util.HashMap;
import java.util.Map;

public class BuiltInsProvider {
    public final Map<QualifiedName, ClassDescriptorImpl> classes = new HashMap<>();
    public ModuleDescriptorImpl builtInsModule;
    public PlainType rootType;

    public ModuleDescriptorImpl getBuiltInsModule() {
        return builtInsModule;
    }

    public PlainType getRootType() {
        return rootType;
    }

    /**
     * Looks only in the classes map, empty until filled; kotlin-reflect resolves the name through
     * the built-ins module.
     */
    public ClassDescriptorImpl getBuiltInClassByFqName(QualifiedName fqName) {
        ClassDescriptorImpl descriptor = classes.get(fqName);
        if (descriptor == null) {
            throw new IllegalStateException("Built-in class " + fqName + " is not found");
        }
        return descriptor;
    }
}
