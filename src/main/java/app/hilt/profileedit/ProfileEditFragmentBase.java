/*
 * Hooks the profile edit fragment into Hilt. On attach it wraps the host context and injects its
 * fields once, through a FragmentComponentManager that is built lazily. getContext and the layout
 * inflater expose that wrapper, and ViewModels come from Hilt's fragment factory. The chain
 * inject, then generatedComponent, then componentManager creates the manager on first use.
 */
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProfileEditFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once through double-checked locking on lock; volatile lets reads outside the
   * lock see a fully published manager.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object lock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  /**
   * Read from the Hilt flag when the wrapper is first built; getContext uses it to decide what to
   * return after detach.
   */
  public boolean contextFixDisabled = false;

  public ProfileEditFragmentBase() {
    super(R.layout.profile_edit_fragment);
  }

  /**
   * Builds the wrapper on the first call only, so later calls keep the first context; the flag is
   * read at that same moment.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (lock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * injected is set before the cast and injection run, so a second attach never injects again; the
   * component must be a FragmentComponentImpl.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ProfileEditFragment_GeneratedInjector injector = (ProfileEditFragment_GeneratedInjector) generatedComponent();
      ((FragmentComponentImpl) injector).injectProfileEditFragment(dagger.hilt.internal.UnsafeCasts.<ProfileEditFragment>unsafeCast(this));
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
    // Clones the inflater so that views inflated here get a context wrapper tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity fails this check, because the existing wrapper
    // still points to the first activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
