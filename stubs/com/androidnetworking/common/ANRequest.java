// Stand-in for Fast Android Networking's ANRequest (not served), with the members the app's
// leftover networking pieces call: its user agent, headers, kind of answer and error handling.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

import okhttp3.Headers;

public class ANRequest {
    private String userAgent;
    private Headers headers;
    private ResponseType responseType = ResponseType.OK_HTTP_RESPONSE;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Always null here. The library's class builds a Headers, which is empty when none were added.
     */
    public Headers getHeaders() {
        return headers;
    }

    public ResponseType getResponseAs() {
        return responseType;
    }

    /** The error this request ended with, as given. */
    public ANError parseNetworkError(ANError error) {
        return error;
    }
}
