package app.scheduler;

import app.task.TaskDebug;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskHook taskHook) {
        super(submissionTime, taskHook);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            this.taskHook.afterRun();
        }
    }

    @Override
    public String toString() {
        return "Task[" + TaskDebug.className(this.block) + '@' + TaskDebug.hexHash(this.block) + ", " + this.submissionTime + ", " + this.taskHook + ']';
    }
}
