/*
 * Abstract base that gives NotificationSettingsFragment Hilt member injection and a
 * fragment-scoped context. Attachment drives the sequence: super.onAttach sets the host,
 * ensureContextWrapper wraps that host context once, and inject pulls the generated component from
 * the lazily built FragmentComponentManager and injects the concrete fragment. The same wrapper is
 * later returned by getContext and used to clone the layout inflater. ViewModels are created
 * through Hilt's fragment factory, and the constructor fixes the switch_list layout.
 */
package app.hilt.notifications;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableNotificationSettingsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created at most once per instance by componentManager under lock; volatile lets the unlocked
   * first check see the finished object.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public void inject() {
    // This guard runs injection once even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      NotificationSettingsFragment_GeneratedInjector injector = (NotificationSettingsFragment_GeneratedInjector) generatedComponent();
      NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectNotificationSettingsFragment(notificationSettingsFragment);
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager is built, the outer check skips the lock, and the
    // inner check stops two threads from each creating a manager.
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }

    return componentHolder;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContextWrapper, so the check compares against the wrapper from any
    // earlier attach rather than a fresh one.
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null host context means the fragment is detached; unless the Hilt flag disables this, null
    // is returned so callers see the detached state instead of the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive a context wrapped for this fragment by
    // FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public InjectableNotificationSettingsFragment() {
    // layout resource id
    super(R.layout.switch_list);
  }
}
