/*
 * Hilt base for the cancel-edit-photo dialog, built the same way as the bottom sheet base. A
 * lazily created component manager supplies the component, the context and the inflater are
 * wrapped, and injection happens once when the dialog attaches. Either onAttach overload builds
 * the wrapper and then injects, and the injected flag makes the later call do nothing. The cast in
 * inject means only a CancelEditPhotoDialog can extend this class without a ClassCastException.
 */
package app.recipe.imageedit;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseDialog;
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.CancelEditPhotoDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableDialog extends BaseDialog implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Marked true before injecting, so repeat attach callbacks skip injection and an injection that
   * fails is not attempted again.
   */
  public boolean injected = false;

  /**
   * Captured with the wrapper; while false, getContext gives null for a detached dialog.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the manager created under the lock is seen fully built by threads that skip
   * the lock.
   */
  public volatile FragmentComponentManager hiltComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active (flag false), a missing base context yields null instead of the stale
    // wrapper; with the fix disabled, the stale wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the inherited factory, which still serves view models Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists, and the second prevents two
    // racing threads from creating two managers.
    if (hiltComponentManager == null) {
      synchronized (componentManagerLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created on the first call only, together with the fix flag, so later attaches reuse both
      // values.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component has to be both an ImageEditFragmentComponent and a FragmentComponentImpl, or
      // a ClassCastException is thrown here.
      ImageEditFragmentComponent appComponent = ((ImageEditFragmentComponent) generatedComponent());
      CancelEditPhotoDialog dialog = (CancelEditPhotoDialog) UnsafeCasts.unsafeCast(this);
      ((FragmentComponentImpl) appComponent).injectCancelEditPhotoDialog(dialog);
    }
  }

  public InjectableDialog() {
    super(R.layout.dialog_0060); // layout resource id
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cache = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a Hilt context wrapper, so they can be injected within this dialog's
    // scope.
    return cache.cloneInContext(FragmentComponentManager.createContextWrapper(cache, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails, because the existing wrapper is tied to the first
    // activity; a first attach, or a reattach to the same activity, passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
