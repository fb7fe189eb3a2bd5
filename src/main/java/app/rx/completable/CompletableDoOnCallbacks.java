package app.rx.completable;

/**
 * Holds the side-effect callbacks. Each subscription gets its own lifecycle observer.
 */
public final class CompletableDoOnCallbacks extends Jd.a_2 {
      public final Jd.c_2 source;
      public final Pd.c_2 onSubscribe;
      public final Pd.c_2 onError;
      public final Pd.a_2 onComplete;
      public final Pd.a_2 onTerminate;
      public final Pd.a_2 onAfterTerminate;
      public final Pd.a_2 onDispose;

      /**
       * None of the callbacks may be null, because the observer invokes each one without checking.
       */
      public CompletableDoOnCallbacks(Jd.c_2 source, Pd.c_2 onSubscribe, Pd.c_2 onError, Pd.a_2 onComplete, Pd.a_2 onTerminate, Pd.a_2 onAfterTerminate, Pd.a_2 onDispose) {
         this.source = source;
         this.onSubscribe = onSubscribe;
         this.onError = onError;
         this.onComplete = onComplete;
         this.onTerminate = onTerminate;
         this.onAfterTerminate = onAfterTerminate;
         this.onDispose = onDispose;
      }

      @Override
      public void subscribeActual(Jd.b_2 observer) {
         CompletableLifecycleObserver lifecycleObserver = new CompletableLifecycleObserver(this, observer);
         ((Jd.a_2) this.source).subscribe(lifecycleObserver);
      }
}
