/*
 * Static helpers that treat an AtomicReference<Throwable> as a lock-free error slot, plus small
 * exception utilities. addThrowable merges errors by compare-and-set until terminate swaps in the
 * shared TERMINATED sentinel, after which no further error is accepted.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.CompositeException;

public abstract class ExceptionHelper {

    /**
     * fillInStackTrace returns this without recording a stack, so building the shared sentinel
     * captures no trace.
     */
    static final class SentinelThrowable extends Throwable {

        public Throwable fillInStackTrace()
        {
            return this;
        }

        SentinelThrowable()
        {
            super("No further exceptions");
        }
    }
        public static final Throwable TERMINATED = new SentinelThrowable();

        /**
         * Errors are thrown at once, RuntimeExceptions come back unchanged and checked throwables
         * are wrapped, so a caller can write throw wrapOrThrow(e).
         */
        public static RuntimeException wrapOrThrow(Throwable error)
        {
            if(error instanceof Error)
                throw (Error)error;
            if(error instanceof  RuntimeException)
                return (RuntimeException)error;
            else
                return new RuntimeException(error);
        }

        /**
         * The plain read skips the write when already terminated; otherwise getAndSet hands back
         * whatever was held, which may be null when no error was added.
         */
        public static Throwable terminate(AtomicReference<Throwable> ref)
        {
            Throwable current = ref.get();
            if(current != TERMINATED)
                current = ref.getAndSet(TERMINATED);
            return current;
        }

        public static NullPointerException nullPointer(String message)
        {
            return new NullPointerException(nullMessage(message));
        }

        public static String nullMessage(String message)
        {
            return (new StringBuilder()).append(message).append(" Null values are generally not allowed in 3.x operators and sources.").toString();
        }

        /**
         * Loops when another thread changes the slot between get and compareAndSet; with an error
         * already present the two are joined in a CompositeException, so repeated errors nest in
         * the order they arrived.
         */
        public static boolean addThrowable(AtomicReference<Throwable> ref, Throwable error)
        {
            Throwable current;
            do
            {
                current = ref.get();
                if(current == TERMINATED)
                    return false;
                Throwable update;
                if(current == null)
                    update = error;
                else
                    update = new CompositeException(current, error);
                if(ref.compareAndSet(current, update))
                    return true;
            } while(true);
        }
}
