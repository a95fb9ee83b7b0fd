/*
 * A function object that casts its single argument to ResolvedType and returns whatever
 * TypeTransforms.extract gives for it; the shared INSTANCE can be reused.
 */
package app.filter;

import intrinsics.FunctionBase;

import app.util.function.Function1;

import types.ResolvedType;
import types.TypeTransforms;

public final class ResultExtractor extends FunctionBase implements Function1 {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    public ResultExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return TypeTransforms.extract((ResolvedType) obj);
    }
}
