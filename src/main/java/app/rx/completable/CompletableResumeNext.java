package app.rx.completable;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class CompletableResumeNext extends Jd.a_2 {
   public final Jd.c_2 source;
   public final Pd.d_2 resumeFunction;

   public CompletableResumeNext(Jd.c_2 source, Pd.d_2 resumeFunction) {
      this.source = source;
      this.resumeFunction = resumeFunction;
   }

   @Override
   public void subscribeActual(Jd.b_2 observer) {
      // Downstream gets one SequentialDisposable up front. The source's and then the fallback's
      // disposables are swapped into it, so one dispose reaches whichever is active.
      SequentialDisposable disposable = new SequentialDisposable();
      observer.onSubscribe(disposable);
      ResumeNextObserver resumeObserver = new ResumeNextObserver(this, observer, disposable);
      ((Jd.a_2) this.source).subscribe(resumeObserver);
   }
}
