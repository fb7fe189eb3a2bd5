/*
 * Completable that calls the Callable once per subscription on the subscribing thread and discards
 * its result. The observer gets a fresh disposable first. It then gets onComplete if the call
 * returns or onError if it throws, and neither once disposed.
 */
package app.rx.completable;

import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

public final class CallableCompletable extends io.reactivex.Completable {
   public final Callable callable;

   public CallableCompletable(Callable<?> callable) {
      this.callable = callable;
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      io.reactivex.disposables.Disposable disposable = Disposables.empty();
      observer.onSubscribe(disposable);

      try {
         this.callable.call();
      } catch (Throwable error) {
         // Fatal errors are rethrown here instead of being delivered.
         io.reactivex.exceptions.Exceptions.throwIfFatal(error);
         if (!disposable.isDisposed()) {
            observer.onError(error);
         }

         return;
      }

      if (!disposable.isDisposed()) {
         observer.onComplete();
      }

   }
}
