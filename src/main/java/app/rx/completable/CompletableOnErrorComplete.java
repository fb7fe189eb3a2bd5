package app.rx.completable;

public final class CompletableOnErrorComplete extends Jd.a_2 {
   public final Jd.c_2 source;
   public final Pd.e_2 predicate;

   public CompletableOnErrorComplete(Jd.c_2 source, Pd.e_2 predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Jd.b_2 observer) {
      // Each subscription gets its own observer. The predicate is read from this parent on every
      // error.
      OnErrorCompleteObserver errorCompleteObserver = new OnErrorCompleteObserver(this, observer);
      ((Jd.a_2) this.source).subscribe(errorCompleteObserver);
   }
}
