// Stand-in for kotlinx.coroutines' LockFreeTaskQueueCore (not served). addLast answers 0 (added)
// or 2 (closed); this core never fills up, so it never sends its holder on to a next core.
package main.dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueCore {
    public static final Object REMOVE_FROZEN = new Object();

    private final ConcurrentLinkedQueue<Object> elements = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;

    public QueueCore(int capacity, boolean singleConsumer) {
    }

    public int addLast(Object element) {
        if (closed) {
            return 2;
        }
        elements.add(element);
        return 0;
    }

    public QueueCore next() {
        return this;
    }

    public boolean close() {
        closed = true;
        return true;
    }

    public int getSize() {
        return elements.size();
    }

    public Object removeFirstOrNull() {
        return elements.poll();
    }
}
