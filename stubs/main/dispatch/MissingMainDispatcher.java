// Stand-in for kotlinx.coroutines' MissingMainCoroutineDispatcher (not served): stands where no
// main dispatcher could be made.
package main.dispatch;

import core.MainDispatcher;

public final class MissingMainDispatcher extends MainDispatcher {

    public MissingMainDispatcher(Throwable cause, String errorHint) {
    }

    @Override
    public MainDispatcher getImmediate() {
        return this;
    }
}
