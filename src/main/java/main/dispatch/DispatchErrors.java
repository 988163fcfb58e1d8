package main.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.KotlinNothingValueException;

import java.util.List;

/**
 * Helpers for creating the main dispatcher and for reporting a missing or failed one.
 */
public abstract class DispatchErrors {

    private static final boolean debugEnabled =  false;

    /**
     * While debugEnabled is false this never returns: cause is rethrown unchanged, or
     * IllegalStateException is thrown when cause is null. errorHint is used only in the debug
     * branch.
     */
    static final MissingMainCoroutineDispatcher createFailedDispatcher(final Throwable cause, final String errorHint) {
        if( debugEnabled ){
            return new MissingMainCoroutineDispatcher(cause, errorHint);
        } else {
            if( cause != null ) {
                throw  sneakyThrow(cause);
            }
            else{
                missingMainDispatcher();
            }
        }
        // Not reached, because both branches above throw; it gives the method a terminal
        // statement.
        throw  new KotlinNothingValueException();
    }

    /**
     * dispatcher must not be null.
     */
    public static final boolean isFailedDispatcher( final MainCoroutineDispatcher dispatcher) {
        return dispatcher.getImmediate() instanceof MissingMainCoroutineDispatcher;
    }

    public static final Void missingMainDispatcher() {

        throw   new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    /**
     * A failing factory's exception passes through createFailedDispatcher, which rethrows it while
     * debugging is off.
     */
    public static final MainCoroutineDispatcher tryCreateDispatcher(final DispatcherFactory factory, final List factories) {
        MainCoroutineDispatcher createDispatcher;
        try {
            createDispatcher = factory.createDispatcher(factories);
        } catch (Throwable th) {
            createDispatcher = createFailedDispatcher(th, factory.getName());
        }
        return createDispatcher;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions escape without being
        // declared.
        throw (T) thrown;
    }
}
