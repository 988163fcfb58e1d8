package app.api2;

import p1.f_2;

/**
 * Supplies the API object that presenters use for requests.
 */
public interface ApiProvider {
    f_2 getApi();
}
