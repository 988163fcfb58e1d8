package coroutines.sync;

import kotlinx.coroutines.internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends Segment {

    private final AtomicReferenceArray acquirers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array holds one slot per entry, sized by Semaphores.getSegmentSize() to match
        // getNumberOfSlots().
        this.acquirers = new AtomicReferenceArray(Semaphores.getSegmentSize());
    }

    @Override
    public int getNumberOfSlots() {
        return Semaphores.getSegmentSize();
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The cancelled slot is overwritten with the Semaphores.getCancelled() marker before
        // onSlotCleaned() updates the segment's cancellation state.
        SemaphoreSegment.this.getAcquirers().set(index, Semaphores.getCancelled());
        onSlotCleaned();
    }

    public final AtomicReferenceArray getAcquirers() {
        return acquirers;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
