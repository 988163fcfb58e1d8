// Stand-in for Fast Android Networking's ANRequest (not served), with the members the app's
// leftover networking pieces call: its user agent, headers, kind of answer and error handling.
package response;

import com.androidnetworking.error.ANError;
import okhttp3.Headers;

public class NetworkResponse {
    private String userAgent;
    private Headers headers;
    private ResponseStatus status = ResponseStatus.OK_HTTP_RESPONSE;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Headers getHeaders() {
        return headers;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    /** The error this request ended with, as given. */
    public ANError withError(ANError error) {
        return error;
    }
}
