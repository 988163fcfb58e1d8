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
 * One HTTP request and response exchange: write the request, then read the response headers, body
 * and trailers.
 */
public interface Exchange {
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;
    void writeRequestHeaders(Request request) throws IOException;
    void flushRequest();
    void finishRequest();
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
    Source openResponseBody(Response response);
    Headers trailers();
    void cancel();
    ExchangeConnection connection();

    /**
     * The connection that carries an exchange, which reports its failure or completion.
     */
    interface ExchangeConnection {
        Route getResponse();
        void reportFailure(Call caller, IOException e);
        void cancel();
        void complete();
    }

    long reportedBodyLength(Response response);
}
