// Stand-in for Kotlin's generateSequence(nextFunction) (not served): the values of the function,
// up to the first null.
package reactive.sequence;

import functions.Function0;

public final class SequenceBuilders {

    public static Sequence generateSequence(Function0 nextFunction) {
        return () -> SequenceFactories.iterate(nextFunction.invoke(), value -> nextFunction.invoke()).iterator();
    }
}
