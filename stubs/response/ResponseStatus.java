// Stand-in for Fast Android Networking's ResponseType (not served): what a request answers with.
package response;

public enum ResponseStatus {
    OK_HTTP_RESPONSE
}
