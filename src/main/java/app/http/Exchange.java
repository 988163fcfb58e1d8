package app.http;

import e4.x0_2;
import e4.z0_2;

import java.io.IOException;
import java.net.ProtocolException;

import p3.b0_2;
import p3.d0_2;
import p3.f0_2;
import p3.u_2;

/**
 * One HTTP request and response exchange: write the request, then read the response headers, body
 * and trailers.
 */
public interface Exchange {
    x0_2 createRequestBody(b0_2 request, long contentLength) throws ProtocolException;
    void writeRequestHeaders(b0_2 request) throws IOException;
    void flushRequest();
    void finishRequest();
    d0_2.a_2 readResponseHeaders(boolean expectContinue) throws IOException;
    z0_2 openResponseBody(d0_2 response);
    u_2 trailers();
    void cancel();
    ExchangeConnection connection();

    /**
     * The connection that carries an exchange, which reports its failure or completion.
     */
    interface ExchangeConnection {
        f0_2 getResponse();
        void reportFailure(u3.h_2 caller, IOException e);
        void cancel();
        void complete();
    }

    long reportedBodyLength(d0_2 response);
}
