// Stand-in for kotlin-reflect's NotFoundClasses: makes (once) a descriptor for each class a module lacks.
package fallback;

import app.util.lookup.Modality;
import app.util.lookup.Receiver;
import collections.EmptyCollections;
import descriptorimpl.ClassDescriptorImpl;
import names.QualifiedName;
import names.SimpleName;
import storage.StorageManager;

import java.util.HashMap;
import java.util.Map;

public final class MissingClassFactory {
    public final StorageManager storageManager;
    public final Receiver module;
    private final Map<QualifiedName, ClassDescriptorImpl> classes = new HashMap<>();

    public MissingClassFactory(StorageManager storageManager, Receiver module) {
        this.storageManager = storageManager;
        this.module = module;
    }

    public ClassDescriptorImpl getOrCreateClass(QualifiedName classId) {
        // Puts the class directly in the module, whereas kotlin-reflect places it in its outer
        // class or package.
        return classes.computeIfAbsent(classId, id -> new ClassDescriptorImpl(module,
                SimpleName.identifier(id.name.substring(id.name.lastIndexOf('.') + 1)), Modality.FINAL, 0,
                EmptyCollections.INSTANCE, storageManager));
    }
}
