package n2;

public interface d_2 {

    /**
     * Takes the result that resumes this continuation.
     */
    void resumeWith(Object result);

    /**
     * Returns the context this continuation runs in.
     */
    kotlin.coroutines.CoroutineContext getContext();
}
