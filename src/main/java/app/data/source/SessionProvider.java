package app.data.source;

import okio.Sink;

public interface SessionProvider {
    /**
     * Supplies the session as an okio Sink; release is declared beside it.
     */
    Sink getSession();

    void release();
}
