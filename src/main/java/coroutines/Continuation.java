/*
 * Callback that resumes a suspended call with its result and context.
 */
package coroutines;

public interface Continuation {

    void resumeWith(Object result);

    kotlin.coroutines.CoroutineContext getContext();
}
