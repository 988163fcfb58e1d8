/*
 * Thread-safe error holder built on an AtomicReference: added errors merge into a
 * CompositeException until terminate swaps in the shared TERMINATED sentinel, after which adds are
 * refused. The try methods then pass the final or rejected error to RxJavaPlugins.onError or to a
 * CompletableObserver.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

public final class AtomicThrowable extends AtomicReference<Throwable> {


    public Throwable terminate()
    {
        return ExceptionHelper.terminate(this);
    }

    public boolean addThrowable(Throwable e)
    {
        return ExceptionHelper.addThrowable(this, e);
    }

    /**
     * Adds the error, or reports it through RxJavaPlugins.onError once the holder has already
     * terminated. Returns whether the error was kept.
     */
    public boolean tryAddThrowableOrReport(Throwable e)
    {
        if(addThrowable(e))
            return true;
        RxJavaPlugins.onError(e);
        return false;
    }

    /**
     * A null result means no error was collected, and the sentinel means an earlier terminate
     * already took it, so only a real pending error is reported.
     */
    public void tryTerminateAndReport()
    {
        Throwable throwable = terminate();
        if(throwable != null && throwable != ExceptionHelper.TERMINATED)
            RxJavaPlugins.onError(throwable);
    }

    /**
     * The observer gets onComplete when no error was collected and onError otherwise; a later call
     * sees TERMINATED and signals nothing, so the observer gets at most one terminal signal.
     */
    public void tryTerminateConsumer(CompletableObserver observer)
    {
        Throwable e = terminate();
        if(e == null)
            observer.onComplete();
        else
        if(e != ExceptionHelper.TERMINATED)
            observer.onError(e);
    }

    public AtomicThrowable()
    {
    }
}
