package app.queue;

/**
 * A {@link SimpleQueue} that can negotiate a fusion mode.
 */
public interface FusionQueue<T> extends SimpleQueue<T> {

    /**
     * Requests a fused mode from the queue.
     *
     * @param requestMode the requested fusion mode
     * @return the granted fusion mode
     */
    int requestFusion(int requestMode);

}
