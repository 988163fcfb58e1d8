package app.util.function;

/**
 * One-argument mapping function.
 */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
