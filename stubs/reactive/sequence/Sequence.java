// Stand-in for Kotlin's kotlin.sequences.Sequence (not served): values given one by one by a fresh
// iterator.
package reactive.sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
