package app.util.function;

/** Two-argument mapping function. */
public interface PairMapper {
    /**
     * Combines two values into one; types are left to callers.
     */
    Object combine(Object first, Object second);
}
