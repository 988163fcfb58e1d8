// Stand-in for Kotlin's sequence operations (kotlin.sequences SequencesKt, not served). Each new
// sequence works on a fresh iterator of the one it was made from. joinToString's mask marks the
// arguments left at their defaults: 1 separator ", ", 2 prefix "", 4 postfix "", 8 no limit,
// 16 truncated "...", 32 no transform.
package reactive.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import functions.Function1;

public abstract class SequenceOperations {

    public static Iterable asIterable(Sequence sequence) {
        return sequence::iterator;
    }

    public static Sequence take(Sequence sequence, int n) {
        return () -> stream(sequence).limit(n).iterator();
    }

    public static Object first(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        return iterator.next();
    }

    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            builder.append(transform != null ? transform.invoke(element) : element);
        }
        return builder.append(postfix).toString();
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return () -> stream(sequence).map(transform::invoke).iterator();
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return () -> stream(sequence).filter(element -> (Boolean) predicate.invoke(element)).iterator();
    }

    public static List toList(Sequence sequence) {
        return (List) stream(sequence).collect(Collectors.toCollection(ArrayList::new));
    }

    private static Stream stream(Sequence sequence) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(sequence.iterator(), 0), false);
    }
}
