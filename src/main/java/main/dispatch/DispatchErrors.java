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
     * While debugEnabled is false this never returns: th is rethrown unchanged, or
     * IllegalStateException is thrown when th is null. str is used only in the debug branch.
     */
    static final MissingMainCoroutineDispatcher createFailedDispatcher(final Throwable th, final String str) {
        if( debugEnabled ){
            return new MissingMainCoroutineDispatcher(th, str);
        } else {
            if( th != null ) {
                throw  sneakyThrow(th);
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
     * d2 must not be null.
     */
    public static final boolean isFailedDispatcher( final MainCoroutineDispatcher d2) {
        return d2.getImmediate() instanceof MissingMainCoroutineDispatcher;
    }

    public static final Void missingMainDispatcher() {

        throw   new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    /**
     * A failing factory's exception passes through createFailedDispatcher, which rethrows it while
     * debugging is off.
     */
    public static final MainCoroutineDispatcher tryCreateDispatcher(final DispatcherFactory dispatcher, final List factories) {
        MainCoroutineDispatcher createDispatcher;
        try {
            createDispatcher = dispatcher.createDispatcher(factories);
        } catch (Throwable th) {
            createDispatcher = createFailedDispatcher(th, dispatcher.getName());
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
