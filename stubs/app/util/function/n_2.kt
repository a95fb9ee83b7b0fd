// Stand-in for the obfuscated name of the fold operation of kotlin's CoroutineContext (n_2).
package app.util.function

typealias n_2 = (Any?, app.coroutines.context.f_2) -> Any?
