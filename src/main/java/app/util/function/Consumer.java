/*
 * Narrows RxJava's Consumer to an accept method that declares no checked exception.
 */
package app.util.function;

/** One-argument callback. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T value);
}
