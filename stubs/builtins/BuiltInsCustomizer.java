// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer: built-ins module, storage and its settings supplier.
package builtins;

import kotlin.jvm.functions.Function0;
import descriptorimpl.ModuleDescriptorImpl;
import reflectapi.PropertyRef;
import storage.StorageManager;

/**
 * settings() runs the supplier on every call, whereas kotlin-reflect's customizer computes the
 * settings once through its storage manager and keeps them.
 */
public final class BuiltInsCustomizer {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("settings")};
    public final ModuleDescriptorImpl moduleDescriptor;
    public final StorageManager storageManager;
    public final Function0 settingsComputation;

    public BuiltInsCustomizer(ModuleDescriptorImpl moduleDescriptor, StorageManager storageManager, Function0 settingsComputation) {
        this.moduleDescriptor = moduleDescriptor;
        this.storageManager = storageManager;
        this.settingsComputation = settingsComputation;
    }

    public final Settings settings() {
        return (Settings) settingsComputation.invoke();
    }

    // JvmBuiltIns.Settings: the module that owns the JVM classes.
    public static final class Settings {
        public final app.util.lookup.Receiver module;

        public Settings(app.util.lookup.Receiver module) {
            this.module = module;
        }
    }
}
