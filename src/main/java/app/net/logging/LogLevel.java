package app.net.logging;

/**
 * Granularity of the HTTP log output produced by
 * {@link LoggingInterceptor}.
 */
public enum LogLevel {
    /**
     * Ordered from no output to full bodies; NONE makes the interceptor skip logging.
     */
    NONE,
    BASIC,
    HEADERS,
    BODY
}
