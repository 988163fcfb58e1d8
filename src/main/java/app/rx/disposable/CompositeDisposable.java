/*
 * Collects subscriptions so they can all be disposed together. A volatile disposed flag gives a
 * lock-free fast path, and every change is rechecked under this object's monitor. Once disposed,
 * the list is dropped for good: add then disposes the incoming item at once and returns false, and
 * delete and remove return false. delete detaches an item without disposing it, while remove
 * detaches and disposes it. dispose takes the list under the lock but disposes the items after
 * leaving it.
 */
package app.rx.disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import util.disposables.DisposableContainer;
import util.disposables.Subscription;
import reactive.internal.ExceptionHelper;

/**
 * A thread-safe container that holds disposables and disposes all of them together.
 */
public final class CompositeDisposable implements Subscription, DisposableContainer {

  volatile boolean disposed;

  /**
   * Null until the first successful add, and null again for good after dispose.
   */
  List<Subscription> disposables;

  // removes the item without disposing it
  @Override
  public boolean delete(Subscription d) {
    Objects.requireNonNull(d, "Disposable item is null");
    // Unlocked check; the flag is checked again inside the lock because dispose may run in
    // between.
    if (disposed) {
      return false;
    }

    synchronized (this) {
      if (disposed) {
        return false;
      }

      List<Subscription> list = disposables;
      if (list != null && list.remove(d)) {
        return true;
      }

      return false;
    }
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    List<Subscription> list;
    synchronized (this) {
      if (disposed) {
        return;
      }

      disposed = true;
      list = disposables;
      // After this, add and delete see disposed and never touch a list, so the detached list is
      // only read by disposeItems.
      disposables = null;
    }

    // Items are disposed outside the lock, so a dispose callback that calls back into this
    // container doesn't run while the monitor is held.
    disposeItems(list);
  }

  @Override
  public boolean add(Subscription d) {
    Objects.requireNonNull(d, "d is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          List<Subscription> list = disposables;
          if (list == null) {
            list = new LinkedList<>();
            disposables = list;
          }
          list.add(d);
          return true;
        }
      }
    }

    // A late add is disposed immediately, so a resource handed over after teardown is not left
    // running.
    d.dispose();
    return false;
  }

  @Override
  public boolean remove(Subscription d) {
    if (delete(d)) {
      d.dispose();
      return true;
    }
    return false;
  }

  void disposeItems(List<Subscription> list) {
    if (list == null) {
      return;
    }
    List<Throwable> errors = null;
    for (Subscription d : list) {
      try {
        d.dispose();
      } catch (Throwable ex) {
        // Fatal errors are rethrown at once and skip the remaining items; other errors are
        // collected, so every later item is still disposed.
        Exceptions.throwIfFatal(ex);
        if (errors == null) {
          errors = new ArrayList<>();
        }
        errors.add(ex);
      }
    }
    if (errors != null) {
      // With three items where only the second throws, the third is still disposed and that single
      // error is rethrown; two or more errors are wrapped in one CompositeException.
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
