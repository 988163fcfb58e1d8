// Stand-in for kotlinx.coroutines' scheduler settings (Tasks.kt, not served): pool sizes, idle
// time and name of the default scheduler, and the hooks of plain and blocking tasks.
package app.scheduler;

import java.util.concurrent.TimeUnit;

public final class SchedulerDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleTimeNanos = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";
    public static final TaskHook defaultHook = () -> { };
    public static final TaskHook blockingHook = () -> { };
}
