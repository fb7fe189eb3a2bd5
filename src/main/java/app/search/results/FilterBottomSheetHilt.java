/*
 * Joins a bottom sheet dialog, whose superclass gets no layout, to its fragment component.
 * Attachment runs initContextWrapper, which creates the wrapper and the get-context flag once,
 * then inject, which builds the component through the lazily created manager and injects this as a
 * FilterBottomSheetFragment a single time. getContext and onGetLayoutInflater return contexts
 * bound to that component.
 */
package app.search.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class of {@link com.braderel.android.ui.search.results.FilterBottomSheetFragment}.
 * Calls into the component to inject the fragment.
 */
public abstract class FilterBottomSheetHilt extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	/**
	 * Shared monitor for the locked second check in componentManager.
	 */
	public final Object componentLock;
	public ContextWrapper componentContext;
	public boolean contextFixDisabled;
	/**
	 * Volatile so the unlocked first check sees a manager completely built by another thread.
	 */
	public volatile FragmentComponentManager componentManagerCache;
	public boolean injected;

	public final void initContextWrapper() {
		// This null check makes the method idempotent: re-attaching does not rebuild the wrapper
		// or re-read the flag.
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

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public FilterBottomSheetHilt() {
		super();
		this.componentLock = new Object();
		injected = false;
	}

	@Override
	public Context getContext() {
		// When the fix is not disabled, a detached fragment yields null; with it disabled, the old
		// wrapper is still returned.
		if (super.getContext() == null && !contextFixDisabled)
			return null;
		initContextWrapper();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt view models come from the component; others fall back to the default factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			// Marking before injecting makes the second onAttach overload skip a repeated
			// injection.
			injected = true;
			FilterBottomSheetComponent component = (FilterBottomSheetComponent) generatedComponent();
			((FragmentComponentImpl) component).injectFilterBottomSheetFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		// Needs super.onAttach done first, otherwise super.getContext() would still be null.
		initContextWrapper();
		inject();

	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A componentContext set by an earlier attach must resolve to the same activity; a
		// retained fragment moved to a new activity fails here.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}
}
