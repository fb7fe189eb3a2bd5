package app.rx.completable;

import io.reactivex.disposables.Disposables;

public final class RunnableCompletable extends Jd.a_2 {
   public final Pd.a_2 runnable;

   public RunnableCompletable(Pd.a_2 runnable) {
      this.runnable = runnable;
   }

   @Override
   public void subscribeActual(Jd.b_2 observer) {
      // Handed to the observer before the runnable runs, so disposing during run suppresses the
      // terminal signal.
      Md.b_2 disposable = Disposables.empty();
      observer.onSubscribe(disposable);

      try {
         this.runnable.run();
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
