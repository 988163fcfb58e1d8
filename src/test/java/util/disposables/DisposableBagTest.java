package util.disposables;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

import c2.a_2;

public class DisposableBagTest {

    private static a_2<Object> observer() {
        return new a_2<Object>() {
            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Test
    public void disposesWhatItHoldsAndRejectsLaterAdditions() {
        DisposableBag bag = new DisposableBag();
        PublishSubject<Object> source = PublishSubject.create();
        a_2<Object> held = source.subscribeWith(observer());
        a_2<Object> removed = source.subscribeWith(observer());
        assertTrue(bag.add(held));
        assertTrue(bag.add(removed));

        assertTrue(bag.remove(removed));
        assertTrue(removed.isDisposed());

        bag.dispose();
        assertTrue(held.isDisposed());
        assertFalse(source.hasObservers());

        a_2<Object> late = source.subscribeWith(observer());
        assertFalse(bag.add(late));
        assertTrue(late.isDisposed());
    }
}
