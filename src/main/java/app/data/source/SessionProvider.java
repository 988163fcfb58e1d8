package app.data.source;

import e4.x0_2;

public interface SessionProvider {
    /**
     * Supplies the session as x0_2; release is declared beside it.
     */
    x0_2 getSession();

    void release();
}
