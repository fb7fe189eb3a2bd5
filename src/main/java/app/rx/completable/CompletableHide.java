/*
 * Passes each observer to the wrapped source unchanged, so callers see only this Completable type,
 * not the source's own class.
 */
package app.rx.completable;

public final class CompletableHide extends io.reactivex.Completable {
   public final io.reactivex.CompletableSource source;

   public CompletableHide(io.reactivex.CompletableSource source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      ((io.reactivex.Completable) this.source).subscribe(observer);
   }
}
