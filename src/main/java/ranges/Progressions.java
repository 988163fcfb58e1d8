/*
 * Int and long helpers that find the last value a stepped progression actually reaches within its
 * end bound, using a modulo that is never negative.
 */
package ranges;

public abstract class Progressions {

    /**
     * Both operands are reduced first, so the subtraction stays within (-c, c) and cannot
     * overflow.
     */
    private static final int differenceModulo(int a, int b, int  c) {
        return Progressions.mod(Progressions.mod(a, c) - Progressions.mod(b, c), c);
    }

    private static final long differenceModuloLong(long a, long b, long c) {
        return Progressions.modLong(Progressions.modLong(a, c) - Progressions.modLong(b, c), c);
    }

    /**
     * Example: start 0, end 10, step 3 gives (1 - 0) mod 3 = 1, so the result is 10 - 1 = 9; step
     * -3 from 10 down to 0 gives 0 + 1 = 1. An empty range returns end, and a zero step throws.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        int n;
        if(step > 0) {
            n = (start < end)? end - Progressions.differenceModulo(end, start, step) : end;
        } else {
            if(step < 0) {
                n = (start > end)? end + Progressions.differenceModulo(start, end, -step) : end;
            } else {
                throw new IllegalArgumentException("Step is zero.");
            }
        }
        return n;
    }

    public static final long getProgressionLastElementLong(long start, long end, long step) {
        if(step > 0L) {
            return start < end? end - Progressions.differenceModuloLong(end, start, step) : end;
        }

        if(step < 0L) {
            return start > end? end + Progressions.differenceModuloLong(start, end, -step) : end;
        }

        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Corrects Java's remainder, which follows the sign of a: mod(-7, 3) is -1 + 3 = 2.
     */
    private static final int mod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    private static final long modLong(long a, long b) {
        long mod = a % b;
        return mod >= 0L ? mod : mod + b;
    }
}
