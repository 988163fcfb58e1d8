/*
 * Adds the builder's global headers and query parameters to each outgoing request. Then, when
 * logging is enabled and the level is not NONE, it passes request and response details to
 * LogPrinter. Printing runs inline on the calling thread, or as Runnables posted to the executor
 * when callbackExecutor was set. A response whose content subtype looks textual is read in full,
 * and a rebuilt body is returned so code further down can still read it. Settings live in the
 * nested Builder, which the interceptor keeps and reads on every call.
 */
package app.net.logging;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;

/**
 * HTTP interceptor that adds global headers and URL entries to every request
 * and logs requests and responses, optionally on a caller-supplied executor.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Copied once at construction, so later setEnabled calls on the same builder have no effect on
     * this interceptor, while level, maps and executor are read from config on each call.
     */
    private final boolean enabled;
    private final Builder config;

    private LoggingInterceptor(Builder config) {
        this.config = config;
        this.enabled = config.enabled;
    }

    /* ── Async dispatchers (run on caller-supplied executor) ─────────────── */

    private static Runnable requestTask(final Builder config, final Request request) {
        // The request is captured as is, and the task runs whenever the executor schedules it,
        // possibly after intercept has returned.
        return new Runnable() {
            @Override public void run() {
                LogPrinter.printRequest(config, request);
            }
        };
    }

    /**
     * Takes values already pulled out of the response rather than the Response itself, so the task
     * never touches the response that intercept hands back.
     */
    private static Runnable responseTask(final Builder config, final long tookMs, final boolean success,
                                         final int code, final String headers, final List segments, final String message) {
        return new Runnable() {
            @Override public void run() {
                LogPrinter.printResponse(config, tookMs, success, code, headers, segments, message);
            }
        };
    }

    private static Runnable requestBodyTask(final Builder config, final Request request) {
        return new Runnable() {
            @Override public void run() {
                LogPrinter.printRequestWithBody(config, request);
            }
        };
    }

    /**
     * The body arrives as an already formatted string, because by the time this task runs the
     * response's own body source has been consumed.
     */
    private static Runnable responseBodyTask(final Builder config, final long tookMs, final boolean success,
                                             final int code, final String headers, final String body,
                                             final List segments, final String message, final String url) {
        return new Runnable() {
            @Override public void run() {
                LogPrinter.printResponseWithBody(config, tookMs, success, code, headers, body, segments, message, url);
            }
        };
    }

    /** Whether the media type is one we can safely read & reproduce. */
    private boolean isPrintable(String mediaType) {
        // Matching is by substring of the subtype, so "json" also accepts "vnd.api+json", and a
        // null subtype counts as not printable.
        return mediaType != null && (mediaType.contains("json")
            || mediaType.contains("xml") || mediaType.contains("plain")
            || mediaType.contains("html"));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Inject global request headers
        HashMap requestHeaders = config.getRequestHeaders();
        // Uses addHeader, so a header name the request already has gets a second value rather than
        // being replaced; HashMap iteration gives no fixed order.
        if (requestHeaders.size() > 0) {
            Request.Builder builder = request.newBuilder();
            Set<String> keys = requestHeaders.keySet();
            for (String key : keys) {
                builder.addHeader(key, (String) requestHeaders.get(key));
            }
            request = builder.build();
        }

        // Rebuild the request URL with the global entries added.
        HashMap queryParams = config.getQueryParams();
        if (queryParams.size() > 0) {
            // Starts from the full current URL and appends, so an existing parameter of the same
            // name stays: ?page=1 plus a global page=2 becomes ?page=1&page=2.
            HttpUrl.Builder builder = request.url().newBuilder(request.url().toString());
            Set<String> keys = queryParams.keySet();
            for (String key : keys) {
                builder.addQueryParameter(key, (String) queryParams.get(key));
            }
            request = request.newBuilder().url(builder.build()).build();
        }

        // Header and query injection happen above this check, so they apply even when logging is
        // off, which is the Builder default.
        if (!enabled || config.getLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }

        // Request side
        RequestBody requestBody = request.body();
        // A request body is printed only when it declares a content type whose subtype passes
        // isPrintable; otherwise only the request line and headers go to printRequest.
        boolean logBody = requestBody != null && requestBody.contentType() != null
            && isPrintable(requestBody.contentType().subtype());

        Executor executor = config.executor;
        if (logBody) {
            if (executor == null) {
                LogPrinter.printRequestWithBody(config, request);
            } else {
                executor.execute(requestBodyTask(config, request));
            }
        } else {
            if (executor == null) {
                LogPrinter.printRequest(config, request);
            } else {
                executor.execute(requestTask(config, request));
            }
        }

        // Response side (only when not mocking).
        long tm0 = System.nanoTime();
        if (!config.mockEnabled) {
            Response response = chain.proceed(request);
            long tm1 = System.nanoTime();
            // Measures only chain.proceed and truncates to whole milliseconds, e.g. 1,999,999 ns
            // gives 1 ms.
            long tookMs = TimeUnit.NANOSECONDS.toMillis(tm1 - tm0);

            HttpUrl requestUrl = request.url();
            // Values are captured here so that async tasks receive plain data instead of live
            // objects.
            List segments = requestUrl.encodedPathSegments();
            String headers = response.headers().toString();
            int statusCode = response.code();
            boolean isSuccessful = response.isSuccessful();
            String message = response.message();
            ResponseBody body = response.body();
            // A body without a content type is treated as not printable and passed on unread.
            boolean printableBody = isPrintable(body.contentType() != null
                ? body.contentType().subtype() : null);

            if (printableBody) {
                // body.string() reads the whole body into memory and closes it, which is why a new
                // body is built below from the string formatBody returned, with the original media
                // type.
                String bodyString = LogPrinter.formatBody(body.string());
                String url = response.request().url().toString();
                if (executor == null) {
                    LogPrinter.printResponseWithBody(config, tookMs, isSuccessful, statusCode, headers,
                        bodyString, segments, message, url);
                } else {
                    executor.execute(responseBodyTask(config, tookMs, isSuccessful,
                        statusCode, headers, bodyString, segments, message, url));
                }
                // The body was consumed for logging, so hand back a copy of it.
                return response.newBuilder().body(
                    ResponseBody.create(body.contentType(), bodyString)).build();
            } else {
                if (executor == null) {
                    LogPrinter.printResponse(config, tookMs, isSuccessful, statusCode, headers,
                        segments, message);
                } else {
                    executor.execute(responseTask(config, tookMs, isSuccessful,
                        statusCode, headers, segments, message));
                }
            }
            // Non-printable bodies reach the caller untouched and unread.
            return response;
        }

        // Mock mode: wait for the configured delay first.
        try {
            // mockDelayMillis stays 0 unless set; an interrupt is printed and swallowed, and the
            // thread's interrupt flag is left cleared.
            TimeUnit.MILLISECONDS.sleep(config.mockDelayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Response.Builder mockBuilder = new Response.Builder();
        MediaType mediaType = MediaType.parse("application/json");
        config.getMockResponder();
        // No mock responder is ever set, so mock mode cannot produce a response.
        throw new NullPointerException();
    }

    /** Builder for {@link LoggingInterceptor}. All setters return the builder. */
    public static class Builder {

        /**
         * Starts false, so an interceptor built without setEnabled(true) only injects headers and
         * query parameters.
         */
        private boolean enabled;
        private LogLevel level;
        private boolean debug = false;
        private int priority = android.util.Log.INFO;
        private boolean mockEnabled;
        private long mockDelayMillis;
        private String requestTag;
        private String responseTag;
        /**
         * Null means every print call runs synchronously on the thread calling intercept.
         */
        private Executor executor;

        /**
         * Raw maps read by intercept through the getters below; intercept casts each value to
         * String, so every value must be a String.
         */
        private final HashMap requestHeaders = new HashMap();
        private final HashMap queryParams = new HashMap();

        public Builder() {
            this.level = LogLevel.BASIC;
        }

        MockResponder getMockResponder() {
            return null;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Builder callbackExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        HashMap getRequestHeaders() { return requestHeaders; }

        HashMap getQueryParams() { return queryParams; }

        LogLevel getLevel() { return level; }

        Logger getLogger() { return null; }

        /**
         * Static, so setDefaultTag on any builder changes the fallback tag for every builder and
         * interceptor.
         */
        private static String defaultTag = "LoggingI";

        /**
         * Falls back to defaultTag when the chosen tag is null or empty, e.g. getTag(true) with
         * requestTag "" returns defaultTag.
         */
        String getTag(boolean requestTag) {
            return requestTag
                ? (TextUtil.isEmpty(this.requestTag) ? defaultTag : this.requestTag)
                : (TextUtil.isEmpty(this.responseTag) ? defaultTag : this.responseTag);
        }

        int getPriority() { return priority; }

        boolean isDebug() { return debug; }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        public Builder setDefaultTag(String tag) {
            defaultTag = tag;
            return this;
        }
    }
}
