// Stand-in for kotlin-reflect's GivenFunctionsMemberScope: the member scope of a class.
package builtins;

import descriptorimpl.ClassDescriptorImpl;
import storage.StorageManager;

public final class ClassMemberScope {
    public final StorageManager storageManager;
    public final ClassDescriptorImpl containingClass;

    public ClassMemberScope(StorageManager storageManager, ClassDescriptorImpl containingClass) {
        this.storageManager = storageManager;
        this.containingClass = containingClass;
    }
}
