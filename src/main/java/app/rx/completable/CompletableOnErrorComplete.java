/*
 * Completable that turns upstream errors accepted by the predicate into completion. Each
 * subscription wraps its observer in an OnErrorCompleteObserver, which reads the predicate from
 * this instance and passes the other signals through.
 */
package app.rx.completable;

public final class CompletableOnErrorComplete extends io.reactivex.Completable {
   public final io.reactivex.CompletableSource source;
   public final io.reactivex.functions.Predicate predicate;

   public CompletableOnErrorComplete(io.reactivex.CompletableSource source, io.reactivex.functions.Predicate predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(io.reactivex.CompletableObserver observer) {
      OnErrorCompleteObserver errorCompleteObserver = new OnErrorCompleteObserver(this, observer);
      ((io.reactivex.Completable) this.source).subscribe(errorCompleteObserver);
   }
}
