/*
 * Optional hooks that can replace or wrap the main-thread Scheduler. Each hook field is read once
 * per call, and null means no hook; in that case the scheduler comes straight from the Callable or
 * passes through unchanged.
 */
package rx.plugins;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

public abstract class RxAndroidPlugins {

    private static volatile Function onInitMainThreadHandler;
    private static volatile Function onMainThreadHandler;

    /**
     * Any exception thrown by a hook is rethrown through Exceptions.propagate.
     */
    static Object apply(Function hook, Object param) {
        // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
        // checked ones in RuntimeException.
        try {
            return hook.apply(param);
        } catch (Throwable throwable) {
            throw Exceptions.propagate(throwable);
        }
    }

    static Scheduler applyRequireNonNull(Function hook, Callable callable) {
        Scheduler scheduler = (Scheduler) apply(hook, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler callRequireNonNull(Callable callable) {
        // The null check sits inside the try, so its NullPointerException also goes through
        // propagate, which rethrows it unchanged.
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable throwable) {
            throw Exceptions.propagate(throwable);
        }
    }

    public static Scheduler initMainThreadScheduler(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = onInitMainThreadHandler;
        if (f == null) {
            return callRequireNonNull(callable);
        }
        // With a hook set, the hook receives the Callable itself and its result must be non-null.
        return applyRequireNonNull(f, callable);
    }

    public static Scheduler onMainThreadScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = onMainThreadHandler;
        if (f == null) {
            return scheduler;
        }
        // The hook's result is returned without a null check.
        return (Scheduler) apply(f, scheduler);
    }
}
