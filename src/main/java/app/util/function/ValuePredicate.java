package app.util.function;

/** Predicate on a single value. */
public interface ValuePredicate {
    /**
     * Returns true when the value matches; any Object may be passed.
     */
    boolean test(Object value);
}
