package app.util.function;

/** One-argument callback. */
public interface Consumer {
    /**
     * Takes one value and returns nothing, so it exists for side effects.
     */
    void accept(Object value);
}
