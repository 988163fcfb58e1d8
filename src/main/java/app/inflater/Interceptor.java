package app.inflater;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;

/**
 * Handles a request, usually by passing it on along the chain, and returns the response.
 */
public interface Interceptor {
  InflateResult intercept(Chain chain);

  interface Chain {
    InflateRequest request();

    /**
     * Passes the request, possibly changed, to the next link and returns that link's response.
     */
    InflateResult proceed(InflateRequest  request);
  }
}
