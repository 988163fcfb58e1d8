package app.queue;

/**
 * A {@link SimpleQueue} whose {@link #poll()} throws no checked exception.
 */
public interface PollableQueue<T> extends SimpleQueue<T> {

    /**
     * Return a value from the queue or return null.
     */
    @Override
    T poll();
}
