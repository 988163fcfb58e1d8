package app.scheduler;

import app.task.TaskDispatcher;

import main.dispatch.ParallelismChecks;

public final class DefaultScheduler extends CoreDispatcher {
    public static final DefaultScheduler instance = new DefaultScheduler();

    private DefaultScheduler() {
        super(SchedulerDefaults.corePoolSize, SchedulerDefaults.maxPoolSize, SchedulerDefaults.idleTimeNanos, SchedulerDefaults.schedulerName);
    }

    @Override
    public void close() {
        // One shared process-wide instance, so closing is always refused.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // At or above corePoolSize no narrower view is needed; with corePoolSize 4, a request for
        // 8 returns this instance.
        return parallelism >= SchedulerDefaults.corePoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
