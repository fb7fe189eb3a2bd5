/*
 * Provides Hilt wiring for the user name settings fragment, which uses the
 * change_username_fragment layout. Attaching wraps the host context and runs field injection a
 * single time through a FragmentComponentManager created lazily. The same wrapper backs getContext
 * and the cloned layout inflater, while default ViewModels go through Hilt's fragment factory.
 * Calling inject triggers generatedComponent and then componentManager, which builds the manager
 * once.
 */
package app.hilt.usernamesettings;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class UserNameSettingsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Lazily set once under lock; volatile lets the outer null check see the manager without taking
   * the lock.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object lock = new Object();

  public boolean injected = false;
  public ContextWrapper contextWrapper;
  /**
   * Set from the Hilt flag when the wrapper is first created and consulted by getContext after the
   * base context becomes null.
   */
  public boolean contextFixDisabled = false;

  public UserNameSettingsFragmentBase() {
    super(R.layout.change_username_fragment);
  }

  /**
   * Only the first call creates the wrapper and reads the flag; a second attach reuses both.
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
   * Setting injected first means no retry happens on a later attach; the component must cast to
   * FragmentComponentImpl.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      UserNameSettingsFragment_GeneratedInjector injector = (UserNameSettingsFragment_GeneratedInjector) generatedComponent();
      ((FragmentComponentImpl) injector).injectUserNameSettingsFragment(dagger.hilt.internal.UnsafeCasts.<UserNameSettingsFragment>unsafeCast(this));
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
    // Wraps the inflater context so that inflated views resolve this fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows the first attach or a repeat with the same activity; a different activity fails the
    // check, since the wrapper keeps the original one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
