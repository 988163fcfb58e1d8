package app.scheduler;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskHook taskHook;

    /**
     * Defaults to submission time 0 and the shared default hook.
     */
    public SchedulerTask() {
        this(0, SchedulerDefaults.defaultHook);
    }

    public SchedulerTask(long submissionTime, TaskHook taskHook) {
        this.submissionTime = submissionTime;
        this.taskHook = taskHook;
    }
}
