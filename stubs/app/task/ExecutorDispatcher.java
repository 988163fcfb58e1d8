// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (not served): a dispatcher that
// owns its threads and can be closed.
package app.task;

public abstract class ExecutorDispatcher extends TaskDispatcher {
    public abstract void close();
}
