package util.disposables;

/**
 * Represents a container for Subscription resources.
 */
public interface DisposableContainer {

    /**
     * Removes the given {@link Subscription} from this container without disposing it.
     *
     * @param disposable the Subscription instance to remove
     * @return true if the Subscription instance was removed
     */
    boolean delete(Subscription disposable);

    /**
     * Adds a resource to this container.
     * <p>If this container has been disposed, the item is simply disposed and {@code false} returned.
     *
     * @param disposable the disposable instance to add
     * @return true if the operation was successful, false if this container was disposed
     * @throws NullPointerException if disposable is null
     */
    boolean add(Subscription disposable);

    /**
     * Removes and disposes the given {@link Subscription}
     *
     * @param disposable the Subscription instance to remove
     * @return true if the Subscription instance was removed
     */
    boolean remove(Subscription disposable);
}
