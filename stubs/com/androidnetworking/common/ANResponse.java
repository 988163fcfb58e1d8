// Stand-in for Fast Android Networking's ANResponse (not served): a result, such as a decoded
// image, or the error that stopped it.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

/**
 * No getters here, unlike the library's class, so result and error can't be read back.
 */
public final class ANResponse<T> {
    private final T result;
    private final ANError error;

    private ANResponse(T result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> ANResponse<T> success(T result) {
        return new ANResponse<>(result, null);
    }

    public static <T> ANResponse<T> failed(ANError error) {
        return new ANResponse<>(null, error);
    }
}
