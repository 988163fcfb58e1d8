// Stand-in for kotlinx.coroutines' MissingMainCoroutineDispatcher, which stands where no main
// dispatcher could be made (the library's class is private to its file): every dispatch fails.
package main.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * isDispatchNeeded is inherited and returns true; the library's fails.
 */
public final class MissingMainCoroutineDispatcher extends MainCoroutineDispatcher {
    private final Throwable cause;
    private final String errorHint;

    public MissingMainCoroutineDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (cause == null) {
            DispatchErrors.missingMainDispatcher();
        }
        throw new IllegalStateException("Module with the Main dispatcher had failed to initialize"
                + (errorHint != null ? ". " + errorHint : ""), cause);
    }
}
