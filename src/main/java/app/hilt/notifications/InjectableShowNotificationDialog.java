/*
 * Abstract base for ShowNotificationDialog that performs Hilt injection on attach and substitutes
 * a component-aware context. onAttach runs super first, then ensureContextWrapper creates the
 * wrapper from the host context, and inject obtains the generated component through
 * componentManager and injects the dialog once. getContext, onGetLayoutInflater and the default
 * ViewModel factory all go through Hilt's FragmentComponentManager or its factory helpers. The
 * constructor supplies the show_notification_dialog layout to BaseDialog.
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

import com.braderel.android.core.BaseDialog;
import com.braderel.android.ui.menu.notificationsettings.ShowNotificationDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableShowNotificationDialog extends BaseDialog implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public void inject() {
    if (!injected) {
      // The flag is flipped before the injector runs, so a repeated onAttach in the same lifetime
      // skips injection even if the first attempt threw.
      injected = true;
      ShowNotificationDialog_GeneratedInjector injector = (ShowNotificationDialog_GeneratedInjector) generatedComponent();
      ShowNotificationDialog showNotificationDialog = (ShowNotificationDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectShowNotificationDialog(showNotificationDialog);
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }

    return componentHolder;
  }

  /**
   * Not final, so a subclass may supply its own manager; componentManager calls it at most once
   * per instance.
   */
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
    ContextWrapper wrapper = contextWrapper;
    // On a second attach to another activity, the existing wrapper would still point at the old
    // one, so this throws IllegalStateException instead.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once per instance; later attaches reuse this wrapper and the flag captured with
      // it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a new wrapper around the inflater, and views inflated with the clone get
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public InjectableShowNotificationDialog() {
    // layout resource id
    super(R.layout.show_notification_dialog);
  }
}
