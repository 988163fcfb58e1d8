// Stand-in for kotlinx.coroutines' internal Segment (not served), under its minified names: one
// segment of slots in a list of segments. f is its id, n() its number of slots, o(..) cancels a
// slot and p() tells that a slot was cleaned; the stand-in keeps no list, so p() has nothing to
// remove.
package j3;

import kotlin.coroutines.CoroutineContext;

public abstract class e0_2 {
    protected final long f;

    public e0_2(long id, e0_2 prev, int pointers) {
        this.f = id;
    }

    public abstract int n();

    public abstract void o(int index, Throwable cause, CoroutineContext context);

    public final void p() {
    }
}
