package app.hilt.profileedit;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.profileedit.ProfileEditFragment;

import rd.l_2;

/**
 * Base for the profile edit screen. Dependencies are injected once, on the first attach, and the
 * fragment context is wrapped.
 */
public abstract class ProfileEditFragmentBase extends BaseFragment implements td.b_2 {
  public volatile l_2 componentManagerCache;

  public final Object lock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled = false;

  public ProfileEditFragmentBase() {
    super(R.layout.profile_edit_fragment);
  }

  /**
   * The wrapper is created on the first call and kept, so later attaches must be to the same
   * activity.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          l_2.createContextWrapper(super.getContext(), this);
      contextFixDisabled = nd.b_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final l_2 componentManager() {
    // The volatile field plus the re-check inside the lock mean that racing threads still create
    // only one instance.
    if (componentManagerCache == null) {
      synchronized (lock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public l_2 createComponentManager() {
    return new l_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, the wrapper is only handed out when the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qd.d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads reach this, and the flag keeps the injection to one run.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ProfileEditFragment_GeneratedInjector injector = (ProfileEditFragment_GeneratedInjector) generatedComponent();
      ((FragmentComponentImpl) injector).injectProfileEditFragment(td.d_2.<ProfileEditFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see the wrapped context.
    return inflater.cloneInContext(l_2.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Stops a retained fragment from being attached to a second activity.
    td.c_2.checkState(
        wrapper == null || l_2.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
