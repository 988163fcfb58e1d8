package app.data.source;

import okio.Sink;

public interface SessionProvider {
    /**
     * Supplies the session as x0_2; release is declared beside it.
     */
    Sink getSession();

    void release();
}
