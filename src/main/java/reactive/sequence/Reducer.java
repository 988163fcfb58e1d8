package reactive.sequence;

import kotlin.Unit;

import n2.d_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public abstract class Reducer {

    public abstract Object emit(Object obj, d_2 continuation);

    public abstract Object consume(Iterator iterator, d_2 continuation);

    /**
     * Passes the suspension marker through unchanged so the caller suspends. Any other result
     * becomes Unit.
     */
    public final Object invokeOn(Sequence sequence, d_2 continuation)
    {
        Object obj = consume(sequence.iterator(), continuation);
        if(obj == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return obj;
        else
            return Unit.INSTANCE;
    }
}
