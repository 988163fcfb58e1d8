package n1;

import java.util.concurrent.Callable;

import p1.j_2;

import r1.b_2;

import s1.e_2;

public abstract class a_2 {

    private static volatile e_2 a;
    private static volatile e_2 b;

    /**
     * Any exception thrown by a hook is rethrown through b_2.a.
     */
    static Object a(e_2 hook, Object param) {
        try {
            return hook.apply(param);
        } catch (Throwable throwable) {
            throw b_2.a(throwable);
        }
    }

    static j_2 b(e_2 call, Callable callable) {
        // A null result from the hook is rejected, so callers never receive a null scheduler.
        j_2 scheduler = (j_2) a(call, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return scheduler;
    }

    static j_2 c(Callable callable) {
        try {
            j_2 scheduler = (j_2) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable throwable) {
            throw b_2.a(throwable);
        }
    }

    public static j_2 d(Callable callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once, so a hook change mid-call cannot be seen half-way.
        e_2 f = a;
        if (f == null) {
            return c(callable);
        }
        return b(f, callable);
    }

    public static j_2 e(j_2 scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        e_2 f = b;
        // With no hook installed, the given scheduler is returned unchanged.
        if (f == null) {
            return scheduler;
        }
        return (j_2) a(f, scheduler);
    }
}
