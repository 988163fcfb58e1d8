// Stand-in for Kotlin's kotlin.sequences.DropTakeSequence, a sequence that can drop its first
// values: the library's interface also asks for take(n), which the app's EmptySequence lacks.
package reactive.sequence;

import kotlin.sequences.Sequence;

public interface DroppingSequence extends Sequence {
    Sequence drop(int n);
}
