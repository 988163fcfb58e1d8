package app.di;

import app.api.ApiService;
import app.api.ApiServiceImpl;
import app.data.DataStore;

/**
 * The constructor builds one ApiServiceImpl, and getApi always returns that same instance.
 */
public class AppContainer {

    private ApiService api;
    private DataStore dataStore;

    public AppContainer() {
        api = new ApiServiceImpl();
        dataStore = new DataStore();
    }

    public ApiService getApi() {
        return api;
    }
}
