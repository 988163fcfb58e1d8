// Stand-in for Fast Android Networking's Core (not served): its executor supplier, with one pool
// for network work.
package com.androidnetworking.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Core {
    private static final Core INSTANCE = new Core();

    /**
     * An unbounded cached pool, where the library uses a fixed-size priority pool.
     */
    private final Executor networkTasks = Executors.newCachedThreadPool();
    private final ExecutorSupplier executorSupplier = () -> networkTasks;

    public static Core getInstance() {
        return INSTANCE;
    }

    public ExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }
}
