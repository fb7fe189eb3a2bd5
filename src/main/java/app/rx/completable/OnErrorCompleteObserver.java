package app.rx.completable;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorCompleteObserver implements Jd.b_2 {
   public final CompletableOnErrorComplete parent;
   public final Jd.b_2 downstream;

   public OnErrorCompleteObserver(CompletableOnErrorComplete parent, Jd.b_2 downstream) {
      this.parent = parent;
      this.downstream = downstream;
   }

   /**
    * Completion passes through unchanged. Only errors consult the predicate.
    */
   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      Jd.b_2 observer = this.downstream;

      boolean shouldComplete;
      try {
         // If the predicate itself throws, both errors are reported together, the original first,
         // and neither completion nor the plain error is sent.
         shouldComplete = this.parent.predicate.test(error);
      } catch (Throwable predicateError) {
         Nd.b_2.throwIfFatal(predicateError);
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
   public void onSubscribe(Md.b_2 disposable) {
      this.downstream.onSubscribe(disposable);
   }
}
