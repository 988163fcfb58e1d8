package app.util;

import com.google.gson.Gson;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

// === Helper for Logging
public abstract class LogUtils {

    /**
     * Holds the last tag given to configure so that logJson can restore it.
     */
    private static String tag = "APP";

    /**
     * Holds the last debug mode given to configure so that logJson and other one-off
     * configurations can keep it.
     */
    private static boolean debugMode;

    // Clears logs
    public static void clearLogs() {
        Logger.clearLogAdapters();
    }

    // Logs a error
    public static void logError(String message, Object... args) {
        if (message == null) {
            message = "null";
        }
        // A null message is logged as the text "null" instead of being passed on.
        Logger.e(null, message, args);
    }

    // Logs a debug
    public static void logDebug(String message, Object... args) {
        if (message == null) {
            message = "null";
        }
        Logger.d(message, args);
    }

    // Setups logging
    public static void setup(String tag, boolean debugMode) {
        configure(tag, debugMode, 1);
    }

    // Configures logging
    public static void configure(String tag, boolean debugMode, int methodCount) {

        LogUtils.tag = tag;
        LogUtils.debugMode = debugMode;

        // Registers a log adapter
        AndroidLogAdapter adapter = new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodOffset(1)
                .methodCount(methodCount)
                .tag(tag) // Sets log tag
                .build()) {
            // Logs only when debugMode is set
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Gates every priority on the one flag, so debugMode false drops all output.
                return debugMode;
            }
        };
        Logger.addLogAdapter(adapter);
    }

    // Logs json
    public static void logJson(Object object) {
        // Log as json
        clearLogs();
        // Reconfigured in the mode set up, so the info log follows it like every other line.
        configure(tag, debugMode, 2);
        String json;
        if (object != null) {
            Gson gson = new Gson();
            json = gson.toJson(object);
        }
        else {
            json = "null";
        }

        logInfo(json);
        clearLogs();
        // Restores a single adapter with method count 1 in the earlier mode.
        setup(tag, debugMode);
    }

    // Gives the debug mode last set up
    public static boolean isDebugMode() {
        return debugMode;
    }

    // Logs a info
    public static void logInfo(String message, Object... args) {
        if (message == null) {
            message = "null";
        }
        Logger.i(message, args);
    }
}
