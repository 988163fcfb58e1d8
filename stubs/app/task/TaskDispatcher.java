// Stand-in for kotlinx.coroutines' CoroutineDispatcher (not served): runs blocks of a context.
package app.task;

import app.context.ExecutionContext;

import main.dispatch.ParallelismChecks;

public abstract class TaskDispatcher {

    public abstract void dispatch(ExecutionContext context, Runnable block);

    public void dispatchYield(ExecutionContext context, Runnable block) {
        dispatch(context, block);
    }

    /** The stand-in has no narrower view of a dispatcher: it answers itself. */
    public TaskDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(parallelism);
        return this;
    }
}
