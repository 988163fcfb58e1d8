package app.util.function;

/** Two-argument mapping function. */
public interface PairMapper<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
