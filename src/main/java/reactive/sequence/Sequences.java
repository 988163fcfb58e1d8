/*
 * Java-callable facade over Kotlin sequence functions, sharing members with SequenceOperations
 * through inheritance.
 */
package reactive.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points. Every method only forwards its arguments to Kotlin's SequencesKt, or
 * joinToString to SequenceOperations.
 */
public abstract class Sequences extends SequenceOperations {


    /**
     * Kotlin keeps calling nextFunction until it returns null, and the resulting sequence can be
     * iterated only once.
     */
    public static Sequence generateSequence(Function0 nextFunction)
    {
        return SequencesKt.generateSequence(nextFunction);
    }

    /**
     * The result wraps a single iterator, so Kotlin allows it to be iterated only once.
     */
    public static Sequence asSequence(Iterator iterator)
    {
        return SequencesKt.asSequence(iterator);
    }

    /**
     * Starts with seed and applies nextFunction to each previous value until it returns null; a
     * null seed gives an empty sequence.
     */
    public static Sequence iterate(Object seed, Function1 nextFunction)
    {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Iterable asIterable(Sequence sequence)
    {
        return SequencesKt.asIterable(sequence);
    }

    /**
     * A negative n throws IllegalArgumentException, and n = 0 gives an empty sequence.
     */
    public static Sequence take(Sequence sequence, int n)
    {
        return SequencesKt.take(sequence, n);
    }

    /**
     * Throws NoSuchElementException when the sequence is empty.
     */
    public static Object first(Sequence sequence)
    {
        return SequencesKt.first(sequence);
    }

    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated,
            Function1 transform, int mask, Object marker)
    {
        return SequenceOperations.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    /**
     * Lazy: transform runs only as the returned sequence is iterated.
     */
    public static Sequence map(Sequence sequence, Function1 transform)
    {
        return SequencesKt.map(sequence, transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate)
    {
        return SequencesKt.filter(sequence, predicate);
    }

    /**
     * Iterates the whole sequence, so an endless sequence never returns here.
     */
    public static List toList(Sequence sequence)
    {
        return SequencesKt.toList(sequence);
    }


    public Sequences()
    {
    }
}
