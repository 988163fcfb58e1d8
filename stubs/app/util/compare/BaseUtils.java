// Stand-in for the base of Kotlin's kotlin.comparisons.ComparisonsKt (not served).
package app.util.compare;

public abstract class BaseUtils {
}
