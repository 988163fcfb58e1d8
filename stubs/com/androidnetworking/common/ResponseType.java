// Stand-in for Fast Android Networking's ResponseType (not served): what a request answers with.
package com.androidnetworking.common;

public enum ResponseType {
    /**
     * The library also has STRING, JSON_OBJECT, JSON_ARRAY, BITMAP and other kinds.
     */
    OK_HTTP_RESPONSE
}
