/*
 * Singleton CoreDispatcher sized with the coroutine library's core and max pool sizes, idle
 * keep-alive time and default scheduler name. It refuses to close and reports its name as
 * Dispatchers.Default.
 */
package app.scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultScheduler extends CoreDispatcher {
    public static final DefaultScheduler instance = new DefaultScheduler();

    private DefaultScheduler() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A parallelism of CORE_POOL_SIZE or more returns this instance itself; smaller values go
        // to the inherited limitedParallelism.
        return parallelism >= TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
