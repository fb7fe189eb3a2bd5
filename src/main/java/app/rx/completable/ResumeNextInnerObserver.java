/*
 * Observes the fallback source for ResumeNextObserver. It sends the fallback's signals to the same
 * downstream and swaps the fallback's disposable into the shared SequentialDisposable.
 */
package app.rx.completable;

public final class ResumeNextInnerObserver implements io.reactivex.CompletableObserver {
   public final ResumeNextObserver parent;

   public ResumeNextInnerObserver(ResumeNextObserver parent) {
      this.parent = parent;
   }

   @Override
   public void onComplete() {
      this.parent.downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      this.parent.downstream.onError(error);
   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      // update disposes the previous upstream disposable. If downstream already disposed the
      // container, the fallback's disposable is disposed at once.
      this.parent.sequentialDisposable.update(disposable);
   }
}
