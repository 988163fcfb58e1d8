package app.net.logging;

import android.util.Log;

/**
 * Log sink backed by {@link java.util.logging}.
 *
 * <p>In {@code debug} mode the logger name is prefixed with an alternating
 * {@code ". "} / {@code " ."} marker so consecutive lines are visually
 * distinguishable.</p>
 */
abstract class LogPlatform {

    /**
     * Static, so the alternation is shared by every logger name and every caller.
     */
    private static String[] prefixes = { ". ", " ." };
    private static int parity = 0;

    /** Apply the alternating debug prefix when debug mode is on. */
    private static String prefixName(String str, boolean debug) {
        if (debug) {
            // parity starts at 0, so the first debug line gets " ." and the second ". ".
            parity ^= 1;
            return prefixes[parity] + str;
        }
        return str;
    }

    /**
     * Emit a log line under the logger {@code name}, which in {@code debug} mode
     * gets the alternating marker prepended.
     *
     * <p>Priority {@link Log#INFO} is logged at {@link java.util.logging.Level#INFO}, any other
     * priority at {@link java.util.logging.Level#WARNING}.</p>
     */
    static void log(int priority, String name, String msg, boolean debug) {
        if (debug) {
            name = prefixName(name, debug);
        }
        java.util.logging.Logger l = java.util.logging.Logger
            .getLogger(name);
        l.log(priority == Log.INFO
            ? java.util.logging.Level.INFO
            : java.util.logging.Level.WARNING, msg);
    }
}
