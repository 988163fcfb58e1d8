package app.queue;

import org.json.JSONException;

/**
 * Minimal queue contract; null is never a valid element, so poll can use null to mean empty.
 */
public interface SimpleQueue<T> {

    /**
     * Clears the queue.
     */
    void clear();

    /**
     * Indicates if the queue is empty
     *
     * @return true if empty
     */
    boolean isEmpty();

    /**
     * Offer a value to this queue.
     *
     * @param value the element to enqueue, not null
     * @return true if the element has been enqueued
     */
    boolean offer(T value);

    /**
     * Remove the oldest value from the queue.
     *
     * @return the oldest entered value, may be null if the queue is empty
     * @throws JSONException on error
     */
    T poll() throws JSONException;
}
