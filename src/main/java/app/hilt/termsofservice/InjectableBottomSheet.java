package app.hilt.termsofservice;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;

import rd.l_2;

/**
 * Base for TermsOfServiceDialog. It builds the component lazily and injects the dialog when it is
 * attached.
 */
public abstract class InjectableBottomSheet extends BaseBottomSheet implements td.b_2 {
  public volatile l_2 componentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;
  public boolean fragmentGetContextFixDisabled;

  public void inject() {
    // Both onAttach overloads call inject, and the androidx onAttach(Context) also calls
    // onAttach(Activity), so this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      TermsOfServiceDialog_GeneratedInjector injector = (TermsOfServiceDialog_GeneratedInjector) generatedComponent();
      TermsOfServiceDialog termsOfServiceDialog = (TermsOfServiceDialog) td.d_2.unsafeCast(this);
      ((FragmentComponentImpl) injector).injectTermsOfServiceDialog(termsOfServiceDialog);
    }
  }

  /**
   * Double-checked locking. componentHolder is volatile, so a reader outside the lock sees a fully
   * built instance, and at most one is created per fragment.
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
    // A fragment reattached to a different activity would keep a wrapper over the old one. The
    // check requires the wrapper's activity to be this one.
    td.c_2.checkState(
        wrapper == null || l_2.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once, at the first attach. Later getContext calls return this same wrapper.
      contextWrapper = l_2.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          nd.b_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. Unless the fix is disabled, this returns null
    // rather than the old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get the wrapper from l_2.createContextWrapper for this
    // fragment.
    return inflater.cloneInContext(l_2.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qd.d_2.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public InjectableBottomSheet() {
    // layout resource id
    super(2131558524);
  }
}
