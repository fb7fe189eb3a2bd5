/*
 * Observer behind CompletableOnErrorComplete. It passes subscription and completion straight
 * through, and tests each error with the parent's predicate to choose between completing and
 * failing downstream.
 */
package app.rx.completable;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorCompleteObserver implements io.reactivex.CompletableObserver {
   public final CompletableOnErrorComplete parent;
   public final io.reactivex.CompletableObserver downstream;

   public OnErrorCompleteObserver(CompletableOnErrorComplete parent, io.reactivex.CompletableObserver downstream) {
      this.parent = parent;
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      io.reactivex.CompletableObserver observer = this.downstream;

      boolean shouldComplete;
      try {
         shouldComplete = this.parent.predicate.test(error);
      } catch (Throwable predicateError) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(predicateError);
         observer.onError(new CompositeException(error, predicateError));
         return;
      }

      // Errors accepted by the predicate are turned into completion
      if (shouldComplete) {
         observer.onComplete();
      } else {
         observer.onError(error);
      }

   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      // Downstream receives the upstream disposable itself, so disposing it acts directly on the
      // source.
      this.downstream.onSubscribe(disposable);
   }
}
