/*
 * Upstream observer for CompletableResumeNext. Completion passes straight through. An error goes
 * to resumeFunction, and the source it returns is subscribed with a ResumeNextInnerObserver that
 * shares this observer's downstream and SequentialDisposable, so downstream sees one continuous
 * sequence.
 */
package app.rx.completable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ResumeNextObserver implements io.reactivex.CompletableObserver {
   public final CompletableResumeNext parent;
   public final io.reactivex.CompletableObserver downstream;
   public final SequentialDisposable sequentialDisposable;

   public ResumeNextObserver(CompletableResumeNext parent, io.reactivex.CompletableObserver downstream, SequentialDisposable sequentialDisposable) {
      this.parent = parent;
      this.downstream = downstream;
      this.sequentialDisposable = sequentialDisposable;
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      io.reactivex.CompletableObserver observer = this.downstream;

      io.reactivex.CompletableSource fallback;
      try {
         // Called once per upstream error. Errors from the fallback go straight downstream through
         // ResumeNextInnerObserver and are not resumed again.
         fallback = (io.reactivex.CompletableSource) this.parent.resumeFunction.apply(error);
      } catch (Throwable functionError) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(functionError);
         // The function's own error comes first in the CompositeException and the upstream error
         // second, the reverse of OnErrorCompleteObserver.
         observer.onError(new CompositeException(functionError, error));
         return;
      }

      // A null fallback is reported as a NullPointerException whose cause is the upstream error,
      // and nothing is subscribed.
      if (fallback == null) {
         NullPointerException nullError = new NullPointerException("The CompletableConsumable returned is null");
         nullError.initCause(error);
         observer.onError(nullError);
      } else {
         ResumeNextInnerObserver innerObserver = new ResumeNextInnerObserver(this);
         ((io.reactivex.Completable) fallback).subscribe(innerObserver);
      }

   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      // Stored in the container downstream already holds, so disposing downstream reaches this
      // upstream until the fallback replaces it.
      this.sequentialDisposable.update(disposable);
   }
}
