// Stand-in for Kotlin's kotlin.jvm.functions.Function1 (not served).
package functions;

public interface Function1 {
    Object invoke(Object value);
}
