package app.di2;

import android.app.Application;

import com.braderel.android.ApplicationClass;

public abstract class HiltApplication extends Application implements td.b_2 {
   public final rd.i_2 componentManagerHolder = new rd.i_2(new ApplicationComponentProvider(this));
   public boolean injected = false;

   public final rd.i_2 componentManager() {
      return this.componentManagerHolder;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * The flag makes injection run at most once, even if this is called again.
    */
   public void hiltInternalInject() {
      if (!this.injected) {
         this.injected = true;
         ((AppComponent)this.generatedComponent()).injectApplicationClass((ApplicationClass)td.d_2.unsafeCast(this));
      }

   }

   @Override
   public void onCreate() {
      this.hiltInternalInject();
      super.onCreate();
   }
}
