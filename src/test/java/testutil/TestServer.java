package testutil;

import apiserver.ApiServer;

/**
 * The API server stand-in for the tests: started once, on a free port that the app's
 * ApiConfig reads before its first request, with its clock fixed through apiserver.now.
 */
public final class TestServer {
    private static ApiServer server;
    /**
     * 0 on the first start; afterwards the port the server got, which later starts reuse.
     */
    private static int port;

    private TestServer() {
    }

    public static synchronized void start() {
        if (server == null) {
            server = ApiServer.start(port);
            port = server.port();
            // Set once; the app reads it before its first request, so restarts have to keep the
            // same port.
            System.setProperty("xoso.api.baseUrl", "http://127.0.0.1:" + port + "/");
        }
    }

    /** Stops answering until the next start, which listens on the same port again. */
    public static synchronized void stop() {
        // Starting first means stop works even before any start.
        start();
        server.stop();
        // Cleared so the next start creates a server again.
        server = null;
    }

    /** Fixes the server's clock (Vietnam time, "yyyy-MM-dd HH:mm:ss"); null lets it run. */
    public static void setNow(String now) {
        if (now == null) {
            System.clearProperty("apiserver.now");
        } else {
            System.setProperty("apiserver.now", now);
        }
    }
}
