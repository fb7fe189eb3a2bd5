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
public abstract class HiltSearchIngredientsSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements td.b_2 {
  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Builds the wrapper and reads the flag only when the wrapper is still unset; later base-context
   * changes are not picked up.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          rd.l_2.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled =
          nd.b_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile rd.l_2 componentManagerInstance;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Lazily creates the manager exactly once. The volatile field makes the unlocked check see a
   * fully built instance.
   */
  public final rd.l_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public rd.l_2 createComponentManager() {
    return new rd.l_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until the first wrapper is built the flag is false, so this returns null whenever the base
    // context is null at that point.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qd.d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag keeps members from being injected twice when both onAttach overloads run.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentComponentImpl) (SearchIngredientsBottomSheetFragment_GeneratedInjector) generatedComponent()).injectSearchIngredientsBottomSheetFragment((SearchIngredientsBottomSheetFragment) td.d_2.unsafeCast(this));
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
    // Views inflated for this sheet receive a wrapped context instead of the plain inflater
    // context.
    return inflater.cloneInContext(rd.l_2.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails on attach to a different activity than the one the cached wrapper was built from,
    // since the wrapper and injected members would be stale.
    td.c_2.checkState(
        contextWrapper == null || rd.l_2.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
