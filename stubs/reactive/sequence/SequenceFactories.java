// Stand-in for Kotlin's sequence factories (kotlin.sequences SequencesKt, not served): a sequence
// over an iterator (iterated once) and one from a seed and the function giving each next value,
// up to the first null.
package reactive.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.Function1;

public final class SequenceFactories {

    public static Sequence asSequence(Iterator iterator) {
        return () -> iterator;
    }

    public static Sequence iterate(Object seed, Function1 nextFunction) {
        return () -> new Iterator() {
            private Object next = seed;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                Object value = next;
                next = nextFunction.invoke(value);
                return value;
            }
        };
    }
}
