/*
 * Base fragment that wires Hilt injection into attachment. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and injects the generated component into the fragment,
 * cast as a BlockedUsersFragment. Both getContext and the layout inflater hand out Hilt context
 * wrappers, and the default ViewModel factory is routed through Hilt. The injected flag limits
 * injection to a single run, even though both onAttach overloads call it.
 */
package app.hilt;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on first attach and reused afterwards; getContext returns it in place of the raw host
   * context.
   */
  public ContextWrapper contextWrapper;
  /**
   * When false, getContext returns null while the host context is missing; when true, that null
   * check is skipped.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile so the unlocked first read in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltBaseFragment() {
    super(R.layout.base_fragment_0093);
  }

  /**
   * Only the first call builds the wrapper. Later calls keep it even if the host context changes,
   * which is why onAttach(Activity) checks that the activity still matches.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: the check is repeated under the lock, so concurrent first callers
   * create just one manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Reports no context while detached, unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's normal factory to Hilt, which uses it for ViewModels that are not
    // Hilt-managed.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's dependencies once.
   */
  public void inject() {
    if (!injected) {
      // Set before injecting, so the second onAttach overload that runs during the same attach
      // skips injection.
      injected = true;
      // The generated component is cast to the injector and to FragmentComponentImpl, and this
      // fragment is passed through an unchecked cast as a BlockedUsersFragment.
      BlockedUsersFragmentInjector injector = (BlockedUsersFragmentInjector) generatedComponent();
      ((FragmentComponentImpl) injector)
          .injectBlockedUsersFragment(
            UnsafeCasts.<BlockedUsersFragment>unsafeCast(this));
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
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment reattached to a different activity would still hold the old wrapper, so that case
    // fails the state check below.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }
}
