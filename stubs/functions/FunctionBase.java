// Stand-in: Kotlin's kotlin.Function marker interface under the name the app.util.function interfaces extend.
package functions;

public interface FunctionBase<R> extends kotlin.Function<R> {
}
