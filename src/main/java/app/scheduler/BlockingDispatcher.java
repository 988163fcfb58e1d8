/*
 * Singleton dispatcher that hands every block to DefaultScheduler's pool, tagged with the blocking
 * task context so blocking work shares those workers. The yield path differs only in passing true
 * as tailDispatch.
 */
package app.scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

final class BlockingDispatcher extends CoroutineDispatcher {
    public static final BlockingDispatcher instance = new BlockingDispatcher();

    private BlockingDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Blocking work runs on DefaultScheduler's pool, marked with BlockingContext.
        DefaultScheduler.instance.dispatchTask(block, TasksKt.BlockingContext, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler.instance.dispatchTask(block, TasksKt.BlockingContext, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // After checkParallelism validates the argument, a value of MAX_POOL_SIZE or more returns
        // this same instance; smaller values get the inherited limitedParallelism result.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
