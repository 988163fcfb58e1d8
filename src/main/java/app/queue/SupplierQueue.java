package app.queue;

/**
 * A {@link s1.h_2} sub-interface that redeclares {@link #get()}.
 */
public interface SupplierQueue<T> extends java.util.function.Supplier<T> {

    /**
     * Redeclared so implementors return the value without a checked exception.
     */
    @Override
    T get();
}
