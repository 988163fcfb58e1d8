// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher: a dispatcher that owns its threads
// and can be closed. The library's class also asks for getExecutor(), which the app's
// DefaultScheduler doesn't have.
package app.task;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Not Closeable here, unlike the library's class, so it can't go in try-with-resources.
 */
public abstract class ExecutorDispatcher extends CoroutineDispatcher {
    public abstract void close();
}
