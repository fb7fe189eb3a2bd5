/*
 * Base fragment that wires Hilt injection into a fragment built on the onboarding layout, and
 * assumes the concrete instance is an OnBoardingFragment. Either onAttach overload first makes a
 * context wrapper around the host context, then calls inject. inject casts the lazily built
 * component to the generated injector and injects only once, guarded by the injected flag.
 * getContext returns that wrapper instead of the raw host context. The layout inflater is also
 * cloned onto a wrapper, so inflated views resolve against the fragment's component.
 */
package app.onboarding;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.onboarding.OnBoardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Read once, together with the wrapper. When false, getContext returns null while the fragment
    * has no host context.
    */
   public boolean fragmentGetContextFixDisabled;
   public volatile FragmentComponentManager componentManagerInstance;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public InjectableFragment() {
      super(R.layout.fragment_onboarding);
   }

   /**
    * Builds the wrapper on the first call only. Later calls keep it even if the host context
    * changes, which is why the Activity overload of onAttach checks that the activity is the same.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         // Double-checked locking: the volatile field lets the unlocked first read see a fully
         // built manager, and the lock keeps two threads from creating two managers.
         synchronized (this.componentManagerLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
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
      // With the fix enabled (flag false), a detached fragment reports null rather than a wrapper
      // around its old host.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is tried for Hilt view models, with the base fragment's factory as the
      // fallback.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated onAttach does not inject again, and
         // neither does a retry after an injection that throws.
         this.injected = true;
         OnBoardingFragment_GeneratedInjector injector = (OnBoardingFragment_GeneratedInjector) this.generatedComponent();
         OnBoardingFragment fragment = (OnBoardingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
         ((FragmentComponentImpl) injector).injectOnBoardingFragment(fragment);
      }
   }

   @Override
   public void onAttach(Context context) {
      // super runs first so super.getContext() is non-null when the wrapper is built.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater get a wrapped context tied to this fragment.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   @SuppressWarnings("deprecation")
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching.
      // Reattaching a retained fragment to a recreated activity fails checkState with the message
      // below.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
