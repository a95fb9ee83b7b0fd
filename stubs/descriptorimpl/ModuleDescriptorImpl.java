// Stand-in for kotlin-reflect's ModuleDescriptorImpl: a module with its built-ins.
package descriptorimpl;

import app.util.lookup.Receiver;
import builtinsbase.BuiltInsProvider;

public class ModuleDescriptorImpl implements Receiver {
    public final BuiltInsProvider builtIns;

    public ModuleDescriptorImpl(BuiltInsProvider builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public BuiltInsProvider getBuiltIns() {
        return builtIns;
    }
}
