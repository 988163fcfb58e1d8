package config;

/** Where the app's API server is. */
public final class ApiConfig {

    /**
     * Ends with '/'. Read when ApiPaths is first loaded, from the system property
     * xoso.api.baseUrl, else the environment variable XOSO_API_BASE_URL, else this machine.
     */
    public static final String BASE_URL = resolve();

    /**
     * An empty property or variable counts as unset.
     */
    private static String resolve() {
        String url = System.getProperty("xoso.api.baseUrl");
        if (url == null || url.isEmpty()) {
            url = System.getenv("XOSO_API_BASE_URL");
        }
        if (url == null || url.isEmpty()) {
            url = "http://127.0.0.1:8080/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private ApiConfig() {
    }
}
