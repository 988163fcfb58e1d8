/*
 * Rounds an int up to a power of two: 10 gives 9, with 28 leading zeros, so 1 << (32 - 28) = 16.
 */
package reactive.internal;

public abstract class CapacityUtils {


    public static int roundUpToPowerOfTwo(int x)
    {
        return 1 << 32 - Integer.numberOfLeadingZeros(x - 1);
    }
}
