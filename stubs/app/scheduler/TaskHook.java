// Stand-in for kotlinx.coroutines' TaskContext (not served): told when a task has run.
package app.scheduler;

public interface TaskHook {
    void afterRun();
}
