package reactive.sequence;

import functions.Function0;
import functions.Function1;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points. Every method only forwards its arguments to SequenceBuilders,
 * SequenceFactories or SequenceOperations.
 */
public abstract class Sequences extends SequenceOperations {


    public static Sequence generateSequence(Function0 nextFunction)
    {
        return SequenceBuilders.generateSequence(nextFunction);
    }

    public static Sequence asSequence(Iterator iterator)
    {
        return SequenceFactories.asSequence(iterator);
    }

    public static Sequence iterate(Object seed, Function1 nextFunction)
    {
        return SequenceFactories.iterate(seed, nextFunction);
    }

    public static Iterable asIterable(Sequence sequence)
    {
        return SequenceOperations.asIterable(sequence);
    }

    public static Sequence take(Sequence sequence, int n)
    {
        return SequenceOperations.take(sequence, n);
    }

    public static Object first(Sequence sequence)
    {
        return SequenceOperations.first(sequence);
    }

    /**
     * All arguments, mask and marker included, are passed on exactly as given. Their meaning is
     * decided by SequenceOperations.joinToString.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            Function1 transform, int mask, Object marker)
    {
        return SequenceOperations.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static Sequence map(Sequence sequence, Function1 transform)
    {
        return SequenceOperations.map(sequence, transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate)
    {
        return SequenceOperations.filter(sequence, predicate);
    }

    public static List toList(Sequence sequence)
    {
        return SequenceOperations.toList(sequence);
    }


    public Sequences()
    {
    }
}
