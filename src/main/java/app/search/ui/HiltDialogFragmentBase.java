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
public abstract class HiltDialogFragmentBase extends androidx.fragment.app.v_2 implements td.b_2 {
  // When set, getContext() returns the wrapper even if the base context is null.
  public boolean fragmentGetContextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Runs once; the wrapper and flag keep the values from the first base context seen.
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
   * The volatile field plus the second null check under the lock ensure one manager, even with
   * concurrent first calls.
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
    // Before the first attach the flag is still false, so this returns null while the fragment has
    // no base context.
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
   * Guarded so that calls from both onAttach overloads inject only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentComponentImpl) (FirstTimeInfoDialog_GeneratedInjector) generatedComponent()).injectFirstTimeInfoDialog((FirstTimeInfoDialog) td.d_2.unsafeCast(this));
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
    // Views inflated for this dialog get a wrapped context rather than the inflater's own.
    return inflater.cloneInContext(rd.l_2.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity, since the cached wrapper and injected members
    // belong to the first one.
    td.c_2.checkState(
        contextWrapper == null || rd.l_2.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }
}
