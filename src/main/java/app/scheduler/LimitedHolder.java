/*
 * LockFreeHolder subclass that always passes false to its parent constructor.
 */
package app.scheduler;

import main.dispatch.LockFreeHolder;

public final class LimitedHolder extends LockFreeHolder {
    public LimitedHolder() {
        super(false);
    }
}
