/*
 * Base fragment that inflates R.layout.profile_fragment and injects ProfileFragment from the
 * generated Hilt fragment component. The first attach builds a context wrapper and then runs a
 * one-time injection through a manager that is created on demand under a lock. Overridden
 * getContext, layout inflation and ViewModel factory lookup all use Hilt's helpers, so callers and
 * views see the wrapped context.
 */
package app.profile;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.profile.ProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

   /**
    * Built once on the first attach or context request and kept afterwards.
    */
   public ContextWrapper contextWrapper;
   /**
    * Captured with the wrapper; when true, getContext still returns the wrapper after detach
    * instead of null.
    */
   public boolean contextWrapperComponentsDisabled;
   /**
    * Set before injection, which keeps repeated onAttach calls from injecting twice.
    */
   public boolean componentInjected = false;
   /**
    * Volatile because componentManager() reads it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   public ProfileFragmentBase() {
      super(R.layout.profile_fragment);
   }

   public final void ensureContextWrapper() {
      // Requires a live host context, so callers run it only after super.onAttach.
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperComponentsDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         // Second null check under the lock ensures exactly one manager even if threads race past
         // the first check.
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = this.createComponentManager();
            }
         }
      }

      return componentManager;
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
      // Returns null when detached unless the flag was set; an unattached fragment also returns
      // null, because the flag starts false.
      if (super.getContext() == null && !this.contextWrapperComponentsDisabled) {
         return null;
      }
      this.ensureContextWrapper();
      return contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!componentInjected) {
         componentInjected = true;
         // Needs the component to be both the ProfileFragmentInjector and a FragmentComponentImpl,
         // and the instance to be a ProfileFragment; otherwise a ClassCastException is thrown.
         ProfileFragmentInjector injector = (ProfileFragmentInjector) this.generatedComponent();
         ((FragmentComponentImpl) injector).injectProfileFragment((ProfileFragment) UnsafeCasts.unsafeCast(this));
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
      LayoutInflater li = super.onGetLayoutInflater(bundle);
      // A fresh wrapper is built from the inflater each time, not taken from contextWrapper.
      return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // True on a first attach or a re-attach to the same activity; a different activity fails the
      // state check below.
      boolean valid = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
      Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
