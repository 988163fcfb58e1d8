// Stand-in for Fast Android Networking's ANError (not served): why a request failed. Code 0 means
// no answer (or one that did not parse); otherwise it is the HTTP status, with the body.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    /** A failed answer; its status and body are set by the caller. */
    public ANError(Response response) {
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int code) {
        errorCode = code;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String body) {
        errorBody = body;
    }

    /** "connectionError", "parseError" or "responseFromServerError". */
    @Override
    public String getMessage() {
        return errorDetail != null ? errorDetail : super.getMessage();
    }

    public void setErrorDetail(String detail) {
        errorDetail = detail;
    }
}
