/*
 * Ties a bottom sheet, injected as a CategoriesBottomSheetFragment, to its fragment component.
 * Each onAttach overload wraps the host context once, then inject fetches the component through
 * the lazily created manager and lets it fill the fragment's fields; the injected flag limits that
 * to one run. getContext, onGetLayoutInflater and the view model factory expose the same
 * component.
 */
package app.hilt.categories;

import com.braderel.android.R;
import app.di2.FragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braderel.android.core.BaseBottomSheet;
import com.braderel.android.ui.menu.contact.bottomsheet.CategoriesBottomSheetFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CategoriesBottomSheetHilt extends BaseBottomSheet implements GeneratedComponentManagerHolder {
	/**
	 * Lock object for the double-checked creation of the component manager.
	 */
	public final Object componentLock;
	public ContextWrapper componentContext;
	public boolean contextFixDisabled;
	/**
	 * Volatile so a manager assigned inside the lock is fully visible to threads reading it
	 * without locking.
	 */
	public volatile FragmentComponentManager componentManagerCache;
	public boolean injected;

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public final void initContextWrapper() {
		// Only the first call after construction does work; later attaches keep the first wrapper
		// and flag.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final FragmentComponentManager componentManager() {
		if (componentManagerCache == null) {
			synchronized (componentLock) {
				if (componentManagerCache == null)
					componentManagerCache = createComponentManager();
			}
		}
		return componentManagerCache;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public CategoriesBottomSheetHilt() {
		// layout resource id
		super(R.layout.categories_bottom_sheet);
		this.componentLock = new Object();
		injected = false;
	}

	@Override
	public Context getContext() {
		// For a detached fragment this gives null while the fix is active, otherwise the wrapper
		// cached at an earlier attach.
		if (super.getContext() == null && !contextFixDisabled)
			return null;
		initContextWrapper();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			// Set first, so that when the other onAttach overload calls inject again it does
			// nothing.
			injected = true;
			CategoriesBottomSheetComponent component = (CategoriesBottomSheetComponent) generatedComponent();
			((FragmentComponentImpl) component).injectCategoriesBottomSheetFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Runs after super.onAttach, so super.getContext() returns the host context rather than
		// null.
		initContextWrapper();
		inject();

	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views receive a context wrapped for this fragment's component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if a cached wrapper belongs to another activity, since initContextWrapper would
		// keep that stale wrapper.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}
}
