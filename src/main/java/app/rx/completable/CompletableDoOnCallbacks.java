/*
 * Operator that runs side-effect callbacks at each lifecycle point of an upstream Completable. It
 * holds only the source and six callbacks. Each subscription wraps its downstream observer in a
 * new CompletableLifecycleObserver, which reads the callbacks from this instance and calls them
 * around the signals it forwards, so no per-subscriber state lives here.
 */
package app.rx.completable;

public final class CompletableDoOnCallbacks extends io.reactivex.Completable {
      public final io.reactivex.CompletableSource source;
      public final io.reactivex.functions.Consumer onSubscribe;
      public final io.reactivex.functions.Consumer onError;
      public final io.reactivex.functions.Action onComplete;
      public final io.reactivex.functions.Action onTerminate;
      public final io.reactivex.functions.Action onAfterTerminate;
      public final io.reactivex.functions.Action onDispose;

      /**
       * No null checks: CompletableLifecycleObserver calls every callback directly, so each of the
       * six must be non-null.
       */
      public CompletableDoOnCallbacks(io.reactivex.CompletableSource source, io.reactivex.functions.Consumer onSubscribe, io.reactivex.functions.Consumer onError, io.reactivex.functions.Action onComplete, io.reactivex.functions.Action onTerminate, io.reactivex.functions.Action onAfterTerminate, io.reactivex.functions.Action onDispose) {
         this.source = source;
         this.onSubscribe = onSubscribe;
         this.onError = onError;
         this.onComplete = onComplete;
         this.onTerminate = onTerminate;
         this.onAfterTerminate = onAfterTerminate;
         this.onDispose = onDispose;
      }

      @Override
      public void subscribeActual(io.reactivex.CompletableObserver observer) {
         CompletableLifecycleObserver lifecycleObserver = new CompletableLifecycleObserver(this, observer);
         ((io.reactivex.Completable) this.source).subscribe(lifecycleObserver);
      }
}
