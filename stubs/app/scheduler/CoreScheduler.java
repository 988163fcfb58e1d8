// Stand-in for kotlinx.coroutines' CoroutineScheduler (not served): a plain thread pool in place of
// its work-stealing workers. dispatchDefault is its dispatch with default arguments: mask bit 2
// takes the default hook, bit 4 a non-tail dispatch.
package app.scheduler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CoreScheduler {
    private final ThreadPoolExecutor executor;

    public CoreScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), block -> {
                    Thread worker = new Thread(block, schedulerName + "-worker");
                    worker.setDaemon(true);
                    return worker;
                });
    }

    public void dispatch(Runnable block, TaskHook taskHook, boolean tailDispatch) {
        executor.execute(new RunnableTask(block, System.nanoTime(), taskHook));
    }

    public static void dispatchDefault(CoreScheduler scheduler, Runnable block, TaskHook taskHook,
                                       boolean tailDispatch, int mask, Object marker) {
        if ((mask & 2) != 0) {
            taskHook = SchedulerDefaults.defaultHook;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, taskHook, tailDispatch);
    }
}
