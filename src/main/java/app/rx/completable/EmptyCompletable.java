package app.rx.completable;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Jd.a_2 {
   /**
    * Holds no state, so one shared instance serves every subscriber.
    */
   public static final EmptyCompletable INSTANCE = new EmptyCompletable();

   @Override
   public void subscribeActual(Jd.b_2 observer) {
      // Completes immediately without running anything.
      EmptyDisposable.complete(observer);
   }
}
