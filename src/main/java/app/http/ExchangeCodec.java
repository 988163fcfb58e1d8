package app.http;

import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.Call;

/**
 * Encodes one HTTP request and decodes its response: write the request, then read the response
 * headers, body and trailers.
 */
public interface ExchangeCodec {
    /**
     * contentLength is the declared size of the body to be written through the returned sink.
     */
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;
    void writeRequestHeaders(Request request) throws IOException;
    void flushRequest();
    void finishRequest();
    /**
     * expectContinue is passed through from the caller; the returned builder carries only what was
     * read from the response headers.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
    Source openResponseBodySource(Response response);
    /**
     * Trailers follow the body in the exchange order, so they come after the response source has
     * been read.
     */
    Headers trailers();
    void cancel();
    Carrier getCarrier();

    /**
     * What carries an exchange over its route: it tracks a failure, takes no new exchanges once
     * told so, and can be cancelled.
     */
    interface Carrier {
        Route getRoute();
        void trackFailure(Call call, IOException e);
        void cancel();
        void noNewExchanges();
    }

    long reportedContentLength(Response response);
}
