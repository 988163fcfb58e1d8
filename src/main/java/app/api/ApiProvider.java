/*
 * Supplies the API as an untyped Observable that callers subscribe to.
 */
package app.api;

import io.reactivex.Observable;

public interface ApiProvider {
    Observable getApi();
}
