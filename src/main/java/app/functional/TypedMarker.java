/*
 * A Kotlin function marker interface that declares no methods of its own.
 */
package app.functional;

public interface TypedMarker extends kotlin.Function {
}
