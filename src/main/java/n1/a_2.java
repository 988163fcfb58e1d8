package n1;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

public abstract class a_2 {

    private static volatile Function a;
    private static volatile Function b;

    /**
     * Any exception thrown by a hook is rethrown through b_2.a.
     */
    static Object a(Function hook, Object param) {
        try {
            return hook.apply(param);
        } catch (Throwable throwable) {
            throw Exceptions.propagate(throwable);
        }
    }

    static Scheduler b(Function call, Callable callable) {
        // A null result from the hook is rejected, so callers never receive a null scheduler.
        Scheduler scheduler = (Scheduler) a(call, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static Scheduler c(Callable callable) {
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

    public static Scheduler d(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once, so a hook change mid-call cannot be seen half-way.
        Function f = a;
        if (f == null) {
            return c(callable);
        }
        return b(f, callable);
    }

    public static Scheduler e(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function f = b;
        // With no hook installed, the given scheduler is returned unchanged.
        if (f == null) {
            return scheduler;
        }
        return (Scheduler) a(f, scheduler);
    }
}
