// Stand-in for Kotlin's kotlin.sequences.DropTakeSequence (not served): a sequence that can drop
// its first values.
package reactive.sequence;

public interface DroppingSequence extends Sequence {
    Sequence drop(int n);
}
