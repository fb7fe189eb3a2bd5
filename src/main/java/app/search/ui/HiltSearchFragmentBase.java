/*
 * Hilt base for SearchFragment, built on BaseFragment with the search layout. Attaching wraps the
 * host context once, then inject gets the component through componentManager and injects the
 * SearchFragment's members. getContext, the layout inflater and the default view model factory all
 * go through that wrapper or Hilt's factories, so views and view models share the fragment's
 * component.
 */
package app.search.ui;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.ui.search.SearchFragment;

/**
 * A fragment base for {@link SearchFragment}.
 * <p>
 * Injects the fragment's members in {@link #onAttach(Context)}.
 */
public abstract class HiltSearchFragmentBase extends com.braderel.android.core.BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public HiltSearchFragmentBase() {
    // layout resource
    super(R.layout.search_fragment);
  }

  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  public ContextWrapper contextWrapper;

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; any later attach keeps both.
    if (contextWrapper == null) {
      contextWrapper =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Stays true once set, so injection happens only once per instance even though two onAttach
   * paths call inject.
   */
  public boolean injected = false;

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

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before attach the base is null and the flag false, so the result is null; after an
    // attach that read the flag as true, a later null base still returns the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory takes super's default factory as the fallback for view models it does not
    // create itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentComponentImpl) (SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment((SearchFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Views inflated here get a context wrapper built around the inflater and tied to this
    // fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message when a cached wrapper points to another activity, so a fragment kept
    // across activities is rejected; a first attach passes.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
