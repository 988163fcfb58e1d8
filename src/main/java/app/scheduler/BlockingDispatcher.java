package app.scheduler;

import app.context.ExecutionContext;
import app.task.TaskDispatcher;

import main.dispatch.ParallelismChecks;

final class BlockingDispatcher extends TaskDispatcher {
    public static final BlockingDispatcher instance = new BlockingDispatcher();

    private BlockingDispatcher() {
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        // Blocking work runs on DefaultScheduler's pool, marked with blockingHook.
        DefaultScheduler.instance.dispatchTask(block, SchedulerDefaults.blockingHook, false);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable block) {
        DefaultScheduler.instance.dispatchTask(block, SchedulerDefaults.blockingHook, true);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        // Compared with maxPoolSize, not corePoolSize as in DefaultScheduler; at or above it this
        // dispatcher itself is returned.
        return parallelism >= SchedulerDefaults.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }
}
