/*
 * Consumes a Sequence in coroutine style. invokeOn hands the sequence's iterator to consume and
 * passes back the suspended marker unchanged; any other result of consume is replaced by Unit.
 */
package reactive.sequence;

import kotlin.Unit;

import coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public abstract class Reducer {

    public abstract Object emit(Object obj, Continuation continuation);

    public abstract Object consume(Iterator iterator, Continuation continuation);

    public final Object invokeOn(Sequence sequence, Continuation continuation)
    {
        Object obj = consume(sequence.iterator(), continuation);
        if(obj == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return obj;
        else
            return Unit.INSTANCE;
    }
}
