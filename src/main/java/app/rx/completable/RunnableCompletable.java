/*
 * Completable that runs the Action once per subscription on the subscribing thread. The observer
 * gets a fresh disposable first. It then gets onComplete if the action returns or onError if it
 * throws, and neither once disposed.
 */
package app.rx.completable;

import io.reactivex.disposables.Disposables;

public final class RunnableCompletable extends io.reactivex.Completable {
   public final io.reactivex.functions.Action runnable;

   public RunnableCompletable(io.reactivex.functions.Action runnable) {
      this.runnable = runnable;
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      io.reactivex.disposables.Disposable disposable = Disposables.empty();
      observer.onSubscribe(disposable);

      try {
         this.runnable.run();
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
