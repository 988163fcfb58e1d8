// Stand-in for kotlinx.coroutines' CoroutineScheduler.dispatch$default, which Java can't call (it
// is synthetic): dispatch with default arguments. Mask bit 2 takes the non-blocking context, bit 4
// a non-tail dispatch.
package app.scheduler;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public final class CoroutineSchedulers {

    public static void dispatchDefault(CoroutineScheduler scheduler, Runnable block, TaskContext taskContext,
                                       boolean tailDispatch, int mask, Object marker) {
        if ((mask & 2) != 0) {
            taskContext = TasksKt.NonBlockingContext;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, taskContext, tailDispatch);
    }
}
