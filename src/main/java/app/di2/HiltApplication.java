/*
 * Base Application that owns the Hilt application component manager and injects itself once at
 * startup. onCreate calls hiltInternalInject before super.onCreate; that method fetches the
 * generated AppComponent and injects this object as an ApplicationClass.
 */
package app.di2;

import android.app.Application;

import com.braderel.android.ApplicationClass;

public abstract class HiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManagerHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ApplicationComponentProvider(this));
   public boolean injected = false;

   public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
      return this.componentManagerHolder;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void hiltInternalInject() {
      if (!this.injected) {
         // The flag is set before injecting, so any later call returns without work; the cast
         // fails with ClassCastException unless the running application is an ApplicationClass.
         this.injected = true;
         ((AppComponent)this.generatedComponent()).injectApplicationClass((ApplicationClass)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate() {
      // Injection runs first, so the injected fields are already set when the superclass's
      // onCreate runs.
      this.hiltInternalInject();
      super.onCreate();
   }
}
