package app.hilt.notifications;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseDialog;
import com.braderel.android.ui.menu.notificationsettings.ShowNotificationDialog;

import rd.l_2;

/**
 * Base for ShowNotificationDialog. It injects the dialog through FragmentComponentImpl once it is
 * attached.
 */
public abstract class InjectableShowNotificationDialog extends BaseDialog implements td.b_2 {
  public volatile l_2 componentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public void inject() {
    // inject is reached from both onAttach overloads, and one attach can trigger both. The flag
    // makes the second call a no-op.
    if (!injected) {
      injected = true;
      ShowNotificationDialog_GeneratedInjector injector = (ShowNotificationDialog_GeneratedInjector) generatedComponent();
      ShowNotificationDialog showNotificationDialog = (ShowNotificationDialog) td.d_2.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectShowNotificationDialog(showNotificationDialog);
    }
  }

  /**
   * Lazy, thread-safe creation. The second null check inside the lock stops two threads from each
   * building a component.
   */
  public final l_2 componentManager() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }

    return componentHolder;
  }

  public l_2 createComponentManager() {
    return new l_2(this);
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
    // A wrapper already made for another activity is rejected, so an instance cannot be carried
    // between activities.
    td.c_2.checkState(
        wrapper == null || l_2.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the fix flag are computed together, once, from the first attached context.
      contextWrapper = l_2.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          nd.b_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While super.getContext() is null, this returns null unless the fix is disabled, in which
    // case the old wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped for this dialog, not the unwrapped one.
    return inflater.cloneInContext(l_2.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qd.d_2.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public InjectableShowNotificationDialog() {
    // layout resource id
    super(2131558772);
  }
}
