/*
 * Holds one lazily created queue object with a thread-safe set of active tasks and an atomic
 * counter. init only forces the instance to exist.
 */
package app.net;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private static RequestQueue instance;

    /**
     * The set is backed by ConcurrentHashMap, so tasks can be added and removed from several
     * threads.
     */
    private final Set activeTasks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private AtomicInteger counter = new AtomicInteger();

    public static RequestQueue getInstance() {
        if (instance == null) {
            synchronized (RequestQueue.class) {
                if (instance == null) {
                    instance = new RequestQueue();
                }
            }
        }
        return instance;
    }

    public static void init() {
        getInstance();
    }
}
