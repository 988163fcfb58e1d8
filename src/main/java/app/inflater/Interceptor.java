package app.inflater;

/**
 * Handles a request, usually by passing it on along the chain, and returns the response.
 */
public interface Interceptor {
  Response intercept(Chain chain);

  interface Chain {
    Request request();

    /**
     * Passes the request, possibly changed, to the next link and returns that link's response.
     */
    Response proceed(Request  request);
  }
}
