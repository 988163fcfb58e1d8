// Stand-in for Kotlin's KotlinNothingValueException (not served).
package errors;

public class NothingValueException extends RuntimeException {
}
