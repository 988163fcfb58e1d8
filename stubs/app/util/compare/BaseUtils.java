// Stand-in for the part of Kotlin's kotlin.comparisons.ComparisonsKt that the facade extends (the
// library's part classes can't be extended from here).
package app.util.compare;

public abstract class BaseUtils {
}
