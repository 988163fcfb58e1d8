package app.queue;

/**
 * A {@link java.util.function.Supplier} sub-interface that redeclares {@link #get()}.
 */
public interface SupplierQueue<T> extends java.util.function.Supplier<T> {

    /**
     * Redeclared so implementors return the value without a checked exception, as Supplier's does.
     */
    @Override
    T get();
}
