// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext (not served): the context a coroutine
// runs in.
package app.context;

public interface ExecutionContext {
}
