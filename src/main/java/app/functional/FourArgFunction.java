/*
 * An untyped callable that takes four Object arguments and returns an Object.
 */
package app.functional;

public interface FourArgFunction extends kotlin.Function {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
