/*
 * Base for runnables queued on a scheduler, carrying a submission time and task context. Both
 * fields are public and can be reassigned after construction.
 */
package app.scheduler;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    /**
     * Defaults to submission time 0 and the shared non-blocking context.
     */
    public SchedulerTask() {
        this(0, TasksKt.NonBlockingContext);
    }

    public SchedulerTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
