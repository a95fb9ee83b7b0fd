// Stand-in for kotlin-reflect's ClassDescriptorImpl: a class built from its parts, given its member scope after construction.
package descriptorimpl;

import app.util.lookup.ClassDescriptor;
import app.util.lookup.Declaration;
import app.util.lookup.Modality;
import names.SimpleName;
import storage.StorageManager;
import types.PlainType;

import java.util.Collection;
import java.util.Set;

public class ClassDescriptorImpl implements ClassDescriptor {
    public final Declaration containingDeclaration;
    public final SimpleName name;
    public final Modality modality;
    public final int kind;
    public final Collection supertypes;
    public final StorageManager storageManager;
    public final PlainType defaultType = new PlainType(this);
    public Object memberScope;
    public Set constructors;
    public Object primaryConstructor;

    public ClassDescriptorImpl(Declaration containingDeclaration, SimpleName name, Modality modality, int kind,
            Collection supertypes, StorageManager storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storageManager = storageManager;
    }

    public final void initialize(Object memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    public PlainType getDefaultType() {
        return defaultType;
    }
}
