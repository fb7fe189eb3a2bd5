/*
 * Gives a DialogFragment Hilt member injection and a context wrapped for Hilt. Both onAttach
 * overloads cache the wrapper through ensureContextWrapper and then call inject, which asks the
 * lazily created component to fill the FirstTimeInfoDialog's members. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that wrapper or Hilt's
 * factories, so inflated views and view models reach the same component.
 */
package app.search.ui;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.search.FirstTimeInfoDialog;

/**
 * A fragment base for {@link FirstTimeInfoDialog}.
 * <p>
 * Injects the fragment's members in {@link #onAttach(Context)}.
 */
public abstract class HiltDialogFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  /**
   * Created on first need and kept for the fragment's lifetime; no method here clears it.
   */
  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    // The null check turns later calls into no-ops, so the flag reflects the base context seen at
    // the first attach.
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Double-checked locking: the volatile field lets threads skip the lock once a manager exists,
   * and the inner check stops two racing threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Not final, so a subclass may supply its own manager; componentManager calls it once per
   * instance.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while there is no base context and the flag is false, which is always the case
    // before the first attach; after that, a true flag makes it return the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload, or any later call, does
      // not inject again.
      injected = true;
      ((FragmentComponentImpl) (FirstTimeInfoDialog_GeneratedInjector) generatedComponent()).injectFirstTimeInfoDialog((FirstTimeInfoDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
