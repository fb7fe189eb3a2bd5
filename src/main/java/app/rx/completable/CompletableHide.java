package app.rx.completable;

public final class CompletableHide extends Jd.a_2 {
   public final Jd.c_2 source;

   public CompletableHide(Jd.c_2 source) {
      this.source = source;
   }

   /**
    * Subscribes the given observer straight to the source, with no wrapper in between.
    */
   @Override
   public void subscribeActual(Jd.b_2 observer) {
      ((Jd.a_2) this.source).subscribe(observer);
   }
}
