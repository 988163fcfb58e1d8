package app.queue;

/**
 * A {@link io.reactivex.disposables.Disposable} that is also a {@link FusionQueue}.
 */
public interface FusedSubscription<T> extends FusionQueue<T>, io.reactivex.disposables.Disposable {
}
