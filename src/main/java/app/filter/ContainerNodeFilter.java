/*
 * A predicate over ResolvedType values that returns true only when the declaration of the type's
 * constructor is a ParameterDescriptor whose container is a ContainerDescriptor; a null
 * declaration gives false.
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

public final class ContainerNodeFilter extends FunctionBase implements Function1 {
    public static final ContainerNodeFilter INSTANCE = new ContainerNodeFilter();

    public ContainerNodeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ResolvedType fails at this cast.
        Type type = (ResolvedType) obj;
        Preconditions.checkNotNull(type, "it");
        Descriptor descriptor = type.getConstructor().getDeclaration();
        return Boolean.valueOf(descriptor != null && (descriptor instanceof ParameterDescriptor) && (((ParameterDescriptor) descriptor).getContainer() instanceof ContainerDescriptor));
    }
}
