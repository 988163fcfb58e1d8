package app.net.logging;

/**
 * Minimal {@link CharSequence} utilities.
 */
abstract class TextUtil {

    /** {@code true} when {@code str} is {@code null} or an empty sequence. */
    static boolean isEmpty(CharSequence str) {
        // The null check comes first, so length() is never called on null.
        return str == null || str.length() == 0;
    }
}
