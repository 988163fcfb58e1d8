// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (not served).
package functions;

public interface Function0 {
    Object invoke();
}
