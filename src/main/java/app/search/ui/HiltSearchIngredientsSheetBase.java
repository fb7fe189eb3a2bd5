/*
 * Hilt base for the ingredient search bottom sheet, extending BottomSheetDialogFragment. Either
 * onAttach overload caches a wrapped context through ensureContextWrapper and then calls inject,
 * which asks the lazily created component to fill the SearchIngredientsBottomSheetFragment's
 * members. getContext, onGetLayoutInflater and the default view model factory reuse that wrapper
 * or Hilt's factories, so the sheet's views and view models share one component.
 */
package app.search.ui;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment;

/**
 * A fragment base for {@link SearchIngredientsBottomSheetFragment} that inherits from
 * {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment}.
 * <p>
 * Injects the fragment's members in {@link #onAttach(Context)}.
 */
public abstract class HiltSearchIngredientsSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  /**
   * Stays null until the first ensureContextWrapper call and is never replaced after that.
   */
  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    // Guarded by the null check, so the wrapper and the flag come from whichever base context was
    // present at the first attach.
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Volatile so that a manager built under the lock is seen complete by threads that skip the
   * lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads reach inject, and this flag makes every call after the first a no-op.
   */
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so that two threads racing past the outer check build only one
        // manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the flag false and no base context, for example before attach, this returns null
    // instead of building a wrapper around a missing context.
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
      // Set before injecting, so injection happens once per instance; the casts fail with
      // ClassCastException if the component or this object has an unexpected type.
      injected = true;
      ((FragmentComponentImpl) (SearchIngredientsBottomSheetFragment_GeneratedInjector) generatedComponent()).injectSearchIngredientsBottomSheetFragment((SearchIngredientsBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater onto a wrapper built from the inflater itself, so views inflated by the
    // sheet see this fragment's context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity than the one behind the cached wrapper; with no
    // wrapper yet, the check always passes.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
