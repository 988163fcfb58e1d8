// Stand-in for Kotlin's kotlin.collections.EmptyIterator (not served): the JDK's empty iterator.
package collections;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();
}
