package app.rx.completable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ResumeNextObserver implements Jd.b_2 {
   public final CompletableResumeNext parent;
   public final Jd.b_2 downstream;
   public final SequentialDisposable sequentialDisposable;

   public ResumeNextObserver(CompletableResumeNext parent, Jd.b_2 downstream, SequentialDisposable sequentialDisposable) {
      this.parent = parent;
      this.downstream = downstream;
      this.sequentialDisposable = sequentialDisposable;
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   /**
    * Picks a fallback from the error. Completion never goes through the function.
    */
   @Override
   public void onError(Throwable error) {
      Jd.b_2 observer = this.downstream;

      Jd.c_2 fallback;
      try {
         fallback = (Jd.c_2) this.parent.resumeFunction.apply(error);
      } catch (Throwable functionError) {
         Nd.b_2.throwIfFatal(functionError);
         // A throwing function reports its own error first, then the source error.
         observer.onError(new CompositeException(functionError, error));
         return;
      }

      // A null fallback becomes a NullPointerException whose cause is the source error.
      if (fallback == null) {
         NullPointerException nullError = new NullPointerException("The CompletableConsumable returned is null");
         nullError.initCause(error);
         observer.onError(nullError);
      } else {
         // The fallback subscribes through an inner observer, so its errors go straight downstream
         // and never back into the function.
         ResumeNextInnerObserver innerObserver = new ResumeNextInnerObserver(this);
         ((Jd.a_2) fallback).subscribe(innerObserver);
      }

   }

   @Override
   public void onSubscribe(Md.b_2 disposable) {
      this.sequentialDisposable.update(disposable);
   }
}
