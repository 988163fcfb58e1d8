/*
 * Turns an OkHttp request or response into one multi-line message, then sends it at the builder's
 * priority under the tag the builder gives for that direction. The builder's level picks the
 * optional sections: headers at HEADERS or BASIC, body at BASIC or BODY. Request bodies are copied
 * out through an okio Buffer and pretty-printed when they parse as JSON. Response bodies arrive
 * already as strings.
 */
package app.net.logging;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the log text of a request or a response and hands it to the builder's logger, or to
 * LogPlatform when no logger is set.
 */
class LogPrinter {

    /**
     * Line separator read from the system once, when the class loads; it splits every section of a
     * message.
     */
    private static final String N = System.getProperty("line.separator");

    static void printRequest(LoggingInterceptor.Builder b, Request request) {
        print(b, true, "URL: " + request.url() + N + "Method: @" + request.method() + headers(b, request.headers().toString()));
    }

    static void printRequestWithBody(LoggingInterceptor.Builder b, Request request) {
        // The body is read and formatted before body() checks the level, so it is read even when
        // the message leaves it out.
        print(b, true, "URL: " + request.url() + N + "Method: @" + request.method() + headers(b, request.headers().toString())
                + body(b, bodyToString(request)));
    }

    static void printResponse(LoggingInterceptor.Builder b, long tookMs, boolean isSuccessful, int code,
                              String headers, List segments, String message) {
        print(b, false, response(b, tookMs, isSuccessful, code, headers, segments, message));
    }

    static void printResponseWithBody(LoggingInterceptor.Builder b, long tookMs, boolean isSuccessful, int code,
                                      String headers, String bodyString, List segments, String message, String url) {
        print(b, false, "URL: " + url + N + response(b, tookMs, isSuccessful, code, headers, segments, message)
                + body(b, bodyString));
    }

    /** JSON objects and arrays indented by 3; any other text unchanged. */
    static String formatBody(String msg) {
        try {
            // Only the first character is checked, so text that starts with whitespace is never
            // reformatted.
            if (msg.startsWith("{")) {
                return new JSONObject(msg).toString(3);
            } else if (msg.startsWith("[")) {
                return new JSONArray(msg).toString(3);
            }
        } catch (JSONException e) {
            // not JSON after all: logged as it came
        }
        return msg;
    }

    private static String response(LoggingInterceptor.Builder b, long tookMs, boolean isSuccessful, int code,
                                   String headers, List segments, String message) {
        // Example: segments [api, intro], success true, 120 ms, code 200, message OK give
        // '/api/intro - is success : true - Received in: 120ms', a line break, then 'Status Code:
        // 200 / OK'. Empty segments drop the prefix.
        return (segments.isEmpty() ? "" : "/" + String.join("/", segments) + " - ") + "is success : " + isSuccessful
                + " - Received in: " + tookMs + "ms" + N + "Status Code: " + code + " / " + message + headers(b, headers);
    }

    private static String headers(LoggingInterceptor.Builder b, String headers) {
        boolean loggable = b.getLevel() == LogLevel.HEADERS || b.getLevel() == LogLevel.BASIC;
        return loggable && !TextUtil.isEmpty(headers) ? N + "Headers:" + N + headers : "";
    }

    private static String body(LoggingInterceptor.Builder b, String body) {
        boolean loggable = b.getLevel() == LogLevel.BASIC || b.getLevel() == LogLevel.BODY;
        // Unlike headers(), an empty body still gets its 'Body:' heading.
        return loggable ? N + "Body:" + N + body : "";
    }

    private static String bodyToString(Request request) {
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return formatBody(buffer.readUtf8());
        } catch (IOException e) {
            // A failed read is logged as a small JSON-shaped text carrying the exception message.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void print(LoggingInterceptor.Builder b, boolean isRequest, String msg) {
        String tag = b.getTag(isRequest);
        // A logger set on the builder takes over; otherwise LogPlatform also gets the builder's
        // debug flag.
        if (b.getLogger() != null) {
            b.getLogger().log(b.getPriority(), tag, msg);
        } else {
            LogPlatform.log(b.getPriority(), tag, msg, b.isDebug());
        }
    }
}
