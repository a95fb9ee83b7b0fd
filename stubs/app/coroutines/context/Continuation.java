// Stand-in for Kotlin's Continuation under the name the coroutine frames use.
package app.coroutines.context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
