package app.error;

/**
 * Thrown when an operation is invoked while the app is in an unexpected state.
 */
public final class AppStateException extends IllegalStateException {
    /**
     * Unchecked, so callers need not declare it; the message goes to the superclass unchanged.
     */
    public AppStateException(String message) {
        super(message);
    }
}
