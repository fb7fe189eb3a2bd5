/*
 * Per-subscription observer for CompletableDoOnCallbacks. It sits between the upstream and the
 * downstream observer and runs the parent's callbacks at each signal. It also hands itself
 * downstream as the Disposable. onSubscribe runs its callback before accepting the upstream
 * disposable. The onComplete and onError methods run their callback and then onTerminate before
 * notifying downstream, and onAfterTerminate afterwards. A callback error reaches downstream while
 * downstream can still receive it; after that, it goes to RxJavaPlugins.
 */
package app.rx.completable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableLifecycleObserver implements io.reactivex.CompletableObserver, io.reactivex.disposables.Disposable {
   /**
    * Null until onSubscribe runs. dispose and isDisposed dereference it, and downstream receives
    * this object only once the field is set. The DISPOSED marker means the onSubscribe callback
    * failed.
    */
   public io.reactivex.disposables.Disposable upstreamDisposable;
   public final CompletableDoOnCallbacks callbacks;
   public final io.reactivex.CompletableObserver downstream;

   public CompletableLifecycleObserver(CompletableDoOnCallbacks callbacks, io.reactivex.CompletableObserver downstream) {
      this.callbacks = callbacks;
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      // A failing onDispose callback goes to io.reactivex.plugins.RxJavaPlugins and never stops the upstream from being
      // disposed.
      try {
         this.callbacks.onDispose.run();
      } catch (Throwable error) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(error);
         io.reactivex.plugins.RxJavaPlugins.onError(error);
      }

      this.upstreamDisposable.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstreamDisposable.isDisposed();
   }

   @Override
   public void onComplete() {
      io.reactivex.CompletableObserver observer = this.downstream;
      CompletableDoOnCallbacks parent = this.callbacks;

      try {
         // The marker means downstream already got the onSubscribe failure, so the completion is
         // dropped without running any callback.
         if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
            return;
         }

         parent.onComplete.run();
         parent.onTerminate.run();
      } catch (Throwable error) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(error);
         observer.onError(error);
         return;
      }

      observer.onComplete();

      // Runs after downstream has terminated, so its error can no longer reach downstream and goes
      // to io.reactivex.plugins.RxJavaPlugins.
      try {
         parent.onAfterTerminate.run();
      } catch (Throwable error) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(error);
         io.reactivex.plugins.RxJavaPlugins.onError(error);
      }
   }

   @Override
   public void onError(Throwable error) {
      io.reactivex.CompletableObserver observer = this.downstream;
      CompletableDoOnCallbacks parent = this.callbacks;

      try {
         // After a failed subscribe, downstream has already received an error, so this one goes to
         // io.reactivex.plugins.RxJavaPlugins instead.
         if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
            io.reactivex.plugins.RxJavaPlugins.onError(error);
            return;
         }

         parent.onError.accept(error);
         parent.onTerminate.run();
      } catch (Throwable callbackError) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(callbackError);
         // Downstream gets one CompositeException holding the upstream error first and the
         // callback error second. onAfterTerminate still runs afterwards.
         error = new CompositeException(error, callbackError);
      }

      observer.onError(error);

      try {
         parent.onAfterTerminate.run();
      } catch (Throwable callbackError) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(callbackError);
         io.reactivex.plugins.RxJavaPlugins.onError(callbackError);
      }
   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      io.reactivex.CompletableObserver observer = this.downstream;

      try {
         this.callbacks.onSubscribe.accept(disposable);
      } catch (Throwable error) {
         io.reactivex.exceptions.Exceptions.throwIfFatal(error);
         // The upstream is disposed and marked so that later signals from it are dropped or routed
         // to RxJavaPlugins.
         disposable.dispose();
         this.upstreamDisposable = DisposableHelper.DISPOSED;
         // Gives downstream an empty disposable and then the error, so it never sees this
         // observer.
         EmptyDisposable.error(error, observer);
         return;
      }

      // A second upstream disposable is rejected and disposed, so downstream gets onSubscribe at
      // most once.
      if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
         this.upstreamDisposable = disposable;
         observer.onSubscribe(this);
      }

   }
}
