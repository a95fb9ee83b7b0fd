// Stand-in for kotlin-reflect's ModuleDescriptor: a module and its built-ins.
package app.util.lookup;

import builtinsbase.BuiltInsProvider;

public interface Receiver extends Declaration {
    BuiltInsProvider getBuiltIns();
}
