// Stand-in for the part of Kotlin's kotlin.sequences.SequencesKt that the facade extends (the
// library's part classes can't be extended from here), with its joinToString$default, which Java
// can't call. The mask marks the arguments left at their defaults: 1 separator ", ", 2 prefix "",
// 4 postfix "", 8 no limit, 16 truncated "...", 32 no transform.
package reactive.sequence;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class SequenceOperations {

    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return SequencesKt.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform);
    }
}
