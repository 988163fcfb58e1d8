/*
 * Fixed-size queue for one producer thread and one consumer thread over a ring of slots whose
 * count is a power of two. Indices only grow and are masked into slots, and a null slot means
 * free. The producer writes a slot before publishing its index, and the consumer clears a slot
 * after advancing its index. To avoid checking every slot, the producer looks ahead lookAheadStep
 * slots and, when that slot is free, treats everything up to it as free.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A Single-Producer-Single-Consumer queue backed by a pre-allocated buffer.
 */
public final class SpscArrayQueue<T> extends AtomicReferenceArray<T> implements PollableQueue<T> {

    /**
     * Upper bound for the look-ahead distance, read from a JVM system property with a default of
     * 4096.
     */
    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /**
     * Index below which the producer knows slots are free; only the producer uses it, so it is a
     * plain field.
     */
    long producerLookAhead;

    /**
     * With a requested capacity of 10, rounded up to 16, the mask is 15, and index 17 maps to slot
     * 1.
     */
    final int mask;
    final AtomicLong producerIndex;
    final AtomicLong consumerIndex;
    final int lookAheadStep;

    /**
     * Construct a fixed size queue with the given capacity.
     *
     * @param capacity the requested buffer capacity
     */
    public SpscArrayQueue(final int capacity) {
        super(reactive.internal.CapacityUtils.roundUpToPowerOfTwo(capacity));
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Based on the requested capacity, not the rounded one; capacity 10 gives a step of 2.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    int toIndex(final long index) {
        return ((int) index) & mask;
    }

    int toIndexWithMask(final long index, int mask) {
        return ((int) index) & mask;
    }

    T elementAt(final int index) {
        return get(index);
    }

    /**
     * Draining polls until poll finds no element and the two indices are equal.
     */
    @Override
    public void clear() {
        // drain until nothing is left
        while (poll() != null || !isEmpty()) {
        }
    }

    void setConsumerIndex(final long newValue) {
        this.consumerIndex.lazySet(newValue);
    }

    void setElement(final int i, final T value) {
        lazySet(i, value);
    }

    void setProducerIndex(final long newValue) {
        this.producerIndex.lazySet(newValue);
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public boolean offer(final T value) {
        if (null == value) {
            throw new NullPointerException("Null is not a valid element");
        }

        final int mask = this.mask;
        final long producerIndex = this.producerIndex.get();
        final int index = toIndexWithMask(producerIndex, mask);

        // look ahead: a free slot lookAheadStep ahead means there is room up to it
        if (producerIndex >= producerLookAhead) {
            final long lookAheadElementOffset = producerIndex + lookAheadStep;
            // A free slot that far ahead means every slot up to it has already been consumed.
            if (null == elementAt(toIndexWithMask(lookAheadElementOffset, mask))) {
                producerLookAhead = lookAheadElementOffset;
            }
            else if (null != elementAt(index)) {
                // If the current slot is still occupied, the ring is full and the value is
                // rejected.
                return false;
            }
        }

        setElement(index, value);
        // The element is stored before the index advances, so isEmpty never sees an index for an
        // empty slot.
        setProducerIndex(producerIndex + 1);

        return true;
    }

    @Override
    public T poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int index = toIndex(consumerIndex);

        final T e = elementAt(index);
        if (null == e) {
            return null;
        }

        setConsumerIndex(consumerIndex + 1);
        // Nulling the slot is what frees it for the producer's null check in offer.
        setElement(index, null);
        return e;
    }
}
