/*
 * Connects the profile option bottom sheet to Hilt, inflating the communication options layout. On
 * attach it wraps the host context and injects fields once, using a FragmentComponentManager that
 * is created on demand. The wrapper is returned from getContext and used to clone the inflater,
 * and Hilt's fragment factory supplies ViewModels. inject reaches the manager through
 * generatedComponent, which builds it on first use.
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
import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProfileOptionSheetFragmentBase extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created at most once: the unsynchronized null check skips the lock after setup, and volatile
   * makes the published manager visible to other threads.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object lock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  /**
   * Captured from the Hilt flag alongside the first wrapper; getContext checks it once the base
   * context is gone.
   */
  public boolean contextFixDisabled = false;

  public ProfileOptionSheetFragmentBase() {
    super(R.layout.communication_options_bottom_sheet);
  }

  /**
   * Later calls keep the wrapper and flag from the first call, even when the sheet is attached
   * again.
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
   * The flag is raised before the cast, so injection happens at most once even if it throws; the
   * component is expected to be a FragmentComponentImpl.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ProfileOptionSheetFragment_GeneratedInjector injector = (ProfileOptionSheetFragment_GeneratedInjector) generatedComponent();
      ((FragmentComponentImpl) injector).injectProfileOptionSheetFragment(dagger.hilt.internal.UnsafeCasts.<ProfileOptionSheetFragment>unsafeCast(this));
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
    // Views inflated by this sheet receive a context wrapper bound to its component rather than
    // the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is this one; attaching to a
    // new activity fails the check.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
