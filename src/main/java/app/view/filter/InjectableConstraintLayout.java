/*
 * Hilt base for a ConstraintLayout that injects itself as a CustomViewAuthor. The view component
 * manager is built from this view on first use and then reused. inject takes the generated
 * component from that manager, casts it to the generated injector and injects this view. The
 * injected flag makes repeat calls do nothing.
 */
package app.view.filter;

import app.di2.ViewComponentImpl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braderel.android.view.CustomViewAuthor;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public dagger.hilt.android.internal.managers.ViewComponentManager componentManagerInstance;
   public boolean injected;

   public InjectableConstraintLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * No locking, unlike the fragment base. The manager is created on the first call and returned
    * on every later one.
    */
   public final dagger.hilt.android.internal.managers.ViewComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         this.componentManagerInstance = this.createComponentManager();
      }

      return this.componentManagerInstance;
   }

   public dagger.hilt.android.internal.managers.ViewComponentManager createComponentManager() {
      // Built for this view with the second argument false.
      return new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a second call, or a retry after an injection that
         // throws, does nothing.
         this.injected = true;
         InjectableConstraintLayout_GeneratedInjector injector = (InjectableConstraintLayout_GeneratedInjector) this.generatedComponent();
         CustomViewAuthor author = (CustomViewAuthor) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         ((ViewComponentImpl) injector).injectCustomViewAuthor(author);
      }
   }
}
