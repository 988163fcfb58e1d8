/*
 * Coroutine dispatcher backed by one CoroutineScheduler, built in the constructor from the given
 * pool sizes, idle time and name. dispatch, dispatchYield and dispatchTask all hand runnables to
 * that scheduler. Only dispatchTask lets the caller choose the task context.
 */
package app.scheduler;

import app.task.ExecutorDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;

public abstract class CoreDispatcher extends ExecutorDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleTimeNanos;
    private final String schedulerName;
    /**
     * Created once per dispatcher instance, and read by every dispatch method.
     */
    private CoroutineScheduler coreScheduler;

    public CoreDispatcher(int corePoolSize, int maxPoolSize, long idleTime, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        // Stored unchanged into a field named for nanoseconds, so callers pass nanoseconds;
        // DefaultScheduler passes IDLE_WORKER_KEEP_ALIVE_NS.
        this.idleTimeNanos = idleTime;
        this.schedulerName = schedulerName;
        // scheduler() reads the four fields, so it has to run after they are assigned.
        this.coreScheduler = scheduler();
    }

    private final CoroutineScheduler scheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    /**
     * Lets callers supply their own task context, as BlockingDispatcher does with BlockingContext.
     */
    public final void dispatchTask(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        this.coreScheduler.dispatch(block, taskContext, tailDispatch);
    }

    @Override
    public void dispatch(CoroutineContext execCtx, Runnable block) {
        // Plain dispatch and dispatchYield differ only in the boolean and int arguments; both pass
        // a null task context.
        CoroutineSchedulers.dispatchDefault(this.coreScheduler, block, null, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext execCtx, Runnable block) {
        CoroutineSchedulers.dispatchDefault(this.coreScheduler, block, null, true, 2, null);
    }
}
