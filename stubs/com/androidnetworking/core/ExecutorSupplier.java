// Stand-in for Fast Android Networking's ExecutorSupplier (not served): where network work runs.
package com.androidnetworking.core;

import java.util.concurrent.Executor;

public interface ExecutorSupplier {
    /**
     * The library's supplier also gives forImmediateNetworkTasks and forMainThreadTasks.
     */
    Executor forNetworkTasks();
}
