// Stand-in for kotlin-reflect's KDeclarationContainerImpl: the constructors and functions of a class or package.
package reflection;

import app.util.lookup.FunctionDescriptor;
import names.SimpleName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds plain lists that callers fill; getFunctions matches only signatures that start with the
 * name and "(".
 */
public class DeclarationContainer {
    public final List<FunctionDescriptor> constructors = new ArrayList<>();
    public final List<FunctionDescriptor> functions = new ArrayList<>();

    public Collection<FunctionDescriptor> getConstructorDescriptors() {
        return constructors;
    }

    public Collection<FunctionDescriptor> getFunctions(SimpleName name) {
        List<FunctionDescriptor> named = new ArrayList<>();
        for (FunctionDescriptor function : functions) {
            if (function.getSignature().startsWith(name.identifier + "(")) {
                named.add(function);
            }
        }
        return named;
    }
}
