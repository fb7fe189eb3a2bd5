/*
 * Abstract base that wires TermsOfServiceDialog, a bottom sheet built on BaseBottomSheet with the
 * register_fragment layout, into Hilt. On attach, ensureContextWrapper wraps the host context
 * once. inject then fetches the generated component through the double-checked componentManager
 * and injects the concrete dialog. That wrapper backs getContext and the cloned layout inflater,
 * and the default ViewModel factory is replaced by Hilt's fragment factory, so ViewModel creation
 * goes through Hilt.
 */
package app.hilt.termsofservice;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableBottomSheet extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager or generatedComponent call; onAttach is the usual first
   * caller, through inject.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent needs the fragment to be attached, since the manager builds the
      // component from the fragment's host activity.
      TermsOfServiceDialog_GeneratedInjector injector = (TermsOfServiceDialog_GeneratedInjector) generatedComponent();
      TermsOfServiceDialog termsOfServiceDialog = (TermsOfServiceDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectTermsOfServiceDialog(termsOfServiceDialog);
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
    // A null wrapper means first attach, which always passes; otherwise the activity found behind
    // the wrapper must be the same object.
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
    // Example: after detach super.getContext() is null, so with the fix flag false this returns
    // null; with it true, the wrapper from the last attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get the wrapper from FragmentComponentManager.createContextWrapper for this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public InjectableBottomSheet() {
    // layout resource id
    super(R.layout.register_fragment);
  }
}
