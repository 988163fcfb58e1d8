// Stand-in for kotlinx.coroutines' checkParallelism (not served).
package main.dispatch;

public final class ParallelismChecks {

    public static void check(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
