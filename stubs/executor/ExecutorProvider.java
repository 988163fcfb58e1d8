// Stand-in for Fast Android Networking's Core executors (not served): one pool for network work.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    private final Executor networkIO = Executors.newCachedThreadPool();

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    public ExecutorProvider getBackground() {
        return this;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }
}
