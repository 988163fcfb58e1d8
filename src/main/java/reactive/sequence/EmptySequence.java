/*
 * Singleton empty Sequence: iteration yields Kotlin's empty iterator, and dropping any count
 * returns the same instance, since there is nothing to skip.
 */
package reactive.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

import kotlin.sequences.Sequence;

final class EmptySequence
    implements Sequence, DroppingSequence {

    public EmptySequence drop(int i)
    {
        return INSTANCE;
    }

    public Iterator iterator()
    {
        return EmptyIterator.INSTANCE;
    }

    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence()
    {
    }

}
