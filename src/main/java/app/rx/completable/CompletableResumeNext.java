/*
 * Completable that switches to a fallback Completable, chosen by resumeFunction, when the upstream
 * errors. Downstream gets a SequentialDisposable before the upstream is subscribed, so disposing
 * it cancels whichever source is current. ResumeNextObserver and ResumeNextInnerObserver put their
 * disposables into it.
 */
package app.rx.completable;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class CompletableResumeNext extends io.reactivex.Completable {
   public final io.reactivex.CompletableSource source;
   public final io.reactivex.functions.Function resumeFunction;

   public CompletableResumeNext(io.reactivex.CompletableSource source, io.reactivex.functions.Function resumeFunction) {
      this.source = source;
      this.resumeFunction = resumeFunction;
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      SequentialDisposable disposable = new SequentialDisposable();
      observer.onSubscribe(disposable);
      ResumeNextObserver resumeObserver = new ResumeNextObserver(this, observer, disposable);
      ((io.reactivex.Completable) this.source).subscribe(resumeObserver);
   }
}
