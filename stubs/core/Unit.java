// Stand-in for Kotlin's kotlin.Unit (not served): the one value of a function with no result.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
