package app.net.logging;

/** Pluggable log sink. */
public interface Logger {
    /**
     * priority is an int level, tag names the source of the message.
     */
    void log(int priority, String tag, String message);
}
