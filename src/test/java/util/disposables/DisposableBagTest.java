/*
 * Checks DisposableBag with observers subscribed to one PublishSubject. Removing an item disposes
 * it. Disposing the bag disposes what it still holds and detaches those observers from the
 * subject. After that, the bag refuses further additions and disposes them on the spot.
 */
package util.disposables;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

public class DisposableBagTest {

    /**
     * A no-op observer, since only its disposed state is checked.
     */
    private static DisposableObserver<Object> observer() {
        return new DisposableObserver<Object>() {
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
        DisposableObserver<Object> held = source.subscribeWith(observer());
        DisposableObserver<Object> removed = source.subscribeWith(observer());
        assertTrue(bag.add(held));
        assertTrue(bag.add(removed));

        // remove returns true and also disposes the item, unlike a plain collection removal.
        assertTrue(bag.remove(removed));
        assertTrue(removed.isDisposed());

        bag.dispose();
        assertTrue(held.isDisposed());
        // hasObservers being false shows that disposal detached both observers from the subject.
        assertFalse(source.hasObservers());

        DisposableObserver<Object> late = source.subscribeWith(observer());
        // Adding after dispose returns false and disposes the newcomer at once, so it cannot stay
        // subscribed unseen.
        assertFalse(bag.add(late));
        assertTrue(late.isDisposed());
    }
}
