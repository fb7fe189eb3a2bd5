/*
 * Hilt base for the sorting bottom sheet: it lazily builds a FragmentComponentManager, wraps the
 * attach context in a Hilt context wrapper and injects the concrete SortingDialog once through the
 * generated fragment component. Both onAttach overloads create the wrapper before injecting, and
 * getContext, the layout inflater and the default view model factory return Hilt-aware versions.
 * The constructor passes the sort dialog layout to the base sheet.
 */
package app.sorting;

import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.R;
import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.search.results.sort.SortingDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSortingBottomSheet
    extends BaseBottomSheet
    implements GeneratedComponentManagerHolder {

  /**
   * Double-checked locking: the volatile read skips the lock once set, and only a caller still
   * seeing null under componentManagerLock creates the manager, so all callers share one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Set before the component call, so later attaches or inject calls skip injection.
   */
  public boolean injected = false;

  public ContextWrapper context;

  public boolean contextFixDisabled;

  public HiltSortingBottomSheet() {
    super(R.layout.bottom_dialog_search_results_sort);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Builds the wrapper from the base context only the first time and keeps it, which lets
   * onAttach(Activity) catch reuse with a different activity.
   */
  public final void ensureContextWrapper() {
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attachment unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return context;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation for this sheet through Hilt, with the superclass factory as
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this,
        /* delegate= */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped with this fragment, exposing its Hilt component to
    // them.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Casts the generated component to the entry point, then to the concrete component
      // implementation whose method fills SortingDialog's members.
      SortingComponentEntryPoint entrypoint =
          (SortingComponentEntryPoint) generatedComponent();
      ((FragmentComponentImpl) entrypoint)
          .injectSortingDialog(UnsafeCasts.<SortingDialog>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Asserts that the given activity matches the one the context wrapper was created for.
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    // AndroidX may call both onAttach overloads for one attach; the guarded steps make the second
    // call do nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Uses componentManager(), so the manager and its component are created lazily on the first
    // request.
    return componentManager().generatedComponent();
  }
}
