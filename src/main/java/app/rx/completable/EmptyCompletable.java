/*
 * Completable that completes each subscriber at once with an empty disposable. INSTANCE is a
 * single shared, stateless instance.
 */
package app.rx.completable;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends io.reactivex.Completable {
   public static final EmptyCompletable INSTANCE = new EmptyCompletable();

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      EmptyDisposable.complete(observer);
   }
}
