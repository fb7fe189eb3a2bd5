/*
 * Base fragment that inflates R.layout.galle_nex_fragment and connects the fragment to Hilt's
 * fragment component. On attach it wraps the host context once, then injects the concrete
 * GalleNexPageFragment through a lazily created FragmentComponentManager. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt helpers, so callers get the
 * wrapped context instead of the raw host one. Injection happens at most once per instance, even
 * though both onAttach overloads request it.
 */
package app.gallenex;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.home.gallenex.GalleNexPageFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GalleNexFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Null until the first ensureContextWrapper call, then reused for the life of the instance.
    */
   public ContextWrapper contextWrapper;
   /**
    * Stays false until the wrapper is built; once set to true, getContext keeps returning the
    * wrapper even after the fragment loses its host context.
    */
   public boolean contextWrapperComponentsDisabled;
   /**
    * Set before injecting, so a later onAttach call skips injection.
    */
   public boolean componentInjected = false;
   /**
    * Volatile so the double-checked read in componentManager() never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   public GalleNexFragmentBase() {
      super(R.layout.galle_nex_fragment);
   }

   public final void ensureContextWrapper() {
      // Only builds the wrapper when super.getContext() is non-null, which is why both onAttach
      // overloads call this after their super call.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperComponentsDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the
      // check inside the lock stops two threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach the flag is still false and the host context is null, so this returns null
      // just as a plain fragment would; otherwise it returns the wrapper, building it first if
      // needed.
      if (super.getContext() == null && !this.contextWrapperComponentsDisabled) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.componentInjected) {
         this.componentInjected = true;
         // The component must implement this injector and also be a FragmentComponentImpl, and the
         // instance must be a GalleNexPageFragment, or a cast throws ClassCastException.
         GalleNexPageFragmentInjector injector = (GalleNexPageFragmentInjector) this.generatedComponent();
         ((FragmentComponentImpl) injector).injectGalleNexPageFragment((GalleNexPageFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call builds a new wrapper around the inflater's own context, so inflated views get
      // the Hilt-aware context rather than contextWrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean valid;
      // Accepts the first attach (no wrapper yet) or a re-attach to the same activity; attaching
      // to a different activity fails checkState.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
