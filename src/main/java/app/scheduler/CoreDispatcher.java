package app.scheduler;

import app.context.ExecutionContext;
import app.task.ExecutorDispatcher;

public abstract class CoreDispatcher extends ExecutorDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleTimeNanos;
    private final String schedulerName;
    private CoreScheduler coreScheduler;

    public CoreDispatcher(int corePoolSize, int maxPoolSize, long idleTime, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTime;
        this.schedulerName = schedulerName;
        // Built last because scheduler() reads the four fields assigned above.
        this.coreScheduler = scheduler();
    }

    private final CoreScheduler scheduler() {
        return new CoreScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
    }

    /**
     * Lets callers supply their own hook, as BlockingDispatcher does with blockingHook.
     */
    public final void dispatchTask(Runnable block, TaskHook taskHook, boolean arePresent) {
        this.coreScheduler.dispatch(block, taskHook, arePresent);
    }

    @Override
    public void dispatch(ExecutionContext execCtx, Runnable block) {
        // Plain dispatch and dispatchYield differ only in the boolean and int arguments; both pass
        // a null hook.
        CoreScheduler.dispatchDefault(this.coreScheduler, block, null, false, 6, null);
    }

    @Override
    public void dispatchYield(ExecutionContext execCtx, Runnable block) {
        CoreScheduler.dispatchDefault(this.coreScheduler, block, null, true, 2, null);
    }
}
