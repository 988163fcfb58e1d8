package app.rx.disposable;

import java.util.concurrent.atomic.AtomicReference;

import util.disposables.Subscription;

public final class ReplaceableDisposable extends AtomicReference<Subscription> implements Subscription {

  public ReplaceableDisposable(Subscription initialDisposable) {
    // Plain ordered write is enough while the object is still being constructed.
    lazySet(initialDisposable);
  }

  public ReplaceableDisposable() {
    // nothing to do
  }

  public boolean replace(Subscription d) {
    return DisposableHelper.replace(this, d);
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    // Reports on whatever subscription is currently held, not the initial one.
    return DisposableHelper.isDisposed(get());
  }
}
