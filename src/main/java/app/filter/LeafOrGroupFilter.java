/*
 * A predicate over ResolvedType values that returns true when the declaration of the type's
 * constructor is either a ContainerDescriptor or a ParameterDescriptor, and false when it is null
 * or any other descriptor.
 */
package app.filter;

import app.util.function.Function1;

import app.util.lookup.Descriptor;
import app.util.lookup.ParameterDescriptor;

import declarations.ContainerDescriptor;

import intrinsics.FunctionBase;
import util.Preconditions;

import types.ResolvedType;
import types.Type;

public final class LeafOrGroupFilter extends FunctionBase implements Function1 {
    public static final LeafOrGroupFilter INSTANCE = new LeafOrGroupFilter();

    public LeafOrGroupFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type = (ResolvedType) obj;
        Preconditions.checkNotNull(type, "it");
        Descriptor descriptor = type.getConstructor().getDeclaration();
        // Unlike ContainerNodeFilter, a ParameterDescriptor passes here whatever its container is.
        return Boolean.valueOf(descriptor != null && ((descriptor instanceof ContainerDescriptor) || (descriptor instanceof ParameterDescriptor)));
    }
}
