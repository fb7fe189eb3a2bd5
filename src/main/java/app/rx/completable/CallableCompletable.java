package app.rx.completable;

import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Jd.a_2 {
   public final Callable callable;

   public CallableCompletable(Callable<?> callable) {
      this.callable = callable;
   }

   @Override
   public void subscribeActual(Jd.b_2 observer) {
      // Given to the observer before call runs, so a dispose during the call suppresses both
      // onError and onComplete.
      Md.b_2 disposable = Disposables.empty();
      observer.onSubscribe(disposable);

      try {
         // The result is discarded. Only whether call throws decides between onError and
         // onComplete.
         this.callable.call();
      } catch (Throwable error) {
         Nd.b_2.throwIfFatal(error);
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
