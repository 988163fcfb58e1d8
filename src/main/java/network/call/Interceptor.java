package network.call;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One link in a chain around a request; it receives the chain and returns the raw response.
 */
public interface Interceptor {
    /**
     * Intercept the call.
     *
     * @param chain the interceptor chain
     * @return the raw response
     */
    Response intercept(Interceptor.Chain chain);

    /**
     * Gives an interceptor the current request, the timeouts in milliseconds and the owning call;
     * proceed passes a request to the next link.
     */
    interface Chain {
        /**
         * Return the request
         *
         * @return the request
         */
        Request request();

        /**
         * Proceed to the next interceptor
         *
         * @param request the request
         * @return the raw response
         */
        Response proceed(Request request);

        /**
         * Get the connection timeout
         *
         * @return the connection timeout
         */
        int connectTimeoutMillis();

        /**
         * Get the read timeout
         *
         * @return the read timeout
         */
        int readTimeoutMillis();

        /**
         * Get the call
         *
         * @return the call
         */
        Call call();
    }
}
