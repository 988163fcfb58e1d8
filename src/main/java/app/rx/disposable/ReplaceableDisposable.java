/*
 * Holds one Disposable in an atomic reference, and DisposableHelper does the swapping. replace
 * installs a new disposable without disposing the old one. dispose disposes the current one and
 * marks the holder disposed.
 */
package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import util.disposables.Subscription;

public final class ReplaceableDisposable extends AtomicReference<Disposable> implements Subscription {

  public ReplaceableDisposable(Disposable initialDisposable) {
    lazySet(initialDisposable);
  }

  public ReplaceableDisposable() {
    // nothing to do
  }

  public boolean replace(Disposable d) {
    return DisposableHelper.replace(this, d);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }
}
