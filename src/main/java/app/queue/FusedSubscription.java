package app.queue;

/**
 * A {@link q1.b_2} that is also a {@link FusionQueue}.
 */
public interface FusedSubscription<T> extends FusionQueue<T>, io.reactivex.disposables.Disposable {
}
