package n3;

import j3.e0_2;
import j3.h0_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends e0_2 {

    private final AtomicReferenceArray i;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The array holds one slot per entry, sized by e_2.f() to match n().
        this.i = new AtomicReferenceArray(e_2.f());
    }

    @Override
    public int n() {
        return e_2.f();
    }

    @Override
    public void o(int index, Throwable cause, CoroutineContext context) {
        // The cancelled slot is overwritten with the e_2.c() marker before p() updates the
        // segment's cancellation state.
        h0_2 breaker = e_2.c();
        SemaphoreSegment.this.r().set(index, breaker);
        p();
    }

    public final AtomicReferenceArray r() {
        return i;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + f + ", hashCode=" + hashCode() + ']';
    }
}
